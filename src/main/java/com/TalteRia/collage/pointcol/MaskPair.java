/*
 * Holds two int values as a mutable pair, assigned by the constructor.
 */
package com.TalteRia.collage.pointcol;

public class MaskPair {
    public int first;
    public int second;

    public MaskPair(int first, int second){
        this.first = first;
        this.second = second;
    }
}
