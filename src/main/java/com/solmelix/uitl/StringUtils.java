package com.solmelix.uitl;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers: coloured parts of a text and music names.
 */
public class StringUtils {

    /** One part {from, to} for changeTextColor. */
    public static List<int[]> getFromIndexTextPosList(int from, int to) {
        List<int[]> list = new ArrayList<>();
        list.add(new int[]{from, to});
        return list;
    }

    /** The text with each part {from, to} drawn in color. */
    public static CharSequence changeTextColor(String text, int color, List<int[]> parts) {
        SpannableString span = new SpannableString(text);
        for (int[] p : parts) {
            span.setSpan(new ForegroundColorSpan(color), p[0], p[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** Name of a music file or URL, without folder and extension. */
    public static String musicName(String path) {
        String name = FileCache.getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
