/*
 * Holds a public array of drawable resource ids, kept by reference without copying.
 */
package com.TalteRia.resource;

public class PatternObject {
    public int[] drawableIds;

    public PatternObject(int iconId, int[] drawableIds) {
        this.drawableIds = drawableIds;
    }

    public int[] getDrawableIds() {
        return drawableIds;
    }
}
