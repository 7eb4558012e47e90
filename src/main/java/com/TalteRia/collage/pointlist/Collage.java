/*
 * Holds a single static float scale, shared by all callers, starting at 1.0.
 */
package com.TalteRia.collage.pointlist;

public class Collage {

    public static float scale = 1.0f;
}
