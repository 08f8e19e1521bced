package com.solmelix.uitl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings.
 */
public class DateUtil {

    /** Today's date as yyyyMMdd, used as a daily prefix for preference keys. */
    public static String stampToDate_temp_1() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }
}
