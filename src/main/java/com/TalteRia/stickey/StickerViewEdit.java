/*
 * An image view that draws one bitmap through its own Matrix and lets the user drag, rotate, scale
 * and mirror it by touch. setBitmap or setImageResource must run first: it resets the matrix,
 * derives scale limits and handle sizes from the bitmap and screen width, and places the bitmap.
 * onDraw maps the bitmap corners through the matrix, draws the image and, in edit mode, a border
 * with delete and resize handles. It also stores the handle rectangles that onTouchEvent later
 * hit-tests. onTouchEvent picks a gesture mode on the first touch, applies post-transforms to the
 * matrix on each move, and reports to the OperationListener.
 */
package com.TalteRia.stickey;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.MotionEventCompat;

import com.TalteRia.R;
import com.TalteRia.idealB.mylibs.ConfigLibs;

public class StickerViewEdit extends AppCompatImageView {
    /**
     * The four handle sizes are 70% of the decoded icon bitmaps and are set in initScaleAndIcons.
     */
    private int resizeIconHeight;
    private int resizeIconWidth;
    private int deleteIconHeight;
    private int deleteIconWidth;
    /**
     * Maps bitmap coordinates to view coordinates. Drawing, hit-testing and every gesture read or
     * post-concatenate onto this one matrix.
     */
    private Matrix matrix;
    private Bitmap bitmap;
    private Bitmap resizeIcon;
    /**
     * Recomputed around the bottom-right corner on every onDraw, so touches are tested against the
     * last drawn position.
     */
    private Rect resizeIconRect;
    /**
     * Half of the unscaled bitmap diagonal. For example, a 300x400 bitmap gives 250. Finger
     * distance from center divided by this approximates the current scale during a resize.
     */
    private double halfDiagonal;
    /**
     * Pixel width of the display. It is the basis for the scale limits and the initial placement.
     */
    private int screenWidth;
    private DisplayMetrics displayMetrics;
    public Paint borderPaint;

    /**
     * Gesture mode flags. ACTION_DOWN may set resizing or translating, a second finger clears both
     * and may set pinching, and up or cancel clears all three.
     */
    private boolean pinching = false;
    private boolean resizing;
    /**
     * Check view is inEdit
     */
    private boolean inEdit = true;

    /**
     * Recomputed around the top-left corner on every onDraw.
     */
    private Rect deleteIconRect;
    private Bitmap deleteIcon;

    //Icon btn control
    private Rect flipIconRect;
    private Rect frontIconRect;

    //Image scale
    private float minScale = 0.5f;
    private float maxScale = 1.2f;
    /**
     * Unscaled bitmap width, set in setBitmap. The pinch branch multiplies and divides by it, so
     * it cancels out of tempScale.
     */
    private float bitmapWidth = 0.0f;

    /**
     * Updated on every pinch move, so each move scales by the ratio to the previous move rather
     * than to the first touch.
     */
    private float pinchStartDistance;


    /**
     * When true, a new bitmap is scaled down before it is positioned
     */
    private boolean fitToCenter = true;

    /**
     * Previous touch angle and distance for the resize handle. Each move applies only the change
     * since the last one.
     */
    private float lastAngle;
    private float lastDistance;
    /**
     * Pivot for rotation and scaling, set by updateCenter when a resize or pinch starts and left
     * unchanged during the gesture.
     */
    private PointF center = new PointF();
    private boolean translating;

    /**
     * Previous first-pointer position. Each drag move translates by the difference, then stores
     * the new position.
     */
    public float lastX;
    public float lastY;

    private OperationListener operationListener;
    private boolean flipped = false;

    /**
     * onDelete fires on a delete-handle tap and onSelected on a tap in frontIconRect. onTouched
     * fires after every event this view consumes, including each move.
     */
    public interface OperationListener {
        void onDelete();

        void onSelected(StickerViewEdit selectedSticker);

        void onTouched(StickerViewEdit selectedSticker);
    }

    /**
     * Uses the default fitToCenter of true, so setBitmap will shrink the bitmap before placing it.
     */
    public StickerViewEdit(Context context) {
        super(context);
        init();
    }

    /**
     * Passing false makes setBitmap place the bitmap at its natural size.
     */
    public StickerViewEdit(Context context, boolean fitToCenter) {
        super(context);
        this.fitToCenter = fitToCenter;
        init();
    }

