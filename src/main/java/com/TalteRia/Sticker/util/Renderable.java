/*
 * Plain holder of a drawn item's size and visibility flag.
 */
package com.TalteRia.Sticker.util;

public class Renderable {
    public float width;
    public float height;
    public boolean visible = true;
}
