/*
 * Shows data items as clickable text labels wrapped into rows, tracks which are selected and
 * returns their data. setLabels adds one TextView per item and stores the item at the same index
 * in datas. onClick changes selection by selectType, and mark restyles a label to match its state.
 * onMeasure and onLayout apply the same wrapping rule, so the measured size fits the placed
 * children.
 */
package com.zenravio.navku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenravio.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Text labels laid out in wrapping rows; app:selectType (none, single, multi; multi by default)
 * says how many the user may select.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    /**
     * Lets the caller turn each item into label text, and style the TextView it receives, before
     * the label is added.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    /**
     * Any other selectType value, such as the default 2, gives multi-selection in onClick.
     */
    private static final int SELECT_NONE = 0, SELECT_SINGLE = 1;
    private static final int ACCENT = Color.parseColor("#ff4081");
    private final List<Object> datas = new ArrayList<>();
    private final int selectType;
    private final int gap;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.labels_view);
        selectType = a.getInt(R.styleable.labels_view_selectType, 2);
        a.recycle();
        gap = dp(8);
    }

    private int dp(int v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics()));
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Clearing both views and data keeps child i matched to datas entry i, which
        // getSelectLabelDatas relies on.
        removeAllViews();
        datas.clear();
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(dp(10), dp(4), dp(10), dp(4));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            // With SELECT_NONE no click listener is set, so no label can become selected by touch.
            if (selectType != SELECT_NONE) {
                label.setOnClickListener(this);
            }
            mark(label, false);
            addView(label);
            datas.add(labels.get(i));
        }
    }

    public List<?> getSelectLabelDatas() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                list.add(datas.get(i));
            }
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        // Single mode selects the clicked label and clears all others, so clicking the selected
        // label keeps it selected; multi mode toggles only the clicked label.
        if (selectType == SELECT_SINGLE) {
            for (int i = 0; i < getChildCount(); i++) {
                mark((TextView) getChildAt(i), getChildAt(i) == v);
            }
        } else {
            mark((TextView) v, !v.isSelected());
        }
    }

    private void mark(TextView label, boolean selected) {
        label.setSelected(selected);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(12));
        bg.setStroke(dp(1), ACCENT);
        bg.setColor(selected ? ACCENT : Color.TRANSPARENT);
        label.setBackground(bg);
        label.setTextColor(selected ? Color.WHITE : ACCENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width means no wrapping, so every label stays on one row.
        int maxW = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineH = 0, usedW = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A label moves to a new row only if the row already holds one, so a label wider than
            // maxW still gets a row of its own. Example: maxW 200, gap 16, widths 120 and 90: x
            // becomes 136, and 136 + 90 = 226 > 200, so the second label wraps.
            if (x > 0 && x + child.getMeasuredWidth() > maxW) {
                x = 0;
                y += lineH + gap;
                lineH = 0;
            }
            x += child.getMeasuredWidth() + gap;
            // x carries a trailing gap after each label, so the gap is taken off for the used
            // width.
            usedW = Math.max(usedW, x - gap);
            lineH = Math.max(lineH, child.getMeasuredHeight());
        }
        setMeasuredDimension(
                resolveSize(usedW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child positions are relative to this view, so the limit is the width less right padding,
        // the same limit onMeasure used counted from the left edge.
        int maxW = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxW) {
                x = getPaddingLeft();
                y += lineH + gap;
                lineH = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + gap;
            lineH = Math.max(lineH, child.getMeasuredHeight());
        }
    }
}
