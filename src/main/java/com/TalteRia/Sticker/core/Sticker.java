/*
 * Draws one sticker bitmap onto a canvas through a transform matrix set from outside. While
 * editing, it fills a padded outline behind the content and draws the bitmap directly. Otherwise
 * it may build an offscreen copy that fills the sticker's opaque shape with a tiled mask pattern
 * or a solid tint. setBitmap shrinks oversized images to a square bound given at construction and
 * recycles the original.
 */
package com.TalteRia.Sticker.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

public class Sticker {
    public int outlineColor;
    public float contentWidth;
    public float contentHeight;
    public float bottomPad;
    public float rightPad;
    public float topPad;
    public float leftPad;
    public int fixedWidth;
    public int fixedHeight;
    /**
     * When true, getWidth and getHeight report fixedWidth and fixedHeight instead of the bitmap
     * size, which is 0 when no bitmap is set.
     */
    protected boolean fixedSize = false;
    protected Bitmap bitmap;
    private Bitmap mask;
    /**
     * Zero means no tint; any other value is painted over the sticker's shape.
     */
    private int backgroundColor = 0;

    private boolean showOutline = true;
    protected int maxWidth;
    protected int maxHeight;
    protected Paint bitmapPaint = new Paint();
    /**
     * Maps bitmap coordinates to canvas coordinates for both the outline and the bitmap;
     * StickerRenderable assigns it before each draw.
     */
    public Matrix transform = new Matrix();
    private boolean editing = false;

    public void draw(Canvas canvas) {

        if (editing) {
            // draw the outline
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            // The rectangle is built in bitmap space, widened by the four pads, then mapped by
            // transform so it follows moves and rotation; e.g. 100x50 content with 10 on every
            // side spans -10,-10 to 110,60.
            Path outlinePath = new Path();
            outlinePath.moveTo(0 - leftPad, 0 - topPad);
            outlinePath.lineTo(contentWidth + rightPad, 0 - topPad);
            outlinePath.lineTo(contentWidth + rightPad, contentHeight + bottomPad);
            outlinePath.lineTo(0 - leftPad, contentHeight + bottomPad);
            outlinePath.close();
            outlinePath.transform(transform);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(outlineColor);
            if (showOutline) {
                canvas.drawPath(outlinePath, paint);
            }
            // draw the bitmap
            synchronized (bitmap) {
                if (bitmap != null && !bitmap.isRecycled())
                    canvas.drawBitmap(bitmap, transform, bitmapPaint);
                    // This return sits inside the synchronized block after the if, so editing mode
                    // always stops here and never applies mask or tint.
                    return;
            }
        }

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Bitmap finalBitmap;

        // The copy is filled with the default opaque paint, so drawing the bitmap with SRC_IN
        // leaves it unchanged; the tiled mask then drawn with the same SRC_IN paint survives only
        // where the sticker has alpha.
        if(mask != null && !mask.isRecycled()){
            finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Canvas offscreen = new Canvas(finalBitmap);
            offscreen.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            offscreen.drawPaint(paint);

            // SRC_IN keeps the source only where the destination has pixels
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            offscreen.drawBitmap(bitmap, rect, rect, paint);

            if(this.mask != null) {
                // Fill the sticker shape with the repeating mask pattern
                try{
                    // REPEAT on both axes tiles a mask smaller than the sticker across its whole
                    // area.
                    paint.setShader(new BitmapShader(mask, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    offscreen.translate(0,0);
                    offscreen.drawRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }else{
            // Without mask or tint the stored bitmap is drawn as is, and nothing is drawn if none
            // is set.
            if(backgroundColor == 0){
                finalBitmap = bitmap;
                if (finalBitmap == null)
                    return;
            }else{

                finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                try{
                    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    Canvas offscreen = new Canvas(finalBitmap);
                    offscreen.setDrawFilter(new PaintFlagsDrawFilter(0,
                            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);

                    offscreen.drawPaint(paint);

                    // SRC_IN keeps the source only where the destination has pixels
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    offscreen.drawBitmap(bitmap, rect, rect, paint);
                    RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

                    // The rect reuses the SRC_IN paint, so the color replaces the sticker's pixels
                    // while keeping its transparency.
                    paint.setColor(this.backgroundColor);
                    offscreen.translate(0,0);
                    // Tint the sticker shape with the background color
                    offscreen.drawRect(rectF, paint);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        canvas.drawBitmap(finalBitmap, transform, bitmapPaint);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getHeight() {
        return fixedSize ? fixedHeight : (bitmap != null ? bitmap.getHeight() : 0);
    }

    public boolean isEditing() {
        return editing;
    }

    public int getWidth() {
        return fixedSize ? fixedWidth : (bitmap != null ? bitmap.getWidth() : 0);
    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // A null or recycled bitmap is ignored and the previous one kept. While editing, or
            // when both sides are strictly below the bounds, the bitmap is stored as given.
            if (editing || (bitmap.getWidth() < maxWidth && bitmap.getHeight() < maxHeight)) {
                this.bitmap = bitmap;
            } else {
                // resize the image so that we're not drawing an unnecessarily large one.
                float widthWindow = maxWidth;
                float heightWindow = maxHeight;
                // The larger ratio is used for both axes to keep the aspect ratio; e.g. bound 500
                // and a 1000x600 bitmap give ratios 2 and 1.2, so it becomes 500x300.
                float widthChange = (float) bitmap.getWidth() / widthWindow;
                float heightChange = (float) bitmap.getHeight() / heightWindow;
                if (widthChange > heightChange) {
                    heightChange = widthChange;
                } else {
                    widthChange = heightChange;
                }
                Bitmap newBmp = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / widthChange),
                        (int) (bitmap.getHeight() / heightChange), false);
                // createScaledBitmap can return the source when the size is unchanged, as for a
                // bitmap exactly at the bound; only a distinct original is recycled, and the
                // caller must stop using it.
                if (bitmap != newBmp) {
                    bitmap.recycle();
                }
                this.bitmap = newBmp;
            }
        }
    }

    public Sticker(int max) {
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
        maxWidth = max;
        maxHeight = max;
    }

}
