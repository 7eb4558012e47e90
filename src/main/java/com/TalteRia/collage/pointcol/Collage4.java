/*
 * Builds, for a canvas of the given width and height, a fixed list of eighteen layouts, each
 * dividing the canvas into four photo regions. Every region is a polygon of PointF vertices,
 * computed once as fractions of width and height, so the same proportions fit any canvas size. The
 * constructor fills the inherited layouts list in a fixed order, so a layout's index is its place
 * in that sequence.
 */
package com.TalteRia.collage.pointcol;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Extends Collage, and all of its work happens in the constructor, which replaces the inherited
 * layouts list.
 */
public class Collage4 extends Collage {
    /**
     * Here "top" means y = 0 and "bottom" means y = h, as in Android screen coordinates. The
     * points are absolute values in the units of width and height, so a different canvas size
     * needs a new instance.
     */
    public Collage4(int width, int height) {
        float w = width;
        float h = height;
        layouts = new ArrayList<>();
        // each layout is a list of four polygons, one per photo slot
        ArrayList<PointF[]> points0 = new ArrayList<>();
        // Layout 0 is a two-by-two grid: slot 0 top-left, 1 bottom-left, 2 top-right, 3
        // bottom-right. The trailing numbers mark slot indices. With w = 1000 and h = 800, slot 3
        // spans x 500 to 1000 and y 400 to 800.
        points0.add(new PointF[]{new PointF(0,h*0.5f),new PointF(0.5f*w,h*0.5f),new PointF(0.5f*w,0),new PointF(0,0)});//0
        points0.add(new PointF[]{new PointF(0,h),new PointF(0.5f*w,h),new PointF(0.5f*w,h*0.5f),new PointF(0,h*0.5f)});//1
        // The start corner and direction of the vertices differ from slot to slot, and nothing
        // here puts them in one order.
        points0.add(new PointF[]{new PointF(0.5f*w,h*0.5f),new PointF(w,h*0.5f),new PointF(w,0),new PointF(0.5f*w,0)});//2
        points0.add(new PointF[]{new PointF(0.5f*w,h),new PointF(0.5f*w,h*0.5f),new PointF(w,h*0.5f),new PointF(w,h)});//3
        // Each layout gets its own freshly built list and arrays, so no two CollageLayout objects
        // are handed the same vertex arrays.
        layouts.add(new CollageLayout(points0));

        ArrayList<PointF[]> points1 = new ArrayList<>();
        // Layout 1 is four full-height vertical strips, each a quarter of the width, numbered left
        // to right.
        points1.add(new PointF[]{new PointF(0,h),new PointF(0.25f*w,h),new PointF(0.25f*w,0),new PointF(0,0)});
        points1.add(new PointF[]{new PointF(0.25f*w,h),new PointF(0.5f*w,h),new PointF(0.5f*w,0),new PointF(0.25f*w,0)});
        points1.add(new PointF[]{new PointF(0.5f*w,h),new PointF(0.75f*w,h),new PointF(0.75f*w,0),new PointF(0.5f*w,0)});
        points1.add(new PointF[]{new PointF(0.75f*w,h),new PointF(w,h),new PointF(w,0),new PointF(0.75f*w,0)});
        layouts.add(new CollageLayout(points1));

        ArrayList<PointF[]> points2 = new ArrayList<>();
        // Layout 2 is a pinwheel. All four slots share the centre (0.5w, 0.5h), and each meets the
        // border at one-third and two-thirds marks: slot 0 bottom-left, 1 bottom-right, 2
        // top-left, 3 top-right.
        points2.add(new PointF[]{new PointF(0,h),new PointF(0,h*0.33333334f),new PointF(0.5f*w,h*0.5f),new PointF(0.33333334f*w,h)});
        points2.add(new PointF[]{new PointF(0.33333334f*w,h),new PointF(w,h),new PointF(w,h*0.6666667f),new PointF(0.5f*w,h*0.5f)});
        points2.add(new PointF[]{new PointF(0.5f*w,h*0.5f),new PointF(0.6666667f*w,0),new PointF(0,0),new PointF(0,h*0.33333334f)});
        points2.add(new PointF[]{new PointF(0.6666667f*w,0),new PointF(w,0),new PointF(w,h*0.66667f),new PointF(0.5f*w,h*0.5f)});
        layouts.add(new CollageLayout(points2));

        ArrayList<PointF[]> points3 = new ArrayList<>();
        // Layout 3 has slots 0 and 1 on the left sharing the inner vertex (0.5111w, 0.5333h),
        // while slots 2 and 3 on the right share (0.4889w, 0.4667h). Their outer edges meet the
        // border at thirds.
        points3.add(new PointF[]{new PointF(0,h),new PointF(0,h*0.6666667f),new PointF(0.51110834f*w,h*0.53333336f),new PointF(0.6666667f*w,h)});
        points3.add(new PointF[]{new PointF(w*0.51110834f,h*0.53333336f),new PointF(0.33333334f*w,0),new PointF(0,0),new PointF(0,h*0.6666667f)});
        points3.add(new PointF[]{new PointF(0.6666667f*w,h),new PointF(w,h),new PointF(w,h*0.33333334f),new PointF(0.4888892f*w,h*0.46666667f)});
        points3.add(new PointF[]{new PointF(w,0),new PointF(0.33333334f*w,0),new PointF(w*0.4888892f,h*0.46666667f),new PointF(w,h*0.33333334f)});
        layouts.add(new CollageLayout(points3));


        ArrayList<PointF[]> points4 = new ArrayList<>();
        // Layout 4's slot 0 is bounded on the right by the slanted line from (w/3, 0) to (2w/3,
        // h). The inner corners of slots 1 to 3 lie on that line: at y = 2h/3, x = w/3 +
        // (2/3)(w/3) ≈ 0.5556w, and at y = h/3, x ≈ 0.4444w. This cuts the right part into bottom
        // (1), middle (2) and top (3) bands.
        points4.add(new PointF[]{new PointF(0,h),new PointF(0,0),new PointF(0.33333334f*w,0),new PointF(0.6666667f*w,h)});
        points4.add(new PointF[]{new PointF(0.6666667f*w,h),new PointF(w,h),new PointF(w,h*0.6666667f),new PointF(w*0.5555558f,h*0.6666667f)});
        points4.add(new PointF[]{new PointF(w,h*0.6666667f),new PointF(w,h*0.33333334f),new PointF(w*0.44444168f,h*0.33333334f),new PointF(w*0.5555558f,h*0.6666667f)});
        points4.add(new PointF[]{new PointF(w,0),new PointF(0.33333334f*w,0),new PointF(w*0.44444168f,h*0.33333334f),new PointF(w,h*0.33333334f)});

        layouts.add(new CollageLayout(points4));

        ArrayList<PointF[]> points5 = new ArrayList<>();
        // In layout 5, slots 0 and 1 are corner rectangles, each 0.375 of width by 0.375 of
        // height, at the bottom-left and top-right.
        points5.add(new PointF[]{new PointF(0,h),new PointF(0,h*0.625f),new PointF(0.375f*w,h*0.625f),new PointF(0.375f*w,h)});
        points5.add(new PointF[]{new PointF(w,0),new PointF(w*0.625f,0),new PointF(w*0.625f,h*0.375f),new PointF(w,h*0.375f)});
        // A slot polygon may have five vertices. Slots 2 and 3 are pentagons filling the rest,
        // split along the diagonal from (0.375w, 0.625h) to (0.625w, 0.375h).
        points5.add(new PointF[]{new PointF(0,0),new PointF(0,h*0.625f),new PointF(0.375f*w,h*0.625f),new PointF(w*0.625f,h*0.375f),new PointF(w*0.625f,0)});
        points5.add(new PointF[]{new PointF(w,h*0.375f),new PointF(w*0.625f,h*0.375f),new PointF(0.375f*w,h*0.625f),new PointF(0.375f*w,h),new PointF(w,h)});

        layouts.add(new CollageLayout(points5));

        ArrayList<PointF[]> points6 = new ArrayList<>();
        // Layout 6 mirrors layout 5, with corner rectangles at the top-left and bottom-right. Its
        // pentagons meet along the diagonal from (0.375w, 0.375h) to (0.625w, 0.625h).
        points6.add(new PointF[]{new PointF(0,h*0.375f),new PointF(0,0),new PointF(0.375f*w,0),new PointF(0.375f*w,h*0.375f)});
        points6.add(new PointF[]{new PointF(w,h),new PointF(w*0.625f,h),new PointF(w*0.625f,h*0.625f),new PointF(w,h*0.625f)});
        points6.add(new PointF[]{new PointF(0,h),new PointF(0,h*0.375f),new PointF(0.375f*w,h*0.375f),new PointF(w*0.625f,h*0.625f),new PointF(w*0.625f,h)});
        points6.add(new PointF[]{new PointF(w,0),new PointF(w,h*0.625f),new PointF(w*0.625f,h*0.625f),new PointF(0.375f*w,h*0.375f),new PointF(0.375f*w,0)});

        layouts.add(new CollageLayout(points6));


        ArrayList<PointF[]> points7 = new ArrayList<>();
        // Layout 7 has two half-width columns with staggered cuts: the left at h/3 (slot 0 top, 1
        // bottom) and the right at 2h/3 (slot 2 bottom, 3 top). With h = 900, the cuts fall at 300
        // and 600.
        points7.add(new PointF[]{new PointF(0,h*0.33333334f),new PointF(w*0.5f,h*0.33333334f),new PointF(w*0.5f,0),new PointF(0,0)});
        points7.add(new PointF[]{new PointF(0,h),new PointF(w*0.5f,h),new PointF(w*0.5f,h*0.33333334f),new PointF(0,h*0.33333334f)});
        points7.add(new PointF[]{new PointF(w*0.5f,h),new PointF(w,h),new PointF(w,h*0.6666667f),new PointF(w*0.5f,h*0.6666667f)});
        points7.add(new PointF[]{new PointF(w,h*0.6666667f),new PointF(w,0),new PointF(w*0.5f,0),new PointF(w*0.5f,h*0.6666667f)});
        layouts.add(new CollageLayout(points7));

        ArrayList<PointF[]> points8 = new ArrayList<>();
        // Layout 8 has two rows meeting at 0.4583h, each split at a different x: the bottom row
        // (slots 0, 1) at 0.5417w and the top row (slots 2, 3) at 0.4167w. With w = 1200, the
        // dividers sit at 650 and 500.
        points8.add(new PointF[]{new PointF(0,h),new PointF(0.5416667f*w,h),new PointF(0.5416667f*w,h*0.45833334f),new PointF(0,h*0.45833334f)});
        points8.add(new PointF[]{new PointF(0.5416667f*w,h),new PointF(w,h),new PointF(w,h*0.45833334f),new PointF(0.5416667f*w,h*0.45833334f)});
        points8.add(new PointF[]{new PointF(0,h*0.45833334f),new PointF(0,0),new PointF(w*0.41666666f,0),new PointF(w*0.41666666f,h*0.45833334f)});
        points8.add(new PointF[]{new PointF(w,h*0.45833334f),new PointF(w,0),new PointF(w*0.41666666f,0),new PointF(w*0.41666666f,h*0.45833334f)});
        layouts.add(new CollageLayout(points8));

        ArrayList<PointF[]> points9 = new ArrayList<>();
        // Layout 9 is a full-width top band down to 0.5833h, with three equal columns below it,
        // numbered left to right.
        points9.add(new PointF[]{new PointF(0,h*0.5833333f),new PointF(0,0),new PointF(w,0),new PointF(w,h*0.5833333f)});
        points9.add(new PointF[]{new PointF(0,h),new PointF(0,h*0.5833333f),new PointF(0.33333334f*w,h*0.5833333f),new PointF(0.33333334f*w,h)});
        points9.add(new PointF[]{new PointF(0.33333334f*w,h),new PointF(0.6666667f*w,h),new PointF(0.6666667f*w,h*0.5833333f),new PointF(0.33333334f*w,h*0.5833333f)});
        points9.add(new PointF[]{new PointF(0.6666667f*w,h),new PointF(w,h),new PointF(w,h*0.5833333f),new PointF(0.6666667f*w,h*0.5833333f)});

        layouts.add(new CollageLayout(points9));

        ArrayList<PointF[]> points10 = new ArrayList<>();
        // Layout 10 is the reverse of layout 9: three equal columns in a top band down to 0.4167h,
        // and slot 3 spanning the full width below.
        points10.add(new PointF[]{new PointF(0,h*0.41666666f),new PointF(0.33333334f*w,h*0.41666666f),new PointF(0.33333334f*w,0),new PointF(0,0)});
        points10.add(new PointF[]{new PointF(0.33333334f*w,h*0.41666666f),new PointF(0.6666667f*w,h*0.41666666f),new PointF(0.6666667f*w,0),new PointF(0.33333334f*w,0)});
        points10.add(new PointF[]{new PointF(0.6666667f*w,h*0.41666666f),new PointF(w,h*0.41666666f),new PointF(w,0),new PointF(0.6666667f*w,0)});
        points10.add(new PointF[]{new PointF(0,h),new PointF(0,h*0.41666666f),new PointF(w,h*0.41666666f),new PointF(w,h)});
        layouts.add(new CollageLayout(points10));


        ArrayList<PointF[]> points11 = new ArrayList<>();
        // Layout 11 is a left column 0.5833 of the width at full height, with the right column
        // split at h/3 and 2h/3 into slots 1, 2 and 3 from top to bottom.
        points11.add(new PointF[]{new PointF(0,h),new PointF(w*0.5833333f,h),new PointF(w*0.5833333f,0),new PointF(0,0)});
        points11.add(new PointF[]{new PointF(w,h*0.33333334f),new PointF(w,0),new PointF(w*0.5833333f,0),new PointF(w*0.5833333f,h*0.33333334f)});
        points11.add(new PointF[]{new PointF(w,h*0.33333334f),new PointF(w*0.5833333f,h*0.33333334f),new PointF(w*0.5833333f,h*0.6666667f),new PointF(w,h*0.6666667f)});
        points11.add(new PointF[]{new PointF(w*0.5833333f,h),new PointF(w,h),new PointF(w,h*0.6666667f),new PointF(w*0.5833333f,h*0.6666667f)});
        layouts.add(new CollageLayout(points11));


        ArrayList<PointF[]> points12 = new ArrayList<>();
        // Layout 12's slot 0 is the right column from 0.4167w. The left column is stacked bottom
        // (1), middle (2), top (3), so numbering runs upward.
        points12.add(new PointF[]{new PointF(w*0.41666666f,0),new PointF(w*0.41666666f,h),new PointF(w,h),new PointF(w,0)});
        points12.add(new PointF[]{new PointF(0,h),new PointF(w*0.41666666f,h),new PointF(w*0.41666666f,h*0.6666667f),new PointF(0,h*0.6666667f)});
        points12.add(new PointF[]{new PointF(w*0.41666666f,h*0.6666667f),new PointF(w*0.41666666f,h*0.33333334f),new PointF(0,h*0.33333334f),new PointF(0,h*0.6666667f)});
        points12.add(new PointF[]{new PointF(w*0.41666666f,h*0.33333334f),new PointF(w*0.41666666f,0),new PointF(0,0),new PointF(0,h*0.33333334f)});
        layouts.add(new CollageLayout(points12));



        ArrayList<PointF[]> points13 = new ArrayList<>();
        // Layout 13 has one cross at (2w/3, h/3): slot 0 top-left, the large slot 1 lower-left,
        // slot 2 lower-right and the small slot 3 top-right.
        points13.add(new PointF[]{new PointF(0.6666667f*w,h*0.33333334f),new PointF(0.6666667f*w,0),new PointF(0,0),new PointF(0,h*0.33333334f)});
        points13.add(new PointF[]{new PointF(0,h),new PointF(0.6666667f*w,h),new PointF(0.6666667f*w,h*0.33333334f),new PointF(0,h*0.33333334f)});
        points13.add(new PointF[]{new PointF(0.6666667f*w,h),new PointF(w,h),new PointF(w,h*0.33333334f),new PointF(0.6666667f*w,h*0.33333334f)});
        points13.add(new PointF[]{new PointF(0.6666667f*w,0),new PointF(w,0),new PointF(w,h*0.33333334f),new PointF(0.6666667f*w,h*0.33333334f)});

        layouts.add(new CollageLayout(points13));

        ArrayList<PointF[]> points14 = new ArrayList<>();
        // Layout 14 has its cross at (w/3, 2h/3). Slot 3, the top-right, is the largest at 2w/3 by
        // 2h/3, and slot 1 at the bottom-left is the smallest.
        points14.add(new PointF[]{new PointF(0.33333334f*w,h*0.6666667f),new PointF(0.33333334f*w,0),new PointF(0,0),new PointF(0,h*0.6666667f)});
        points14.add(new PointF[]{new PointF(0,h),new PointF(0.33333334f*w,h),new PointF(0.33333334f*w,h*0.6666667f),new PointF(0,h*0.6666667f)});
        points14.add(new PointF[]{new PointF(0.33333334f*w,h),new PointF(w,h),new PointF(w,h*0.6666667f),new PointF(0.33333334f*w,h*0.6666667f)});
        points14.add(new PointF[]{new PointF(0.33333334f*w,0),new PointF(w,0),new PointF(w,h*0.6666667f),new PointF(0.33333334f*w,h*0.6666667f)});
        layouts.add(new CollageLayout(points14));




        ArrayList<PointF[]> points15 = new ArrayList<>();
        // Layout 15 is a full-width top band to h/3 (slot 0). Below it, slot 1 takes the left
        // two-thirds, and the right third is split at 2h/3 into slot 3 in the middle and slot 2 at
        // the bottom.
        points15.add(new PointF[]{new PointF(0,h*0.33333334f),new PointF(0,0),new PointF(w,0),new PointF(w,h*0.33333334f)});
        points15.add(new PointF[]{new PointF(0,h),new PointF(0.6666667f*w,h),new PointF(0.6666667f*w,h*0.33333334f),new PointF(0,h*0.33333334f)});
        points15.add(new PointF[]{new PointF(0.6666667f*w,h),new PointF(w,h),new PointF(w,h*0.6666667f),new PointF(0.6666667f*w,h*0.6666667f)});
        points15.add(new PointF[]{new PointF(0.6666667f*w,h*0.6666667f),new PointF(0.6666667f*w,h*0.33333334f),new PointF(w,h*0.33333334f),new PointF(w,h*0.6666667f)});
        layouts.add(new CollageLayout(points15));



        ArrayList<PointF[]> points16 = new ArrayList<>();
        // Layout 16 is a full-width bottom band from 2h/3 (slot 0), with slot 1 the right
        // two-thirds above it. The left third is split at h/3 into slot 2 in the middle and slot 3
        // at the top.
        points16.add(new PointF[]{new PointF(0,h),new PointF(0,h*0.6666667f),new PointF(w,h*0.6666667f),new PointF(w,h)});
        points16.add(new PointF[]{new PointF(w,h*0.6666667f),new PointF(w,0),new PointF(0.33333334f*w,0),new PointF(0.33333334f*w,h*0.6666667f)});
        points16.add(new PointF[]{new PointF(0,h*0.6666667f),new PointF(0.33333334f*w,h*0.6666667f),new PointF(0.33333334f*w,h*0.33333334f),new PointF(0,h*0.33333334f)});
        points16.add(new PointF[]{new PointF(0,0),new PointF(0.33333334f*w,0),new PointF(0.33333334f*w,h*0.33333334f),new PointF(0,h*0.33333334f)});


        layouts.add(new CollageLayout(points16));


        ArrayList<PointF[]> points17 = new ArrayList<>();
        // Layout 17 has three rows cut at 0.25h and 0.75h: slot 0 at the bottom, slot 1 at the
        // top, and the middle row halved at 0.5w into slots 2 and 3.
        points17.add(new PointF[]{new PointF(0,h),new PointF(0,h*0.75f),new PointF(w,h*0.75f),new PointF(w,h)});
        points17.add(new PointF[]{new PointF(0,h*0.25f),new PointF(0,0),new PointF(w,0),new PointF(w,h*0.25f)});
        points17.add(new PointF[]{new PointF(0,h*0.75f),new PointF(0,h*0.25f),new PointF(w*0.5f,h*0.25f),new PointF(w*0.5f,h*0.75f)});
        points17.add(new PointF[]{new PointF(w*0.5f,h*0.75f),new PointF(w*0.5f,h*0.25f),new PointF(w,h*0.25f),new PointF(w,h*0.75f)});
        layouts.add(new CollageLayout(points17));




    }


}
