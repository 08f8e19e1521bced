package com.zenravio.navku.utils;

/**
 * Text helpers for the preview screens.
 */
public class StringUtils {

    /** The music's display name: the last segment of its path or URL, without the extension. */
    public static String musicName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
