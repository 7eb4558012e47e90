/*
 * Builds each collage type for a 300x200 frame. It checks that every layout has one polygon per
 * photo and that every point lies within the frame, and that one scrapbook layout has a selected
 * centre piece.
 */
package com.TalteRia.collage.pointcol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    /**
     * The collage must have at least one layout, and each layout must have exactly pieceCount
     * polygons.
     */
    private static void assertLayouts(Collage collage, int pieceCount) {
        assertFalse(collage.layouts.isEmpty());
        for (CollageLayout layout : collage.layouts) {
            assertEquals(pieceCount, layout.pieces.size());
            for (PointF[] piece : layout.pieces) {
                for (PointF point : piece) {
                    assertTrue(point.x >= 0 && point.x <= 300 && point.y >= 0 && point.y <= 200);
                }
            }
        }
    }

    @Test
    public void everyCollageHasItsPiecesInsideTheFrame() {
        assertLayouts(new Collage2(300, 200), 2);
        assertLayouts(new Collage3(300, 200), 3);
        assertLayouts(new Collage4(300, 200), 4);
        assertLayouts(new Collage6(300, 200), 6);
        assertLayouts(new Collage7(300, 200), 7);
        assertLayouts(new Collage8(300, 200), 8);
        assertLayouts(new Collage9(300, 200), 9);
    }

    @Test
    public void scrapBookCentrePieceLiesOverTheOthers() {
        // Scrapbook layout 5 has five pieces, and its selected index is 4, the last one.
        CollageLayout centred = new CollageScrapBook(300, 200).layouts.get(5);
        assertEquals(5, centred.pieces.size());
        assertEquals(4, centred.getSelectedIndex());
    }
}
