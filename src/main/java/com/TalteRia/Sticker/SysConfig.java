/*
 * Treats screens at most 480 pixels wide as small.
 */
package com.TalteRia.Sticker;

import android.content.Context;

public class SysConfig {
    public static boolean isSmallScreen(Context context) {
        return ScreenInfoUtil.getScreenWidth(context) <= 480;
    }
}
