/*
 * Holds the six component matrices a renderable combines into its full transform, each starting as
 * identity. Cloning copies every matrix, so a clone can be transformed without changing the
 * original.
 */
package com.TalteRia.Sticker.core;

import android.graphics.Matrix;

public class TransformMatrix implements Cloneable {
        public Matrix translation;
        public Matrix rotation;
        public Matrix shear;
        public Matrix scale;
        public Matrix flip;
        public Matrix skew;

        public TransformMatrix() {
            rotation = new Matrix();
            scale = new Matrix();
            skew = new Matrix();
            translation = new Matrix();
            flip = new Matrix();
            shear = new Matrix();
        }

        /**
         * super.clone alone would leave both objects sharing the same Matrix instances.
         */
        @Override
        public TransformMatrix clone() throws CloneNotSupportedException {
            TransformMatrix cloned = (TransformMatrix) super.clone();
            cloned.shear = new Matrix(shear);
            cloned.scale = new Matrix(scale);
            cloned.skew = new Matrix(skew);
            cloned.translation = new Matrix(translation);
            cloned.flip = new Matrix(flip);
            cloned.rotation = new Matrix(rotation);
            return cloned;
        }
    }
