/*
 * Holds a single view reference in a public field.
 */
package com.TalteRia.stickey;

import android.graphics.Bitmap;
import android.view.View;

public class ItemView {
    public View view;

    public ItemView(View view, Bitmap bitmap) {
        this.view = view;
    }
}
