/*
 * Gates Android logging behind the static isDebug switch, which init sets: each print method sends
 * its tag and message to Log.e, Log.i or Log.d only while it is true.
 */
package com.zenravio.navku.debug;

import android.util.Log;

public class LogUitl {
    public static boolean isDebug = false;
    public static void init(boolean isDebug_s){
        isDebug = isDebug_s;
    }
    public static void print_Error(String table,String messgae){
        if(isDebug){
            Log.e(table,messgae);
        }
    }
    public static void print_Info(String table,String messgae){
        if(isDebug){
            Log.i(table,messgae);
        }
    }
    public static void print_Debug(String table,String messgae){
        if(isDebug){
            Log.d(table,messgae);
        }
    }
}
