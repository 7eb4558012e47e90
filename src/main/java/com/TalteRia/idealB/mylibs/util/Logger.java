/*
 * Sends error-level messages to Android Log only while the public static debug flag is true.
 */
package com.TalteRia.idealB.mylibs.util;

import android.util.Log;

public class Logger {

    public static boolean debug = true;

    public static void logError(String tag, String msg) {
        if(debug) {
            Log.e(tag, msg);
        }
    }
}
