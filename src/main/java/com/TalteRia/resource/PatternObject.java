package com.TalteRia.resource;

public class PatternObject {
    public int[] drawableIds;

    public PatternObject(int name, int[] drawableIds) {
        this.drawableIds = drawableIds;
    }

    public int[] getDrawableIds() {
        return drawableIds;
    }
}
