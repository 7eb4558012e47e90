/*
 * Tests StickerRenderable and Sticker with native graphics. Each test builds a red bitmap, applies
 * matrices, draws into a 100x100 canvas and reads pixels back. The tests cover drawing and
 * visibility, hit tests on transformed bounds, downscaling in setBitmap and a clone moving apart
 * from its original.
 */
package com.TalteRia.Sticker.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerRenderableTest {
    private static StickerRenderable renderable(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // A limit of 100 leaves the 20x10 test bitmaps at full size.
        Sticker sticker = new Sticker(100);
        sticker.setBitmap(bitmap);
        return new StickerRenderable(sticker);
    }

    private static Matrix translation(float dx, float dy) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(dx, dy);
        return matrix;
    }

    private static Bitmap draw(StickerRenderable renderable) {
        Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        renderable.draw(new Canvas(screen));
        return screen;
    }

    @Test
    public void drawsTheStickerThroughItsMatrixOnlyWhileVisible() {
        StickerRenderable renderable = renderable(20, 10);
        renderable.translate(translation(30, 40));
        Matrix rotation = new Matrix();
        rotation.setRotate(90);
        renderable.rotate(rotation);

        // 20 x 10 turned a quarter about its centre (10, 5), then moved by (30, 40): x 35..45, y 35..55
        Bitmap screen = draw(renderable);
        assertEquals(Color.RED, screen.getPixel(40, 50));
        assertEquals(Color.TRANSPARENT, screen.getPixel(32, 42));
        assertEquals(Color.TRANSPARENT, screen.getPixel(48, 42));

        // visible is a plain field, and while it is false draw paints nothing.
        renderable.visible = false;
        assertEquals(Color.TRANSPARENT, draw(renderable).getPixel(40, 50));
    }

    @Test
    public void containsPointFollowsTheTransformedBounds() {
        StickerRenderable renderable = renderable(20, 10);
        // Untransformed, the bounds are x 0..20 and y 0..10. A quarter turn about the centre (10,
        // 5) swaps the half sizes to 5 and 10, giving x 5..15 and y -5..15. So (2, 5) falls
        // outside and (10, -3) inside.
        assertTrue(renderable.containsPoint(2, 5));
        Matrix rotation = new Matrix();
        rotation.setRotate(90);
        renderable.rotate(rotation);
        assertFalse(renderable.containsPoint(2, 5));
        assertTrue(renderable.containsPoint(10, -3));

        Matrix flat = new Matrix();
        flat.setScale(0, 1);
        // Scaling x by 0 flattens the bounds to zero width, which then contain no point.
        renderable.scale(flat);
        assertFalse(renderable.containsPoint(10, 5));
    }

    @Test
    public void setBitmapScalesALargeBitmapDownKeepingItsAspect() {
        Sticker sticker = new Sticker(50);
        Bitmap small = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        sticker.setBitmap(small);
        // A bitmap already within the limit is kept as the same object.
        assertSame(small, sticker.getBitmap());

        // The longer side 100 exceeds 50, so both sides are halved: 100x40 becomes 50x20, and
        // 20x100 becomes 10x50.
        sticker.setBitmap(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888));
        assertEquals(50, sticker.getWidth());
        assertEquals(20, sticker.getHeight());

        sticker.setBitmap(Bitmap.createBitmap(20, 100, Bitmap.Config.ARGB_8888));
        assertEquals(10, sticker.getWidth());
        assertEquals(50, sticker.getHeight());
    }

    @Test
    public void cloneKeepsTheTransformsAndMovesOnItsOwn() throws CloneNotSupportedException {
        StickerRenderable original = renderable(20, 10);
        original.translate(translation(30, 40));
        // The clone starts with an equal matrix. Moving it by 10 leaves the original's left edge
        // at 30 and puts the clone's at 40.
        StickerRenderable cloned = original.clone();
        assertEquals(original.getMatrix(), cloned.getMatrix());

        cloned.translate(translation(10, 0));
        assertEquals(Color.RED, draw(original).getPixel(32, 42));
        assertEquals(Color.TRANSPARENT, draw(cloned).getPixel(32, 42));
        assertEquals(Color.RED, draw(cloned).getPixel(42, 42));
    }
}
