/*
 * Wraps a Sticker as a renderable with separate component transforms, which are combined into one
 * matrix for drawing and hit testing. Width and height are read from the sticker once, at
 * construction.
 */
package com.TalteRia.Sticker.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.TalteRia.Sticker.util.Renderable;

public class StickerRenderable extends Renderable implements Cloneable {
    private Sticker sticker;
    private TransformMatrix transforms;

    public StickerRenderable(Sticker sticker) {
        this.sticker = sticker;
        width = sticker.getWidth();
        height = sticker.getHeight();
        initTransforms();
    }

    @Override
    public StickerRenderable clone() throws CloneNotSupportedException {
        // super.clone keeps the same Sticker reference, so clones share its bitmap, while
        // transforms is deep-copied so each can move on its own.
        StickerRenderable cloned = (StickerRenderable) super.clone();
        cloned.transforms = transforms.clone();
        return cloned;
    }

    public boolean containsPoint(float x, float y) {
        Matrix inverse = new Matrix();
        // A singular matrix, such as a zero scale, cannot be inverted, so the point counts as
        // outside.
        if (!getMatrix().invert(inverse))
            return false;

        float[] pt = new float[2];
        pt[0] = x;
        pt[1] = y;
        inverse.mapPoints(pt);
        // The point is mapped back into sticker space and tested against 0..width and 0..height.
        return (new RectF(0, 0, width, height)).contains(pt[0], pt[1]);
    }

    public void draw(Canvas canvas) {
        if (visible) {
            // The matrix is pushed into the sticker right before drawing, so clones sharing one
            // Sticker each draw in their own place.
            sticker.transform = getMatrix();
            sticker.draw(canvas);
        }
    }

    public Sticker getSticker() {
        return sticker;
    }

    protected void initTransforms() {
        if (sticker != null)
            transforms = new TransformMatrix();
    }

    public Matrix getTranslation() {
        return transforms.translation;
    }

    public Matrix getRotation() {
        return transforms.rotation;
    }

    public Matrix getScale() {
        return transforms.scale;
    }

    public Matrix getMatrix() {
        Matrix matrix = new Matrix();
        // Scale, shear, rotation and flip act about the sticker's center, then translation, then
        // skew last; e.g. width 200, height 100 and only a 90 degree rotation map corner 0,0 to
        // 150,-50.
        matrix.setTranslate(width / 2.0f, height / 2.0f);
        matrix.preConcat(getScale());
        matrix.preConcat(getShear());
        matrix.preConcat(getRotation());
        matrix.preConcat(getFlip());
        matrix.preTranslate(-width / 2.0f, -height / 2.0f);
        matrix.postConcat(getTranslation());
        matrix.postConcat(getSkew());
        return matrix;
    }

    public Matrix getSkew() {
        return transforms.skew;
    }

    public Matrix getFlip() {
        return transforms.flip;
    }

    public Matrix getShear() {
        return transforms.shear;
    }

    /**
     * translate, rotate and scale accumulate by post-concatenation, while the setters below store
     * the given matrix object itself.
     */
    public void translate(Matrix matrix) {
        transforms.translation.postConcat(matrix);
    }

    public void rotate(Matrix matrix) {
        transforms.rotation.postConcat(matrix);
    }

    public void scale(Matrix matrix) {
        transforms.scale.postConcat(matrix);
    }

    public void setSkew(Matrix skew) {
        this.transforms.skew = skew;
    }

    public void setFlip(Matrix flip) {
        this.transforms.flip = flip;
    }

    public void setShear(Matrix shear) {
        this.transforms.shear = shear;
    }
}
