/*
 * Builds thirteen fixed six-cell collage layouts for a canvas of the given width and height and
 * stores them in the inherited layouts list. Each cell is an axis-aligned rectangle given by four
 * absolute corner points. The corners are computed once from the constructor arguments as
 * fractions of the width and height, such as thirds, halves and quarters. Within every layout the
 * six rectangles tile the whole width-by-height area without overlap. The order in which the
 * layouts are added is their index order, so the first block below is index 0 and the last is
 * index 12.
 */
package com.TalteRia.collage.pointcol;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Holds only data: the constructor fills layouts and the class adds no other behaviour.
 */
public class Collage6 extends Collage {
    // Each layout is a list of six quadrilateral cells given by their corner points.
    public Collage6(int width, int height) {
        // The parent constructor runs first, so whatever value it left in layouts is replaced by
        // the assignment on the next line.
        super();
        layouts = new ArrayList<>();
        // Converting to float once makes every product below float arithmetic; for width 900, w *
        // 0.33333334f gives about 300 and w * 0.6666667f about 600. Neighbouring cells repeat the
        // same expression, so their shared edges get identical floats and meet with no seam. A
        // zero width or height collapses every cell to zero area.
        float w = width;
        float h = height;

        // Left column x 0..w/3 holds a tall cell over y 0..2h/3 and a short one below it; the y
        // 2h/3..h strip to its right is cut into two thirds; the region x w/3..w above is stacked
        // as y h/3..2h/3, then y 0..h/3.
        ArrayList<PointF[]> b1 = new ArrayList<>();
        // The starting corner and winding vary from cell to cell; this one begins at (0, 2h/3) and
        // the next at (0, h). Only the set of four points pins down each rectangle.
        b1.add(new PointF[]{new PointF(0, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f), new PointF(w * 0.33333334f, 0), new PointF(0, 0)});
        b1.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f), new PointF(w * 0.33333334f, h)});
        b1.add(new PointF[]{new PointF(w * 0.33333334f, h), new PointF(w * 0.6666667f, h), new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f)});
        b1.add(new PointF[]{new PointF(w * 0.6666667f, h), new PointF(w, h), new PointF(w, h * 0.6666667f), new PointF(w * 0.6666667f, h * 0.6666667f)});
        b1.add(new PointF[]{new PointF(w * 0.33333334f, h * 0.33333334f), new PointF(w, h * 0.33333334f), new PointF(w, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f)});
        b1.add(new PointF[]{new PointF(w, h * 0.33333334f), new PointF(w, 0), new PointF(w * 0.33333334f, 0), new PointF(w * 0.33333334f, h * 0.33333334f)});

        // Each finished list is wrapped in its own CollageLayout, and the add order fixes its
        // index, so reordering these blocks changes which index selects which design.
        layouts.add(new CollageLayout(b1));

        // Three bands, each h/3 tall: the y 2h/3..h band splits at 2w/3, the middle band at w/2
        // and the y 0..h/3 band at w/3.
        ArrayList<PointF[]> b2 = new ArrayList<>();
        b2.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667f), new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.6666667f, h)});
        b2.add(new PointF[]{new PointF(w * 0.6666667f, h), new PointF(w, h), new PointF(w, h * 0.6666667f), new PointF(w * 0.6666667f, h * 0.6666667f)});
        b2.add(new PointF[]{new PointF(0, h * 0.6666667f), new PointF(0, h * 0.33333334f), new PointF(w * .5f, h * 0.33333334f), new PointF(w * .5f, h * 0.6666667f)});
        b2.add(new PointF[]{new PointF(w * .5f, h * 0.33333334f), new PointF(w, h * 0.33333334f), new PointF(w, h * 0.6666667f), new PointF(w * .5f, h * 0.6666667f)});
        b2.add(new PointF[]{new PointF(0, h * 0.33333334f), new PointF(0, 0), new PointF(w * 0.33333334f, 0), new PointF(w * 0.33333334f, h * 0.33333334f)});
        b2.add(new PointF[]{new PointF(w, 0), new PointF(w * 0.33333334f, 0), new PointF(w * 0.33333334f, h * 0.33333334f), new PointF(w, h * 0.33333334f)});

        layouts.add(new CollageLayout(b2));

        // Same three bands as the previous layout, but both outer bands split at w/3 and the
        // middle one at w/2. The last cell starts from (w, h/3) rather than (w, 0), yet covers the
        // same rectangle.
        ArrayList<PointF[]> b3 = new ArrayList<>();
        b3.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f), new PointF(w * 0.33333334f, h)});
        b3.add(new PointF[]{new PointF(w * 0.33333334f, h), new PointF(w, h), new PointF(w, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f)});
        b3.add(new PointF[]{new PointF(0, h * 0.6666667f), new PointF(0, h * 0.33333334f), new PointF(w * .5f, h * 0.33333334f), new PointF(w * .5f, h * 0.6666667f)});
        b3.add(new PointF[]{new PointF(w * .5f, h * 0.33333334f), new PointF(w, h * 0.33333334f), new PointF(w, h * 0.6666667f), new PointF(w * .5f, h * 0.6666667f)});
        b3.add(new PointF[]{new PointF(0, h * 0.33333334f), new PointF(0, 0), new PointF(w * 0.33333334f, 0), new PointF(w * 0.33333334f, h * 0.33333334f)});
        b3.add(new PointF[]{new PointF(w, h * 0.33333334f), new PointF(w, 0), new PointF(w * 0.33333334f, 0), new PointF(w * 0.33333334f, h * 0.33333334f)});

        layouts.add(new CollageLayout(b3));

        // All three bands split at w/3, which gives a narrow column of three cells beside a wide
        // column of three.
        ArrayList<PointF[]> b4 = new ArrayList<>();
        b4.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f), new PointF(w * 0.33333334f, h)});
        b4.add(new PointF[]{new PointF(w * 0.33333334f, h), new PointF(w, h), new PointF(w, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f)});
        b4.add(new PointF[]{new PointF(0, h * 0.6666667f), new PointF(0, h * 0.33333334f), new PointF(w * 0.33333334f, h * 0.33333334f), new PointF(w * 0.33333334f, h * 0.6666667f)});
        b4.add(new PointF[]{new PointF(w * 0.33333334f, h * 0.33333334f), new PointF(w, h * 0.33333334f), new PointF(w, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f)});
        b4.add(new PointF[]{new PointF(0, h * 0.33333334f), new PointF(0, 0), new PointF(w * 0.33333334f, 0), new PointF(w * 0.33333334f, h * 0.33333334f)});
        b4.add(new PointF[]{new PointF(w, h * 0.33333334f), new PointF(w, 0), new PointF(w * 0.33333334f, 0), new PointF(w * 0.33333334f, h * 0.33333334f)});

        layouts.add(new CollageLayout(b4));

        // All three bands split at w/2, which gives a two-by-three grid; on a 900 by 900 canvas
        // each cell is 450 by 300.
        ArrayList<PointF[]> b5 = new ArrayList<>();
        b5.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667f), new PointF(w * .5f, h * 0.6666667f), new PointF(w * .5f, h)});
        b5.add(new PointF[]{new PointF(w * .5f, h), new PointF(w, h), new PointF(w, h * 0.6666667f), new PointF(w * .5f, h * 0.6666667f)});
        b5.add(new PointF[]{new PointF(0, h * 0.6666667f), new PointF(0, h * 0.33333334f), new PointF(w * .5f, h * 0.33333334f), new PointF(w * .5f, h * 0.6666667f)});
        b5.add(new PointF[]{new PointF(w * .5f, h * 0.33333334f), new PointF(w, h * 0.33333334f), new PointF(w, h * 0.6666667f), new PointF(w * .5f, h * 0.6666667f)});
        b5.add(new PointF[]{new PointF(0, h * 0.33333334f), new PointF(0, 0), new PointF(w * .5f, 0), new PointF(w * .5f, h * 0.33333334f)});
        b5.add(new PointF[]{new PointF(w, h * 0.33333334f), new PointF(w, 0), new PointF(w * .5f, 0), new PointF(w * .5f, h * 0.33333334f)});

        layouts.add(new CollageLayout(b5));

        // The outer bands split at 2w/3 and the middle band at w/3, so the middle row's wide cell
        // runs the other way from those above and below it.
        ArrayList<PointF[]> b6 = new ArrayList<>();
        b6.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667f), new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.6666667f, h)});
        b6.add(new PointF[]{new PointF(w * 0.6666667f, h), new PointF(w, h), new PointF(w, h * 0.6666667f), new PointF(w * 0.6666667f, h * 0.6666667f)});
        b6.add(new PointF[]{new PointF(0, h * 0.6666667f), new PointF(0, h * 0.33333334f), new PointF(w * 0.33333334f, h * 0.33333334f), new PointF(w * 0.33333334f, h * 0.6666667f)});
        b6.add(new PointF[]{new PointF(w * 0.33333334f, h * 0.33333334f), new PointF(w, h * 0.33333334f), new PointF(w, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f)});
        b6.add(new PointF[]{new PointF(0, h * 0.33333334f), new PointF(0, 0), new PointF(w * 0.6666667f, 0), new PointF(w * 0.6666667f, h * 0.33333334f)});
        b6.add(new PointF[]{new PointF(w, h * 0.33333334f), new PointF(w, 0), new PointF(w * 0.6666667f, 0), new PointF(w * 0.6666667f, h * 0.33333334f)});

        layouts.add(new CollageLayout(b6));

        // Uses quarters as well as thirds: w / 4f and w * .75f give 200 and 600 for width 800. Two
        // quarter-width cells fill x 0..w/2, y 0..h/3. A half-width cell fills x w/2..w, y
        // 0..2h/3. Another half-width cell fills x 0..w/2, y h/3..h. Two quarter-width cells fill
        // x w/2..w, y 2h/3..h.
        ArrayList<PointF[]> b7 = new ArrayList<>();
        b7.add(new PointF[]{new PointF(0, h * 0.33333334f), new PointF(w / 4f, h * 0.33333334f), new PointF(w / 4f, 0), new PointF(0, 0)});
        b7.add(new PointF[]{new PointF(w / 4f, h * 0.33333334f), new PointF(w * .5f, h * 0.33333334f), new PointF(w * .5f, 0), new PointF(w / 4f, 0)});
        b7.add(new PointF[]{new PointF(w, 0), new PointF(w * .5f, 0), new PointF(w * .5f, h * 0.6666667f), new PointF(w, h * 0.6666667f)});
        b7.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.33333334f), new PointF(w * .5f, h * 0.33333334f), new PointF(w * .5f, h)});
        b7.add(new PointF[]{new PointF(w * .5f, h), new PointF(w * .75f, h), new PointF(w * .75f, h * 0.6666667f), new PointF(w * .5f, h * 0.6666667f)});
        b7.add(new PointF[]{new PointF(w * .75f, h), new PointF(w, h), new PointF(w, h * 0.6666667f), new PointF(w * .75f, h * 0.6666667f)});

        layouts.add(new CollageLayout(b7));

        // The left column, w/3 wide, holds three equal rows. The rest splits horizontally at h *
        // 0.41666666f: two cells above it, divided at 2w/3, and one wide cell below it. For height
        // 1200 the split lands near 500, so the upper cells are about 500 tall and the lower one
        // about 700.
        ArrayList<PointF[]> b8 = new ArrayList<>();
        b8.add(new PointF[]{new PointF(0, h * 0.33333334f), new PointF(w * 0.33333334f, h * 0.33333334f), new PointF(w * 0.33333334f, 0), new PointF(0, 0)});
        b8.add(new PointF[]{new PointF(0, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.6666667f), new PointF(w * 0.33333334f, h * 0.33333334f), new PointF(0, h * 0.33333334f)});
        b8.add(new PointF[]{new PointF(0, h), new PointF(w * 0.33333334f, h), new PointF(w * 0.33333334f, h * 0.6666667f), new PointF(0, h * 0.6666667f)});
        b8.add(new PointF[]{new PointF(w * 0.33333334f, 0), new PointF(w * 0.6666667f, 0), new PointF(w * 0.6666667f, h * 0.41666666f), new PointF(w * 0.33333334f, h * 0.41666666f)});
        b8.add(new PointF[]{new PointF(w * 0.6666667f, 0), new PointF(w, 0), new PointF(w, h * 0.41666666f), new PointF(w * 0.6666667f, h * 0.41666666f)});
        b8.add(new PointF[]{new PointF(w * 0.33333334f, h), new PointF(w, h), new PointF(w, h * 0.41666666f), new PointF(w * 0.33333334f, h * 0.41666666f)});

        layouts.add(new CollageLayout(b8));

        // A three-by-two grid with cells w/3 wide and h/2 tall, listed column by column. The left
        // column gives y h/2..h first, then y 0..h/2. The middle and right columns give y 0..h/2
        // first.
        ArrayList<PointF[]> b9 = new ArrayList<>();
        b9.add(new PointF[]{new PointF(0, h), new PointF(0, h * .5f), new PointF(w * 0.33333334f, h * .5f), new PointF(w * 0.33333334f, h)});
        b9.add(new PointF[]{new PointF(0, h * .5f), new PointF(0, 0), new PointF(w * 0.33333334f, 0), new PointF(w * 0.33333334f, h * .5f)});
        b9.add(new PointF[]{new PointF(w * 0.33333334f, 0), new PointF(w * 0.6666667f, 0), new PointF(w * 0.6666667f, h * .5f), new PointF(w * 0.33333334f, h * .5f)});
        b9.add(new PointF[]{new PointF(w * 0.33333334f, h), new PointF(w * 0.6666667f, h), new PointF(w * 0.6666667f, h * .5f), new PointF(w * 0.33333334f, h * .5f)});
        b9.add(new PointF[]{new PointF(w * 0.6666667f, 0), new PointF(w, 0), new PointF(w, h * .5f), new PointF(w * 0.6666667f, h * .5f)});
        b9.add(new PointF[]{new PointF(w, h * .5f), new PointF(w, h), new PointF(w * 0.6666667f, h), new PointF(w * 0.6666667f, h * .5f)});

        layouts.add(new CollageLayout(b9));

        // The y 0..h/3 band holds three thirds, and the right column x 2w/3..w continues with two
        // more cells h/3 tall. The last cell fills the rest, x 0..2w/3 by y h/3..h, with an area
        // of 4wh/9, four times that of any other cell.
        ArrayList<PointF[]> b10 = new ArrayList<>();
        b10.add(new PointF[]{new PointF(0, h * 0.33333334f), new PointF(0, 0), new PointF(w * 0.33333334f, 0), new PointF(w * 0.33333334f, h * 0.33333334f)});
        b10.add(new PointF[]{new PointF(w * 0.33333334f, 0), new PointF(w * 0.6666667f, 0), new PointF(w * 0.6666667f, h * 0.33333334f), new PointF(w * 0.33333334f, h * 0.33333334f)});
        b10.add(new PointF[]{new PointF(w * 0.6666667f, 0), new PointF(w, 0), new PointF(w, h * 0.33333334f), new PointF(w * 0.6666667f, h * 0.33333334f)});
        b10.add(new PointF[]{new PointF(w, h * 0.33333334f), new PointF(w, h * 0.6666667f), new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.6666667f, h * 0.33333334f)});
        b10.add(new PointF[]{new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.6666667f, h), new PointF(w, h), new PointF(w, h * 0.6666667f)});
        b10.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.33333334f), new PointF(w * 0.6666667f, h * 0.33333334f), new PointF(w * 0.6666667f, h)});

        layouts.add(new CollageLayout(b10));

        // The y 0..h/4 band splits at 2w/3. The right part x 2w/3..w then continues as a single
        // cell down to y = h. The left 2w/3 below the band is cut into three strips, each h/4
        // tall.
        ArrayList<PointF[]> b11 = new ArrayList<>();
        b11.add(new PointF[]{new PointF(0, 0), new PointF(w * 0.6666667f, 0), new PointF(w * 0.6666667f, h * .25f), new PointF(0, h * .25f)});
        b11.add(new PointF[]{new PointF(w * 0.6666667f, 0), new PointF(w, 0), new PointF(w, h * .25f), new PointF(w * 0.6666667f, h * .25f)});
        b11.add(new PointF[]{new PointF(w * 0.6666667f, h * .25f), new PointF(w * 0.6666667f, h), new PointF(w, h), new PointF(w, h * .25f)});
        b11.add(new PointF[]{new PointF(0, h * .5f), new PointF(0, h * .25f), new PointF(w * 0.6666667f, h * .25f), new PointF(w * 0.6666667f, h * .5f)});
        b11.add(new PointF[]{new PointF(0, h * .75f), new PointF(0, h * .5f), new PointF(w * 0.6666667f, h * .5f), new PointF(w * 0.6666667f, h * .75f)});
        b11.add(new PointF[]{new PointF(0, h), new PointF(0, h * .75f), new PointF(w * 0.6666667f, h * .75f), new PointF(w * 0.6666667f, h)});

        layouts.add(new CollageLayout(b11));

        // Four bands, each h/4 tall: the two outer bands span the full width and the two inner
        // bands split at w/2. The cells are not listed band by band: the full band at y = 0, the
        // left inner upper, the full band ending at y = h, the left inner lower, then the right
        // upper and right lower.
        ArrayList<PointF[]> b12 = new ArrayList<>();
        b12.add(new PointF[]{new PointF(0, 0), new PointF(w, 0), new PointF(w, h * .25f), new PointF(0, h * .25f)});
        b12.add(new PointF[]{new PointF(0, h * .5f), new PointF(0, h * .25f), new PointF(w * .5f, h * .25f), new PointF(w * .5f, h * .5f)});
        b12.add(new PointF[]{new PointF(0, h), new PointF(0, h * .75f), new PointF(w, h * .75f), new PointF(w, h)});
        b12.add(new PointF[]{new PointF(0, h * .75f), new PointF(0, h * .5f), new PointF(w * .5f, h * .5f), new PointF(w * .5f, h * .75f)});
        b12.add(new PointF[]{new PointF(w * .5f, h * .5f), new PointF(w * .5f, h * .25f), new PointF(w, h * .25f), new PointF(w, h * .5f)});
        b12.add(new PointF[]{new PointF(w * .5f, h * .75f), new PointF(w * .5f, h * .5f), new PointF(w, h * .5f), new PointF(w, h * .75f)});

        layouts.add(new CollageLayout(b12));

        // A full-width band y 0..h/4, then a band y h/4..2h/3 cut into thirds, then a band y
        // 2h/3..h cut into halves. For height 1200 the bands are 300, 500 and 400 tall.
        ArrayList<PointF[]> b13 = new ArrayList<>();
        b13.add(new PointF[]{new PointF(0, 0), new PointF(w, 0), new PointF(w, h * .25f), new PointF(0, h * .25f)});
        b13.add(new PointF[]{new PointF(0, h * 0.6666667f), new PointF(0, h * .25f), new PointF(w * 0.33333334f, h * .25f), new PointF(w * 0.33333334f, h * 0.6666667f)});
        b13.add(new PointF[]{new PointF(w * 0.33333334f, h * 0.6666667f), new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.6666667f, h * .25f), new PointF(w * 0.33333334f, h * .25f)});
        b13.add(new PointF[]{new PointF(0, h), new PointF(0, h * 0.6666667f), new PointF(w * .5f, h * 0.6666667f), new PointF(w * .5f, h)});
        b13.add(new PointF[]{new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.6666667f, h * .25f), new PointF(w, h * .25f), new PointF(w, h * 0.6666667f)});
        b13.add(new PointF[]{new PointF(w * .5f, h), new PointF(w * .5f, h * 0.6666667f), new PointF(w, h * 0.6666667f), new PointF(w, h)});

        // The constructor ends with exactly thirteen entries in layouts, each holding six cells.
        layouts.add(new CollageLayout(b13));
    }
}