    /**
     * An affine map keeps midpoints, so the midpoint of the mapped top-left (0,0) and bottom-right
     * (w,h) is the center of the transformed image even when rotated. For example, a 200x100
     * bitmap translated by (100,50) gives corners (100,50) and (300,150), so the center is
     * (200,100).
     */
    private void computeCenter(PointF result) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float pointTL_x = 0 * matrixValues[Matrix.MSCALE_X] +
                0 * matrixValues[Matrix.MSKEW_X] +
                matrixValues[Matrix.MTRANS_X];

        float pointBR_x = bitmap.getWidth() * matrixValues[Matrix.MSCALE_X] +
                bitmap.getHeight() * matrixValues[Matrix.MSKEW_X] +
                matrixValues[Matrix.MTRANS_X];

        float pointTL_y = 0 * matrixValues[Matrix.MSKEW_Y] +
                0 * matrixValues[Matrix.MSCALE_Y] +
                matrixValues[Matrix.MTRANS_Y];

        float pointBR_y = bitmap.getWidth() * matrixValues[Matrix.MSKEW_Y] +
                bitmap.getHeight() * matrixValues[Matrix.MSCALE_Y] +
                matrixValues[Matrix.MTRANS_Y];
        result.set((pointBR_x + pointTL_x) / 2, (pointBR_y + pointTL_y) / 2);
    }

    /**
     * Reads only the first pointer. center must already be set by updateCenter.
     */
    private float distanceFromCenter(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - center.x, e.getY(0) - center.y);
    }

    /**
     * Sets the pivot halfway between the first pointer and the mapped top-left corner. With the
     * finger on the bottom-right handle this is roughly the image center. For example, a corner at
     * (100,50) and a touch at (300,150) give (200,100).
     */
    private void updateCenter(MotionEvent e) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float pointTL_x = 0 * matrixValues[Matrix.MSCALE_X] +
                0 * matrixValues[Matrix.MSKEW_X] +
                matrixValues[Matrix.MTRANS_X];
        float pointTL_y = 0 * matrixValues[Matrix.MSKEW_Y] +
                0 * matrixValues[Matrix.MSCALE_Y] +
                matrixValues[Matrix.MTRANS_Y];
        center.set((e.getX(0) + pointTL_x) / 2, (e.getY(0) + pointTL_y) / 2);

    }

    /**
     * Handle rectangles start empty and are only given positions in onDraw. The border is a 2 px
     * blue stroke.
     */
    private void init() {
        matrix = new Matrix();

        deleteIconRect = new Rect();
        resizeIconRect = new Rect();
        flipIconRect = new Rect();
        frontIconRect = new Rect();

        borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#1e87e4"));
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);

        displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
    }

    /**
     * Limits come from the longer side L. The minimum keeps L at no less than a sixth of the
     * screen width, and the maximum lets it grow to the screen width. screenWidth / 6 is integer
     * division. With a 1080 px screen and a 600x400 bitmap: minWidth 180, minScale 0.3, maxScale
     * 1.8. A side under 180 px gets minScale 1, and a side over 1080 px gets maxScale 1.
     */
    private void initScaleAndIcons() {
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            float minWidth = screenWidth / 6;
            if (bitmap.getWidth() < minWidth) {
                minScale = 1.0f;
            } else {
                minScale = 1.0f * minWidth / bitmap.getWidth();
            }

            if (bitmap.getWidth() <= screenWidth) {
                maxScale = 1.0f * screenWidth / bitmap.getWidth();
            } else {
                maxScale = 1.0f;
            }
        } else {
            float minWidth = screenWidth / 6;
            if (bitmap.getHeight() < minWidth) {
                minScale = 1.0f;
            } else {
                minScale = 1.0f * minWidth / bitmap.getHeight();
            }

            if (bitmap.getHeight() <= screenWidth) {
                maxScale = 1.0f * screenWidth / bitmap.getHeight();
            } else {
                maxScale = 1.0f;
            }
        }

        // Handle icons are decoded again on every setBitmap call.
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_delete);
        resizeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_resize);

        deleteIconWidth = (int) (deleteIcon.getWidth() * 0.7f);
        deleteIconHeight = (int) (deleteIcon.getHeight() * 0.7f);
        resizeIconWidth = (int) (resizeIcon.getWidth() * 0.7f);
        resizeIconHeight = (int) (resizeIcon.getHeight() * 0.7f);
    }

    private void updateHalfDiagonal() {
        halfDiagonal = Math.hypot(bitmap.getWidth(), bitmap.getHeight()) / 2.0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn, and the handle rectangles are not updated, until a bitmap is set.
        if (bitmap == null) {
            return;
        } else {

            // Each corner is mapped with the affine part of the matrix: x' = x*MSCALE_X +
            // y*MSKEW_X + MTRANS_X and y' = x*MSKEW_Y + y*MSCALE_Y + MTRANS_Y. Any perspective
            // terms are ignored.
            float[] matrixValues = new float[9];
            matrix.getValues(matrixValues);

            // draw point control
            float pointTL_x = 0 * matrixValues[Matrix.MSCALE_X] +
                    0 * matrixValues[Matrix.MSKEW_X] +
                    matrixValues[Matrix.MTRANS_X];
            float pointTL_y = 0 * matrixValues[Matrix.MSKEW_Y] +
                    0 * matrixValues[Matrix.MSCALE_Y] +
                    matrixValues[Matrix.MTRANS_Y];
            float pointBL_x = 0 * matrixValues[Matrix.MSCALE_X] + bitmap.getHeight() *
                    matrixValues[Matrix.MSKEW_X] +
                    matrixValues[Matrix.MTRANS_X];
            float pointBL_y = 0 * matrixValues[Matrix.MSKEW_Y] +
                    bitmap.getHeight() * matrixValues[Matrix.MSCALE_Y] +
                    matrixValues[Matrix.MTRANS_Y];
            float pointTR_x = bitmap.getWidth() * matrixValues[Matrix.MSCALE_X] +
                    0 * matrixValues[Matrix.MSKEW_X] +
                    matrixValues[Matrix.MTRANS_X];
            float pointTR_y = bitmap.getWidth() * matrixValues[Matrix.MSKEW_Y] +
                    0 * matrixValues[Matrix.MSCALE_Y] +
                    matrixValues[Matrix.MTRANS_Y];

            float pointBR_x = bitmap.getWidth() * matrixValues[Matrix.MSCALE_X] +
                    bitmap.getHeight() * matrixValues[Matrix.MSKEW_X] +
                    matrixValues[Matrix.MTRANS_X];
            float pointBR_y = bitmap.getWidth() * matrixValues[Matrix.MSKEW_Y] +
                    bitmap.getHeight() * matrixValues[Matrix.MSCALE_Y] +
                    matrixValues[Matrix.MTRANS_Y];

            canvas.save();

            canvas.drawBitmap(bitmap, matrix, null);

            // Handle rectangles are updated even outside edit mode. Touch handling checks them
            // only while inEdit is true. The half-size is integer division, so an odd size such as
            // 35 gives a 34 px rectangle.
            resizeIconRect.left = (int) (pointBR_x - resizeIconWidth / 2);
            resizeIconRect.right = (int) (pointBR_x + resizeIconWidth / 2);
            resizeIconRect.top = (int) (pointBR_y - resizeIconHeight / 2);
            resizeIconRect.bottom = (int) (pointBR_y + resizeIconHeight / 2);

            deleteIconRect.left = (int) (pointTL_x - deleteIconWidth / 2);
            deleteIconRect.right = (int) (pointTL_x + deleteIconWidth / 2);
            deleteIconRect.top = (int) (pointTL_y - deleteIconHeight / 2);
            deleteIconRect.bottom = (int) (pointTL_y + deleteIconHeight / 2);

            // Outside edit mode only the bitmap is drawn, with no border or handles.
            if (inEdit) {
                // lines
                canvas.drawLine(pointTL_x, pointTL_y, pointTR_x, pointTR_y, borderPaint);
                canvas.drawLine(pointTR_x, pointTR_y, pointBR_x, pointBR_y, borderPaint);
                canvas.drawLine(pointBL_x, pointBL_y, pointBR_x, pointBR_y, borderPaint);
                canvas.drawLine(pointBL_x, pointBL_y, pointTL_x, pointTL_y, borderPaint);

                // Control image
                canvas.drawBitmap(resizeIcon, null, resizeIconRect, null);
                canvas.drawBitmap(deleteIcon, null, deleteIconRect, null);
            }
            canvas.restore();
        }
    }

    /**
     * Reads bitmap dimensions, so a bitmap must be set before any touch reaches the view.
     */
    private boolean isInsideBitmap(MotionEvent event) {
        float matrixValues[] = new float[9];
        matrix.getValues(matrixValues);

        float x1 = 0 * matrixValues[Matrix.MSCALE_X] +
                0 * matrixValues[Matrix.MSKEW_X] +
                matrixValues[Matrix.MTRANS_X];
        float y1 = 0 * matrixValues[Matrix.MSKEW_Y] +
                0 * matrixValues[Matrix.MSCALE_Y] +
                matrixValues[Matrix.MTRANS_Y];
        float x2 = bitmap.getWidth() * matrixValues[Matrix.MSCALE_X] +
                0 * matrixValues[Matrix.MSKEW_X] +
                matrixValues[Matrix.MTRANS_X];
        float y2 = bitmap.getWidth() * matrixValues[Matrix.MSKEW_Y] +
                0 * matrixValues[Matrix.MSCALE_Y] +
                matrixValues[Matrix.MTRANS_Y];
        float x3 = 0 * matrixValues[Matrix.MSCALE_X] +
                bitmap.getHeight() * matrixValues[Matrix.MSKEW_X] +
                matrixValues[Matrix.MTRANS_X];
        float y3 = 0 * matrixValues[Matrix.MSKEW_Y] +
                bitmap.getHeight() * matrixValues[Matrix.MSCALE_Y] +
                matrixValues[Matrix.MTRANS_Y];
        float x4 = bitmap.getWidth() * matrixValues[Matrix.MSCALE_X] +
                bitmap.getHeight() * matrixValues[Matrix.MSKEW_X] +
                matrixValues[Matrix.MTRANS_X];
        float y4 = bitmap.getWidth() * matrixValues[Matrix.MSKEW_Y] +
                bitmap.getHeight() * matrixValues[Matrix.MSCALE_Y] +
                matrixValues[Matrix.MTRANS_Y];

        // Corners are passed as top-left, top-right, bottom-right, bottom-left, so neighbouring
        // entries share an edge, as isPointInQuad expects.
        return isPointInQuad(
                new float[]{x1, x2, x4, x3},
                new float[]{y1, y2, y4, y3},
                event.getX(0), event.getY(0));
    }

    // The point is inside when the four triangles it forms with the corners
    // add up to the area of the rectangle (Heron's formula for each triangle).
    private boolean isPointInQuad(float[] x, float[] y, float px, float py) {
        // sideAB times sideBC is the rectangle's area. The dist values are the touch point's
        // distances to each corner.
        double sideAB = Math.hypot(x[0] - x[1], y[0] - y[1]);
        double sideBC = Math.hypot(x[1] - x[2], y[1] - y[2]);
        double sideCD = Math.hypot(x[3] - x[2], y[3] - y[2]);
        double sideDA = Math.hypot(x[0] - x[3], y[0] - y[3]);
        double distA = Math.hypot(px - x[0], py - y[0]);
        double distB = Math.hypot(px - x[1], py - y[1]);
        double distC = Math.hypot(px - x[2], py - y[2]);
        double distD = Math.hypot(px - x[3], py - y[3]);
        double halfPerimeterAB = (sideAB + distA + distB) / 2.0;
        double halfPerimeterBC = (sideBC + distB + distC) / 2.0;
        double halfPerimeterCD = (sideCD + distC + distD) / 2.0;
        double halfPerimeterDA = (sideDA + distD + distA) / 2.0;
        // Inside means the four triangle areas add up to the rectangle area within 0.5 square
        // pixels. For example, the center of a 100x100 square gives four triangles of 2500 each,
        // total 10000, so it is inside. A point outside gives a larger sum.
        return Math.abs(sideAB * sideBC - (Math.sqrt((halfPerimeterAB - sideAB) * halfPerimeterAB * (halfPerimeterAB - distA) * (halfPerimeterAB - distB))
                + Math.sqrt((halfPerimeterBC - sideBC) * halfPerimeterBC * (halfPerimeterBC - distB) * (halfPerimeterBC - distC))
                + Math.sqrt((halfPerimeterCD - sideCD) * halfPerimeterCD * (halfPerimeterCD - distC) * (halfPerimeterCD - distD))
                + Math.sqrt((halfPerimeterDA - sideDA) * halfPerimeterDA * (halfPerimeterDA - distD) * (halfPerimeterDA - distA)))) < 0.5;
    }

    /**
     * Bounds are inclusive and only the first pointer is tested.
     */
    private boolean isTouchInRect(MotionEvent event, Rect rect) {
        int left = rect.left;
        int right = rect.right;
        int top = rect.top;
        int bottom = rect.bottom;
        return !(event.getX(0) < left) && !(event.getX(0) > right) && !(event.getY(0) < top) && !(event.getY(0) > bottom);
    }

    /**
     * Pads the drawn resize handle by 20 px on every side. A 35 px handle gives a 75 px target.
     */
    private boolean isTouchInResizeArea(MotionEvent event) {
        int padding = 20;
        int left = resizeIconRect.left - padding;
        int right = resizeIconRect.right + padding;
        int top = resizeIconRect.top - padding;
        int bottom = resizeIconRect.bottom + padding;
        return !(event.getX(0) < left) && !(event.getX(0) > right) && !(event.getY(0) < top) && !(event.getY(0) > bottom);
    }

    private float getTouchAngle(MotionEvent event) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float pointTL_x = 0 * matrixValues[Matrix.MSCALE_X] +
                0 * matrixValues[Matrix.MSKEW_X] +
                matrixValues[Matrix.MTRANS_X];
        float pointTL_y = 0 * matrixValues[Matrix.MSKEW_Y] +
                0 * matrixValues[Matrix.MSCALE_Y] +
                matrixValues[Matrix.MTRANS_Y];
        // Angle of the first pointer around the mapped top-left corner, in degrees from -180 to
        // 180.
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - pointTL_y, event.getX(0) - pointTL_x));
    }

    private float getPinchDistance(MotionEvent event) {
        // Returns 0 unless exactly two pointers are down. Callers treat 0 as "no pinch".
        if (event.getPointerCount() != 2) {
            return 0f;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stays true unless ACTION_DOWN hits nothing. Returning false then lets the touch fall to
        // views underneath, and this view receives no more events for that gesture.
        boolean interceptEvent = true;
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                // The order of checks decides which target wins when they overlap. The delete
                // handle is checked first, then the padded resize handle, which overlaps the
                // bitmap's corner, and only then a body drag.
                if (inEdit && isTouchInRect(event, deleteIconRect)) {
                    if (operationListener != null) {
                        operationListener.onDelete();
                    }
                } else if (inEdit && isTouchInResizeArea(event)) {
                    resizing = true;
                    lastAngle = getTouchAngle(event);
                    updateCenter(event);
                    lastDistance = distanceFromCenter(event);
                } else if (isTouchInRect(event, flipIconRect)) {
                    flip();
                } else if (isTouchInRect(event, frontIconRect)) {
                    this.bringToFront();
                    if (operationListener != null) {
                        operationListener.onSelected(this);
                    } else {
                        flip();
                    }
                } else if (isInsideBitmap(event)) {
                    translating = true;
                    lastX = event.getX(0);
                    lastY = event.getY(0);
                } else {
                    interceptEvent = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Fingers closer than 20 px do not start a pinch. Both single-finger modes are
                // cleared either way, so the first finger no longer drags or resizes.
                if (getPinchDistance(event) > 20f) {
                    pinchStartDistance = getPinchDistance(event);
                    pinching = true;
                    updateCenter(event);
                } else {
                    pinching = false;
                }
                translating = false;
                resizing = false;
                break;
            // Lifting one of two fingers keeps pinching true until all fingers are up. Further
            // moves then see a pinch distance of 0 and apply a scale of 1.
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resizing = false;
                translating = false;
                pinching = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pinching) {
                    if (resizing) {
                        // The pivot starts as the midpoint of the corner and the finger, so both
                        // lie on one circle around it. The angle seen from the corner therefore
                        // changes by half the angle seen from the pivot, and the factor 2 makes up
                        // for that.
                        matrix.postRotate((getTouchAngle(event) - lastAngle) * 2, center.x, center.y);
                        lastAngle = getTouchAngle(event);

                        float newDist = distanceFromCenter(event);
                        // Scale is the ratio of new to previous finger distance from the pivot.
                        // Shrinking is allowed only while distance over halfDiagonal is above
                        // minScale, and growing only while it is below maxScale. For example, with
                        // halfDiagonal 250 and minScale 0.3, a finger 70 px from the pivot gives
                        // 0.28, so further shrinking is refused.
                        float scale = newDist / lastDistance;
                        if (distanceFromCenter(event) / halfDiagonal > minScale || scale >= 1) {
                            if (distanceFromCenter(event) / halfDiagonal < maxScale || scale <= 1) {
                                lastDistance = distanceFromCenter(event);
                            } else {
                                // At a limit the scale is frozen and lastDistance is left
                                // unchanged. Leaving the padded handle ends the resize.
                                scale = 1;
                                if (!isTouchInResizeArea(event)) {
                                    resizing = false;
                                }
                            }
                        } else {
                            scale = 1;
                            if (!isTouchInResizeArea(event)) {
                                resizing = false;
                            }
                        }
                        matrix.postScale(scale, scale, center.x, center.y);
                    } else if (translating) {
                        float x = event.getX(0);
                        float y = event.getY(0);
                        // Applied in view coordinates, so the drag follows the finger whatever the
                        // rotation.
                        matrix.postTranslate(x - lastX, y - lastY);
                        lastX = x;
                        lastY = y;
                    }
                } else {
                    float pinchDistance = getPinchDistance(event);
                    float scale = 1.0f;
                    // Moves with fewer than two fingers, or with fingers closer than 20 px, leave
                    // scale at 1.
                    if (pinchDistance != 0f && pinchDistance >= 20f) {
                        scale = pinchDistance / pinchStartDistance;
                        pinchStartDistance = pinchDistance;
                    }
                    float[] matrixValues = new float[9];
                    matrix.getValues(matrixValues);
                    // The hypot of MSCALE_X and MSKEW_Y is the length of the mapped x unit vector.
                    // That is the current scale, whatever the rotation or flip. For example, scale
                    // 2 rotated 90° gives values 0 and 2, so 2. tempScale is that times the
                    // pending scale.
                    float imageWidth = (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]) * bitmapWidth * scale;
                    float tempScale = imageWidth / bitmapWidth;
                    if (tempScale > minScale || scale >= 1) {
                        if (tempScale < maxScale || scale <= 1) {
                            lastDistance = distanceFromCenter(event);
                        } else {
                            scale = 1;
                        }
                    } else {
                        scale = 1;
                    }
                    matrix.postScale(scale, scale, center.x, center.y);
                }
                // Every move redraws, so the border and handles follow the new matrix.
                invalidate();
                break;
        }

        // Reported after every consumed event, so listeners get a call on each move as well as on
        // down and up.
        if (interceptEvent) {
            if (operationListener != null) {
                operationListener.onTouched(this);
            }
        }

        return interceptEvent;
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * bmp must not be null. Half-diagonal and scale limits are computed before positioning,
     * because the fitToCenter branch uses them.
     */
    public void setBitmap(Bitmap bmp) {
        matrix.reset();
        this.bitmap = bmp;
        updateHalfDiagonal();
        initScaleAndIcons();

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        bitmapWidth = width;

        if (fitToCenter) {
            // For example, minScale 0.3 and maxScale 1.8 give 0.35. The pivot is the bitmap's own
            // center in unscaled coordinates.
            float scale = (minScale + maxScale) / 6;
            matrix.postScale(scale, scale, width / 2, height / 2);
            // Offsets come from ConfigLibs.randomInt, with arguments built from the bitmap width
            // and screenWidth.
            matrix.postTranslate(ConfigLibs.randomInt(width, Math.abs(screenWidth - width)),
                    ConfigLibs.randomInt(width, Math.abs(screenWidth - screenWidth / 2)));
        } else {
            matrix.postTranslate(ConfigLibs.randomInt(0, Math.abs(screenWidth - width)),
                    ConfigLibs.randomInt(screenWidth / 2, screenWidth / 2));
        }

        invalidate();
    }

    public void flip() {
        // The local center hides the field, so the gesture pivot is left unchanged. The center is
        // taken from the current corners.
        PointF center = new PointF();
        computeCenter(center);
        // Mirrors across a vertical line in view coordinates through the image center, so a
        // rotated sticker is mirrored as seen on screen.
        matrix.postScale(-1, 1, center.x, center.y);
        flipped = !flipped;
        invalidate();
    }

    /**
     * Turning edit mode off also turns off the delete and resize hit tests, because onTouchEvent
     * checks inEdit first.
     */
    public void setInEdit(boolean isEdit) {
        this.inEdit = isEdit;
        invalidate();
    }

    public void setOperationListener(final OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    public void setImageResource(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        setBitmap(bitmap);
    }
}
