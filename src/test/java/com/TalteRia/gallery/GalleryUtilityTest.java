/*
 * Gives ShadowMediaStore a 40x20 thumbnail with a red left half and a blue right half, then checks
 * that loadThumbnail turns it by the photo's orientation. At 0 it comes back unchanged. At 90 it
 * becomes 20x40 with red on top, a clockwise quarter turn. At 180 the halves swap sides.
 */
package com.TalteRia.gallery;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryUtilityTest {
    @Test
    public void thumbnailTurnsByThePhotosOrientation() {
        // 40 x 20: left half red, right half blue
        Bitmap thumbnail = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.BLUE);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                thumbnail.setPixel(x, y, Color.RED);
            }
        }
        ShadowMediaStore.setStubBitmapForThumbnails(thumbnail);

        // Each thumbnail request here gets the bitmap set above, and only the orientation argument
        // varies.
        Bitmap upright = GalleryUtility.loadThumbnail(RuntimeEnvironment.getApplication(), 1, 0);
        assertEquals(40, upright.getWidth());
        assertEquals(Color.RED, upright.getPixel(5, 10));

        Bitmap quarter = GalleryUtility.loadThumbnail(RuntimeEnvironment.getApplication(), 1, 90);
        assertEquals(20, quarter.getWidth());
        assertEquals(40, quarter.getHeight());
        // After a clockwise quarter turn the left half lies on top, so y 0..19 is red and y 20..39
        // is blue.
        assertEquals(Color.RED, quarter.getPixel(10, 5));
        assertEquals(Color.BLUE, quarter.getPixel(10, 35));

        Bitmap half = GalleryUtility.loadThumbnail(RuntimeEnvironment.getApplication(), 1, 180);
        assertEquals(40, half.getWidth());
        assertEquals(Color.BLUE, half.getPixel(5, 10));
        assertEquals(Color.RED, half.getPixel(35, 10));
    }
}
