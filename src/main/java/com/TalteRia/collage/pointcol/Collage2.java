/*
 * Builds the fixed set of two-region collage templates for a canvas of the given size, each
 * template being a list of polygons whose corners are fractions of width and height. The
 * constructor appends each template to the inherited layouts list in turn, so a template's
 * position in that list is its index. Inside a template, polygon order also matters, because
 * MaskPair and setSelectedIndex name a region by its position in the list passed to CollageLayout.
 * Every corner is computed once here from the constructor arguments, so a different canvas size
 * needs a new instance.
 */
package com.TalteRia.collage.pointcol;

import android.graphics.PointF;

import com.TalteRia.R;

import java.util.ArrayList;

/**
 * Sixteen templates, each made of exactly two polygons; some tile the frame edge to edge, some
 * overlap, and some place an inset region over a full-frame one.
 */
public class Collage2 extends Collage {
    /**
     * Each corner is an int dimension times a float fraction, so for width 1000 a fraction of 0.5f
     * gives x = 500; a zero width or height collapses every x or every y to 0.
     */
    public Collage2(int width, int height) {
        // Assigns a fresh list to the inherited field before any template is added, so the order
        // of the add calls below fixes each template's index.
        layouts = new ArrayList<>();
        ArrayList<PointF[]> layout = new ArrayList<>();
        // Template 0 is two side-by-side halves split at x = width * 0.5; the left half is region
        // 0, listed from bottom-left going clockwise.
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.5f, height),
                new PointF(width * 0.5f, 0),
                new PointF(0, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.5f, 0),
                new PointF(width, 0),
                new PointF(width, height),
                new PointF(width * 0.5f, height)
        });
        this.layouts.add(new CollageLayout(layout));

        // Template 1 splits the frame into horizontal halves at y = height * 0.5; the region
        // touching y = height is added first, so it is region 0.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, height * 0.5f),
                new PointF(width, height * 0.5f),
                new PointF(width, height)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.5f),
                new PointF(0, 0),
                new PointF(width, 0),
                new PointF(width, height * 0.5f)
        });
        this.layouts.add(new CollageLayout(layout));

        // Template 2 has two columns that overlap rather than tile: region 0 spans x from 0 to 0.6
        // of the width and region 1 from 0.4 to 1.0, so for width 1000 both cover the band 400 to
        // 600.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(width * 0.6f, height),
                new PointF(width * 0.6f, 0),
                new PointF(0, 0)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.4f, 0),
                new PointF(width, 0),
                new PointF(width, height),
                new PointF(width * 0.4f, height)
        });
        CollageLayout mLayout = new CollageLayout(layout);
        // Both regions get the same heart mask, each named by its own index 0 and 1, so the
        // overlapping band is covered by two masked shapes.
        mLayout.maskPairs.add(new MaskPair(0, R.mipmap.ahihi_mask_heart));
        mLayout.maskPairs.add(new MaskPair(1, R.mipmap.ahihi_mask_heart));
        // Index 1 is the right-hand column; the value must stay below the number of polygons in
        // this template, which is two.
        mLayout.setSelectedIndex(1);
        layouts.add(mLayout);

        // Template 3 is a full-frame rectangle as region 0 with an inset rectangle as region 1
        // lying wholly inside it.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, 0),
                new PointF(width, 0),
                new PointF(width, height)
        });
        // The inset runs from 13% to 87% of each side; for a 1000 by 600 canvas that is x 130 to
        // 870 and y 78 to 522.
        layout.add(new PointF[]{
                new PointF(width * 0.13f, height * 0.13f),
                new PointF(width * 0.13f, height * 0.87f),
                new PointF(width * 0.87f, height * 0.87f),
                new PointF(width * 0.87f, height * 0.13f)
        });
        mLayout = new CollageLayout(layout);
        // Only the inset, index 1, gets the heart mask; the full-frame region 0 has no mask pair.
        mLayout.maskPairs.add(new MaskPair(1, R.mipmap.ahihi_mask_heart));
        mLayout.setSelectedIndex(1);
        layouts.add(mLayout);

        // Template 4 splits at one third of the height, so region 0 is the two-thirds band from y
        // = height / 3 down to y = height and region 1 the remaining third.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, height * 0.33333334f),
                new PointF(width, height * 0.33333334f),
                new PointF(width, height)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.33333334f),
                new PointF(0, 0),
                new PointF(width, 0),
                new PointF(width, height * 0.33333334f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 5 repeats the full-frame plus 13% inset geometry of template 3; only the mask
        // resource differs.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, 0),
                new PointF(width, 0),
                new PointF(width, height)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.13f, height * 0.13f),
                new PointF(width * 0.13f, height * 0.87f),
                new PointF(width * 0.87f, height * 0.87f),
                new PointF(width * 0.87f, height * 0.13f)
        });
        mLayout = new CollageLayout(layout);
        // The cloud mask is attached to the inset at index 1, matching the selected index set
        // next.
        mLayout.maskPairs.add(new MaskPair(1, R.mipmap.ahihi_mask_cloud));
        mLayout.setSelectedIndex(1);
        layouts.add(mLayout);

        // Template 6 divides the frame along a zig-zag line: the shared edge alternates between
        // 0.5833 and 0.41667 of the height at x steps of about one sixth of the width.
        layout = new ArrayList<>();
        // Region 0 is the lower part, nine corners long; for a 1000 by 600 canvas the zig-zag
        // points are (0, 350), (167, 250), (333, 350), (500, 250), (667, 350), (833, 250), (1000,
        // 350).
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, height * 0.5833f),
                new PointF(width * 0.1667f, height * 0.41667f),
                new PointF(width * 0.333f, height * 0.5833f),
                new PointF(width * 0.5f, height * 0.41667f),
                new PointF(width * 0.6667f, height * 0.5833f),
                new PointF(width * 0.8333f, height * 0.41667f),
                new PointF(width * 1, height * 0.5833f),
                new PointF(width * 1, height * 1)

        });
        // Region 1 lists the same seven zig-zag points in reverse, from the right edge back to the
        // left, after its three outer corners, so the two polygons meet along one identical edge.
        layout.add(new PointF[]{
                new PointF(width * 0, height * 0.5833f),
                new PointF(width * 0, height * 0),
                new PointF(width * 1, height * 0),
                new PointF(width * 1, height * 0.5833f),
                new PointF(width * 0.8333f, height * 0.41667f),
                new PointF(width * 0.6667f, height * 0.5833f),
                new PointF(width * 0.5f, height * 0.41667f),
                new PointF(width * 0.333f, height * 0.5833f),
                new PointF(width * 0.1667f, height * 0.41667f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 7 again places a 13% inset over a full-frame rectangle, differing from
        // templates 3 and 5 only in its mask.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, 0),
                new PointF(width, 0),
                new PointF(width, height)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.13f, height * 0.13f),
                new PointF(width * 0.13f, height * 0.87f),
                new PointF(width * 0.87f, height * 0.87f),
                new PointF(width * 0.87f, height * 0.13f)
        });
        mLayout = new CollageLayout(layout);
        // The hexagon mask applies to the inset at index 1.
        mLayout.maskPairs.add(new MaskPair(1, R.mipmap.ahihi_mask_hexagon));
        mLayout.setSelectedIndex(1);
        layouts.add(mLayout);

        // Template 8 has a slanted split: the dividing line runs from half the height at x = 0 to
        // one third of the height at x = width, e.g. from (0, 300) to (1000, 200) on a 1000 by 600
        // canvas.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, height * 0.5f),
                new PointF(width, height * 0.33333334f),
                new PointF(width, height)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.5f),
                new PointF(0, 0),
                new PointF(width, 0),
                new PointF(width, height * 0.33333334f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 9 mirrors template 4: the split sits at two thirds of the height, so region 0
        // is the narrower band nearest y = height.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, height * 0.6666667f),
                new PointF(width, height * 0.6666667f),
                new PointF(width, height)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.6666667f),
                new PointF(0, 0),
                new PointF(width, 0),
                new PointF(width, height * 0.6666667f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 10 slants the other way: the dividing line rises from one third of the height
        // at x = 0 to two thirds at x = width.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, height * 0.33333334f),
                new PointF(width, height * 0.6666667f),
                new PointF(width, height)
        });
        layout.add(new PointF[]{
                new PointF(0, height * 0.33333334f),
                new PointF(0, 0),
                new PointF(width, 0),
                new PointF(width, height * 0.6666667f)
        });
        layouts.add(new CollageLayout(layout));

        // Template 11 puts a small inset over a full-frame rectangle, near the corner where x =
        // width and y = height.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, 0),
                new PointF(width, 0),
                new PointF(width, height)
        });
        // The inset spans 0.6 to 0.9333333 of each side, for a 1000 by 600 canvas x 600 to 933 and
        // y 360 to 560, leaving equal margins to the far edges in proportion to each side.
        layout.add(new PointF[]{
                new PointF(width * 0.6f, height * 0.6f),
                new PointF(width * 0.6f, height * 0.9333333f),
                new PointF(width * 0.9333333f, height * 0.9333333f),
                new PointF(width * 0.9333333f, height * 0.6f),
        });
        mLayout = new CollageLayout(layout);
        // Region 1, the small inset, is selected even though no mask pair is added to this
        // template.
        mLayout.setSelectedIndex(1);
        layouts.add(mLayout);

        // Template 12 is a one-third / two-thirds column split at x = width / 3, with the narrow
        // column as region 0.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, 0),
                new PointF(width * 0.33333334f, 0),
                new PointF(width * 0.33333334f, height),
        });
        layout.add(new PointF[]{
                new PointF(width * 0.33333334f, 0),
                new PointF(width, 0),
                new PointF(width, height),
                new PointF(width * 0.33333334f, height),
        });
        layouts.add(new CollageLayout(layout));

        // Template 13 cuts along a diagonal from x = width / 3 at y = 0 to x = 2 * width / 3 at y
        // = height, so both regions are trapezoids.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, 0),
                new PointF(width * 0.33333334f, 0),
                new PointF(width * 0.6666667f, height)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.33333334f, 0),
                new PointF(width, 0),
                new PointF(width, height),
                new PointF(width * 0.6666667f, height)
        });
        layouts.add(new CollageLayout(layout));

        // Template 14 mirrors template 12: the column boundary moves to two thirds of the width,
        // making region 0 the wider column.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, 0),
                new PointF(width * 0.6666667f, 0),
                new PointF(width * 0.6666667f, height)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.6666667f, 0),
                new PointF(width, 0),
                new PointF(width, height),
                new PointF(width * 0.6666667f, height)
        });
        layouts.add(new CollageLayout(layout));

        // Template 15 mirrors template 13, running the diagonal from x = 2 * width / 3 at y = 0 to
        // x = width / 3 at y = height.
        layout = new ArrayList<>();
        layout.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, 0),
                new PointF(width * 0.6666667f, 0),
                new PointF(width * 0.33333334f, height)
        });
        layout.add(new PointF[]{
                new PointF(width * 0.6666667f, 0),
                new PointF(width, 0),
                new PointF(width, height),
                new PointF(width * 0.33333334f, height)
        });
        layouts.add(new CollageLayout(layout));
    }
}
