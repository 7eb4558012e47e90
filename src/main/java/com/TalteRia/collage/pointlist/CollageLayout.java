/*
 * Declares CollageLayout as an empty class with no fields or methods.
 */
package com.TalteRia.collage.pointlist;

public class CollageLayout {
}
