/*
 * Builds spannable text in which given character ranges are enlarged and recoloured, each range
 * being an {start, end} pair with the end exclusive.
 */
package com.zenravio.navku.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds texts with parts enlarged and coloured; a part is an int pair {start, end}.
 */
public class TextViewStringUtils {

    public static List<int[]> changeFromIndexTextPosList(int start, int end) {
        List<int[]> list = new ArrayList<>();
        list.add(new int[]{start, end});
        return list;
    }

    public static CharSequence changeTextViewSizeAndColor(String text, float size, List<int[]> sizeParts,
                                                          int color, List<int[]> colorParts) {
        SpannableString span = new SpannableString(text);
        for (int[] p : sizeParts) {
            // size is a factor of the view's text size, e.g. 1.5 draws 14sp text at 21sp;
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of a range unstyled.
            span.setSpan(new RelativeSizeSpan(size), p[0], p[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (int[] p : colorParts) {
            span.setSpan(new ForegroundColorSpan(color), p[0], p[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
