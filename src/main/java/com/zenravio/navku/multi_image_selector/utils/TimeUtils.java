/*
 * Turns millisecond timestamps, or a file's last-modified time, into date strings for the image
 * picker.
 */
package com.zenravio.navku.multi_image_selector.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {


    /**
     * Builds a fresh SimpleDateFormat with the Chinese locale on every call, so no formatter
     * instance is shared between callers.
     */
    public static String timeFormat(long time, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dateFormat.format(new Date(time));
    }

   
    public static String formatPhotoDate(long time) {
        return timeFormat(time,"yyyy-MM-dd");
    }

    /**
     * 获取相册日期
     *
     * @param path 文件路径
     * @return 日期字符串
     */
    public static String formatPhotoDate(String path) {
        File file = new File(path);
        // A path with no file behind it returns the fixed epoch-day string instead of a formatted
        // time.
        if (file.exists()) {
            long time = file.lastModified();
            return formatPhotoDate(time);
        }
        return "1970-01-01";
    }
}
