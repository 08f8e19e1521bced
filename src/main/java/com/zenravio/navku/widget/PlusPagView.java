package com.zenravio.navku.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.libpag.PAGView;

/**
 * The PAG preview view of the pagpriview layout.
 */
public class PlusPagView extends PAGView {

    public PlusPagView(Context context) {
        super(context);
    }

    public PlusPagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
