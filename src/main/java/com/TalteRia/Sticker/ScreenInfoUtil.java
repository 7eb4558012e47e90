/*
 * Reads the display's current width in physical pixels from the context's resources.
 */
package com.TalteRia.Sticker;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenInfoUtil {
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return  displayMetrics.widthPixels;
    }
}
