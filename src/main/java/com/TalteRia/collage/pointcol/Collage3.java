/*
 * Builds the fixed set of three-region collage templates for a canvas of the given size, each
 * template being a list of polygons whose corners are fractions of width and height. The
 * constructor appends each template to the inherited layouts list in turn, so list order is
 * template index. Within a template, MaskPair and setSelectedIndex refer to a region by its
 * position in the polygon list, so reordering add calls moves masks and selection to other
 * regions. Most templates tile the frame with three rectangles; the rest put a third, inset shape
 * over two halves.
 */
package com.TalteRia.collage.pointcol;

import android.graphics.PointF;

import com.TalteRia.R;

import java.util.ArrayList;

/**
 * Twenty-two templates, each made of exactly three polygons whose corners are fixed fractions of
 * the canvas size.
 */
public class Collage3 extends Collage {
    /**
     * Corners are computed from the int arguments times float fractions at construction, so for
     * width 900 a fraction of 0.33333334f gives x of about 300; a zero dimension collapses every
     * corner onto one axis.
     */
    public Collage3(int width, int height) {
        // A fresh list is assigned to the inherited field first, and each add call below appends
        // one template in order.
        layouts = new ArrayList<>();
        ArrayList<PointF[]> layout = new ArrayList<>();
        // Template 0 is three equal columns, but the middle column is added first, so index 0 is
        // the centre column and the left and right columns are indices 1 and 2.
        layout.add(new PointF[]{
                new PointF(width * 0.33333334f, height),
                new PointF(width * 0.33333334f, 0),
                new PointF(width * 0.6666667f, 0),
                new PointF(width * 0.6666667f, height)
        });
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.33333334f, height),
                new PointF(width * 0.33333334f, 0),
                new PointF(0, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.6666667f, height),
                new PointF(width, height),
                new PointF(width, 0),
                new PointF(width * 0.6666667f, 0)
        });
        layouts.add(new CollageLayout(layout));

        // Template 1 stacks two half-height bands and places a third, inset rectangle over both,
        // spanning 20% to 80% of each side.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, height * 0.5f),
                new PointF(width, height * 0.5f),
                new PointF(width, 0)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.5f),
                new PointF(0, height),
                new PointF(width, height),
                new PointF(width, height * 0.5f)
        });
        // For a 1000 by 600 canvas the inset covers x 200 to 800 and y 120 to 480, so it crosses
        // the boundary between the two bands at y = 300.
        layout.add(new PointF[]{
                new PointF(width * 0.2f, height * 0.2f),
                new PointF(width * 0.2f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.2f)
        });
        CollageLayout mLayout = new CollageLayout(layout);
        // The circle mask is attached to region 2, the inset, which is also the selected region.
        mLayout.maskPairs.add(new MaskPair(2, R.mipmap.ahihi_mask_circle));
        mLayout.setSelectedIndex(2);
        layouts.add(mLayout);

        // Template 2 has two stacked rectangles on the left spanning 0 to 0.58 of the width and a
        // right rectangle from 0.42 of the width to the far edge, covering 25% to 75% of the
        // height.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, height * 0.5f),
                new PointF(width * 0.58f, height * 0.5f),
                new PointF(width * 0.58f, 0)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.5f),
                new PointF(0, height),
                new PointF(width * 0.58f, height),
                new PointF(width * 0.58f, height * 0.5f)
        });
        // The right region overlaps both left regions in the band from 0.42 to 0.58 of the width;
        // for width 1000 that is x 420 to 580.
        layout.add(new PointF[]{
                new PointF(width * 0.42f, height * 0.25f),
                new PointF(width * 0.42f, height * 0.75f),
                new PointF(width, height * 0.75f),
                new PointF(width, height * 0.25f)
        });
        mLayout = new CollageLayout(layout);
        // Here the hexagon mask goes on region 0, the first left rectangle, not on the overlapping
        // region 2, and no selected index is set for this template.
        mLayout.maskPairs.add(new MaskPair(0, R.mipmap.ahihi_mask_hexagon));
        layouts.add(mLayout);

        // Template 3 splits the frame into left and right halves and adds a diamond in the centre
        // as region 2.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, height),
                new PointF(width * 0.5f, height),
                new PointF(width * 0.5f, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, 0),
                new PointF(width * 0.5f, height),
                new PointF(width, height),
                new PointF(width, 0)
        });
        // The diamond's corners sit at the midpoints of the quarter lines, e.g. (250, 300), (500,
        // 450), (750, 300), (500, 150) for a 1000 by 600 canvas, so it straddles the centre line
        // and overlaps both halves.
        layout.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.25f)
        });
        mLayout = new CollageLayout(layout);
        // The diamond at index 2 is selected although this template has no mask pair.
        mLayout.setSelectedIndex(2);
        layouts.add(mLayout);

        // Template 4 repeats the geometry of template 1, with two horizontal halves plus a 20%
        // inset; only the mask resource changes.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, height * 0.5f),
                new PointF(width, height * 0.5f),
                new PointF(width, 0)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.5f),
                new PointF(0, height),
                new PointF(width, height),
                new PointF(width, height * 0.5f)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.2f, height * 0.2f),
                new PointF(width * 0.2f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.2f)
        });
        mLayout = new CollageLayout(layout);
        // The heart mask is attached to the inset at index 2, the same index that is selected.
        mLayout.maskPairs.add(new MaskPair(2, R.mipmap.ahihi_mask_heart));
        mLayout.setSelectedIndex(2);
        layouts.add(mLayout);

        // Template 5 gives the right half to region 0, then splits the left half at half the
        // height into region 1, touching y = height, and region 2, touching y = 0.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(width * 0.5f, height),
                new PointF(width, height),
                new PointF(width, 0),
                new PointF(width * 0.5f, 0),
        });
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.5f, height),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(0, height * 0.5f)

        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.5f),
                new PointF(0, 0),
                new PointF(width * 0.5f, 0),
                new PointF(width * 0.5f, height * 0.5f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 6 overlays the 20% inset on left and right halves instead of on top and bottom
        // bands, so the inset crosses the vertical centre line.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, height),
                new PointF(width * 0.5f, height),
                new PointF(width * 0.5f, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, 0),
                new PointF(width * 0.5f, height),
                new PointF(width, height),
                new PointF(width, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.2f, height * 0.2f),
                new PointF(width * 0.2f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.2f)
        });
        mLayout = new CollageLayout(layout);
        // The hexagon mask goes on the inset at index 2.
        mLayout.maskPairs.add(new MaskPair(2, R.mipmap.ahihi_mask_hexagon));
        mLayout.setSelectedIndex(2);
        layouts.add(mLayout);

        // Template 7 makes region 0 the right two thirds, from x = width / 3, and splits the left
        // third at half the height into regions 1 and 2.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(width * 0.33333334f, height),
                new PointF(width, height),
                new PointF(width, 0),
                new PointF(width * 0.33333334f, 0)
        });
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.33333334f, height),
                new PointF(width * 0.33333334f, height * 0.5f),
                new PointF(0, height * 0.5f)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.5f),
                new PointF(0, 0),
                new PointF(width * 0.33333334f, 0),
                new PointF(width * 0.33333334f, height * 0.5f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 8 uses the same halves-plus-inset geometry as template 6; only the mask
        // resource differs.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, height),
                new PointF(width * 0.5f, height),
                new PointF(width * 0.5f, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, 0),
                new PointF(width * 0.5f, height),
                new PointF(width, height),
                new PointF(width, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.2f, height * 0.2f),
                new PointF(width * 0.2f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.2f)
        });
        mLayout = new CollageLayout(layout);
        // The circle mask goes on the inset at index 2.
        mLayout.maskPairs.add(new MaskPair(2, R.mipmap.ahihi_mask_circle));
        mLayout.setSelectedIndex(2);
        layouts.add(mLayout);

        // Template 9 keeps the right half whole as region 0 and splits the left half at two thirds
        // of the height, so region 1 is the third touching y = height and region 2 the larger two
        // thirds.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(width * 0.5f, height),
                new PointF(width, height),
                new PointF(width, 0),
                new PointF(width * 0.5f, 0)
        });
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.5f, height),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(0, height * 0.6666667f)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.6666667f),
                new PointF(0, 0),
                new PointF(width * 0.5f, 0),
                new PointF(width * 0.5f, height * 0.6666667f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 10 places a wider, shorter inset over two horizontal bands: 20% to 80% of the
        // width but 25% to 75% of the height, for a 1000 by 600 canvas x 200 to 800 and y 150 to
        // 450.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, height * 0.5f),
                new PointF(width, height * 0.5f),
                new PointF(width, 0)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.5f),
                new PointF(0, height),
                new PointF(width, height),
                new PointF(width, height * 0.5f)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.2f, height * 0.25f),
                new PointF(width * 0.2f, height * 0.75f),
                new PointF(width * 0.8f, height * 0.75f),
                new PointF(width * 0.8f, height * 0.25f)
        });
        mLayout = new CollageLayout(layout);
        // The inset is selected with no mask pair added, unlike the masked inset templates above.
        mLayout.setSelectedIndex(2);
        layouts.add(mLayout);

        // Template 11 makes region 0 the right third, from x = 2 * width / 3, and splits the left
        // two thirds at half the height into regions 1 and 2.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(width * 0.6666667f, height),
                new PointF(width, height),
                new PointF(width, 0),
                new PointF(width * 0.6666667f, 0)
        });
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.6666667f, height),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(0, height * 0.5f),
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.5f),
                new PointF(0, 0),
                new PointF(width * 0.6666667f, 0),
                new PointF(width * 0.6666667f, height * 0.5f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 12 keeps the left half whole as region 0 and splits the right half at half the
        // height, the part touching y = 0 being region 1 and the part touching y = height region
        // 2.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.5f, height),
                new PointF(width * 0.5f, 0),
                new PointF(0, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, 0),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width, height * 0.5f),
                new PointF(width, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height),
                new PointF(width, height),
                new PointF(width, height * 0.5f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 13 places the same 20% by 25% inset as template 10 over left and right halves
        // instead of horizontal bands.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, 0),
                new PointF(0, height),
                new PointF(width * 0.5f, height),
                new PointF(width * 0.5f, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, 0),
                new PointF(width * 0.5f, height),
                new PointF(width, height),
                new PointF(width, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.2f, height * 0.25f),
                new PointF(width * 0.2f, height * 0.75f),
                new PointF(width * 0.8f, height * 0.75f),
                new PointF(width * 0.8f, height * 0.25f)
        });
        mLayout = new CollageLayout(layout);
        // Region 2 is selected; this template, like template 10, adds no mask pair.
        mLayout.setSelectedIndex(2);
        layouts.add(mLayout);

        // Template 14 keeps the left third whole and splits the right two thirds at half the
        // height, the part touching y = 0 first.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.33333334f, height),
                new PointF(width * 0.33333334f, 0),
                new PointF(0, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.33333334f, 0),
                new PointF(width * 0.33333334f, height * 0.5f),
                new PointF(width, height * 0.5f),
                new PointF(width, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.5f),
                new PointF(width * 0.33333334f, height),
                new PointF(width, height),
                new PointF(width, height * 0.5f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 15 widens the whole left region to two thirds of the width, leaving the right
        // third to be split at half the height.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.6666667f, height),
                new PointF(width * 0.6666667f, 0),
                new PointF(0, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.6666667f, 0),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width, height * 0.5f),
                new PointF(width, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height),
                new PointF(width, height),
                new PointF(width, height * 0.5f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 16 is three equal horizontal bands, added from the one touching y = 0 to the
        // one touching y = height; for height 600 the boundaries are about 200 and 400.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height * 0.33333334f),
                new PointF(width, height * 0.33333334f),
                new PointF(width, 0),
                new PointF(0, 0)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.6666667f),
                new PointF(0, height * 0.33333334f),
                new PointF(width, height * 0.33333334f),
                new PointF(width, height * 0.6666667f)
        });
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, height * 0.6666667f),
                new PointF(width, height * 0.6666667f),
                new PointF(width, height)
        });
        layouts.add(new CollageLayout(layout));

        // Template 17 keeps the band touching y = 0, one third of the height, as region 0 and
        // splits the remaining two thirds into left and right halves.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height * 0.33333334f),
                new PointF(width, height * 0.33333334f),
                new PointF(width, 0),
                new PointF(0, 0)
        });
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.5f, height),
                new PointF(width * 0.5f, height * 0.33333334f),
                new PointF(0, height * 0.33333334f)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, height),
                new PointF(width, height),
                new PointF(width, height * 0.33333334f),
                new PointF(width * 0.5f, height * 0.33333334f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 18 makes the half touching y = height region 0 and splits the other half into
        // left and right quarters.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width, height),
                new PointF(width, height * 0.5f),
                new PointF(0, height * 0.5f)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.5f),
                new PointF(0, 0),
                new PointF(width * 0.5f, 0),
                new PointF(width * 0.5f, height * 0.5f)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, 0),
                new PointF(width, 0),
                new PointF(width, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 19 is three horizontal bands of unequal height, 25%, 50% and 25%; for height
        // 600 the boundaries fall at 150 and 450.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height * 0.25f),
                new PointF(width, height * 0.25f),
                new PointF(width, 0),
                new PointF(0, 0)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.75f),
                new PointF(0, height * 0.25f),
                new PointF(width, height * 0.25f),
                new PointF(width, height * 0.75f)
        });
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, height * 0.75f),
                new PointF(width, height * 0.75f),
                new PointF(width, height)
        });
        layouts.add(new CollageLayout(layout));

        // Template 20 makes the third touching y = height region 0 and splits the remaining two
        // thirds into left and right halves at x = width / 2.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width, height),
                new PointF(width, height * 0.6666667f),
                new PointF(0, height * 0.6666667f)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.6666667f),
                new PointF(0, 0),
                new PointF(width * 0.5f, 0),
                new PointF(width * 0.5f, height * 0.6666667f)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, 0),
                new PointF(width, 0),
                new PointF(width, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 21 makes region 0 the two thirds touching y = height, so the left and right
        // halves of regions 1 and 2 share only the third touching y = 0.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width, height),
                new PointF(width, height * 0.33333334f),
                new PointF(0, height * 0.33333334f)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.33333334f),
                new PointF(0, 0),
                new PointF(width * 0.5f, 0),
                new PointF(width * 0.5f, height * 0.33333334f)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, 0),
                new PointF(width, 0),
                new PointF(width, height * 0.33333334f),
                new PointF(width * 0.5f, height * 0.33333334f)
        });
        layouts.add(new CollageLayout(layout));
    }
}
