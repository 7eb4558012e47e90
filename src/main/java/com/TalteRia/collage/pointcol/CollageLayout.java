/*
 * Holds one layout's pieces, stored as the caller's list itself, along with its selection state.
 * setSelectedIndex ignores indices outside pieces, and getPieceIndicesAt returns null when
 * pieceIndices is unset or position is out of range.
 */
package com.TalteRia.collage.pointcol;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class CollageLayout {
    public List<PointF[]> pieces;
    public int[][] pieceIndices = null;
    public List<MaskPair> maskPairs = new ArrayList<MaskPair>();
    public int selectedIndex = -1;

    public CollageLayout(List<PointF[]> src) {
        this.pieces = src;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int[] getPieceIndicesAt(int position) {
        int[] result = null;
        if (pieceIndices != null && position < pieceIndices.length && position >= 0) {
            result = pieceIndices[position];
        }
        return result;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < pieces.size()) {
            selectedIndex = index;
        }
    }
}
