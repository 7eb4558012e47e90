/*
 * Holds the list of layouts that make up one collage.
 */
package com.TalteRia.collage.pointcol;

import java.util.List;

public class Collage {
    public List<CollageLayout> layouts;
}
