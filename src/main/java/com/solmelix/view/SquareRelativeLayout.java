/*
 * RelativeLayout whose measured height is always set equal to the width from its width spec.
 */
package com.solmelix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
public SquareRelativeLayout(Context context) {
        super(context);
        }
public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        }
@Override
protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec's size, not the width measured by super, so a 300 px width spec yields
        // 300×300. Children keep the sizes that super measured with the original height spec.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
        }
        }
