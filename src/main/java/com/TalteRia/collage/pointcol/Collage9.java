/*
 * Builds nine collage layouts scaled to the given width and height, each made of nine four-corner
 * pieces that together cover the whole width by height rectangle with no gaps or overlaps. Every
 * corner is a fraction of width or height (halves, thirds, quarters, fifths or eighths), so the
 * same layouts fit any output size. Each block fills a fresh pieces list, wraps it in a
 * CollageLayout and appends it to the inherited layouts list, so the order of the blocks fixes
 * layout indices 0 to 8.
 */
package com.TalteRia.collage.pointcol;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class Collage9 extends Collage {
    /**
     * Width and height are not checked: with width 0 every x is 0 and every piece has zero area.
     * Products are float and never rounded, so edges can fall between pixels, e.g. width 100 puts
     * the first third-column edge at about 33.33.
     */
    public Collage9(int width, int height) {

        // Assigns the inherited layouts field after the implicit super() call has run, replacing
        // whatever that call left in it; because this constructor only appends to the list
        // afterwards, it ends holding exactly the nine layouts built below.
        layouts = new ArrayList<CollageLayout>();
        // Collects the pieces of the layout being built; it is handed to a CollageLayout and then
        // replaced by a new list before the next block.
        List<PointF[]> pieces = new ArrayList<PointF[]>();

        //layout0

        pieces.add(new PointF[]{new PointF(0, (height * .25f)), new PointF(0, 0), new PointF((width * .25f), 0), new PointF((width * .25f), (height * .25f))});
        // Layout0 is a frame: eight border pieces a quarter of width or height deep around a large
        // centre square. Pieces run top row left to right, left middle, bottom row left to right,
        // right middle, then the centre. With 800 by 600, the corner pieces are 200 by 150 and the
        // centre spans x 200 to 600 and y 150 to 450.
        pieces.add(new PointF[]{new PointF((width * .25f), (height * .25f)), new PointF((width * .75f), (height * .25f)), new PointF((width * .75f), 0), new PointF((width * .25f), 0)});
        // The starting corner differs between pieces (the first starts at (0, .25h), this one at
        // (.75w, 0)), but each array still steps round its rectangle's edge.
        pieces.add(new PointF[]{new PointF((width * .75f), 0), new PointF(width, 0), new PointF(width, (height * .25f)), new PointF((width * .75f), (height * .25f))});

        pieces.add(new PointF[]{new PointF(0, (height * .75f)), new PointF(0, (height * .25f)), new PointF((width * .25f), (height * .25f)), new PointF((width * .25f), (height * .75f))});
        pieces.add(new PointF[]{new PointF(0, height), new PointF(0, (height * .75f)), new PointF((width * .25f), (height * .75f)), new PointF((width * .25f), height)});
        pieces.add(new PointF[]{new PointF((width * .25f), (height * .75f)), new PointF((width * .75f), (height * .75f)), new PointF((width * .75f), height), new PointF((width * .25f), height)});
        pieces.add(new PointF[]{new PointF((width * .75f), (height * .75f)), new PointF(width, (height * .75f)), new PointF(width, height), new PointF((width * .75f), height)});

        // The right-middle piece is added after the bottom row, so it gets index 7 rather than
        // sitting next to the top-right piece at index 2.
        pieces.add(new PointF[]{new PointF((width * .75f), (height * .75f)), new PointF((width * .75f), (height * .25f)), new PointF(width, (height * .25f)), new PointF(width, (height * .75f))});
        // The centre piece comes last, index 8, and shares its right edge at .75w with the piece
        // above.
        pieces.add(new PointF[]{new PointF((width * .75f), (height * .75f)), new PointF((width * .75f), (height * .25f)), new PointF((width * .25f), (height * .25f)), new PointF((width * .25f), (height * .75f))});
        // CollageLayout keeps this list object itself rather than a copy, which is why the next
        // line makes a new list instead of clearing this one.
        layouts.add(new CollageLayout(pieces));

        // A new list is needed here; clearing and reusing the old one would empty the layout just
        // added, since it holds the same list.
        pieces = new ArrayList<PointF[]>();

        //layout1

        pieces.add(new PointF[]{new PointF(0, (height * (1 / 3f))), new PointF(0, 0), new PointF((width * (1 / 3f)), 0), new PointF((width * (1 / 3f)), (height * (1 / 3f)))});
        // Layout1 is an even 3 by 3 grid in the same piece order as layout0. The f in 1 / 3f
        // forces float division; integer 1 / 3 would be 0 and collapse the edges. With 900 by 600
        // each cell is 300 by 200.
        pieces.add(new PointF[]{new PointF((width * (1 / 3f)), (height * (1 / 3f))), new PointF((width * (2 / 3f)), (height * (1 / 3f))), new PointF((width * (2 / 3f)), 0), new PointF((width * (1 / 3f)), 0)});
        pieces.add(new PointF[]{new PointF((width * (2 / 3f)), 0), new PointF(width, 0), new PointF(width, (height * (1 / 3f))), new PointF((width * (2 / 3f)), (height * (1 / 3f)))});

        pieces.add(new PointF[]{new PointF(0, (height * (2 / 3f))), new PointF(0, (height * (1 / 3f))), new PointF((width * (1 / 3f)), (height * (1 / 3f))), new PointF((width * (1 / 3f)), (height * (2 / 3f)))});
        pieces.add(new PointF[]{new PointF(0, height), new PointF(0, (height * (2 / 3f))), new PointF((width * (1 / 3f)), (height * (2 / 3f))), new PointF((width * (1 / 3f)), height)});
        pieces.add(new PointF[]{new PointF((width * (1 / 3f)), (height * (2 / 3f))), new PointF((width * (2 / 3f)), (height * (2 / 3f))), new PointF((width * (2 / 3f)), height), new PointF((width * (1 / 3f)), height)});
        pieces.add(new PointF[]{new PointF((width * (2 / 3f)), (height * (2 / 3f))), new PointF(width, (height * (2 / 3f))), new PointF(width, height), new PointF((width * (2 / 3f)), height)});

        // Right-middle cell, index 7, added before the centre cell just as in layout0.
        pieces.add(new PointF[]{new PointF((width * (2 / 3f)), (height * (2 / 3f))), new PointF((width * (2 / 3f)), (height * (1 / 3f))), new PointF(width, (height * (1 / 3f))), new PointF(width, (height * (2 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * (2 / 3f)), (height * (2 / 3f))), new PointF((width * (2 / 3f)), (height * (1 / 3f))), new PointF((width * (1 / 3f)), (height * (1 / 3f))), new PointF((width * (1 / 3f)), (height * (2 / 3f)))});
        layouts.add(new CollageLayout(pieces));
        pieces = new ArrayList<PointF[]>();

        //layout2
        pieces.add(new PointF[]{new PointF(0, (height * .25f)), new PointF(0, 0), new PointF((width * .5f), 0), new PointF((width * .5f), (height * .25f))});
        pieces.add(new PointF[]{new PointF((width * .5f), 0), new PointF(width, 0), new PointF(width, (height * .25f)), new PointF((width * .5f), (height * .25f))});
        pieces.add(new PointF[]{new PointF(0, (height * .5f)), new PointF(0, (height * .25f)), new PointF((width * .5f), (height * .25f)), new PointF((width * .5f), (height * .5f))});
        pieces.add(new PointF[]{new PointF((width * .5f), (height * .5f)), new PointF((width * .5f), (height * .25f)), new PointF(width, (height * .25f)), new PointF(width, (height * .5f))});
        pieces.add(new PointF[]{new PointF(0, (height * .75f)), new PointF(0, (height * .5f)), new PointF((width * .5f), (height * .5f)), new PointF((width * .5f), (height * .75f))});
        pieces.add(new PointF[]{new PointF((width * .5f), (height * .75f)), new PointF((width * .5f), (height * .5f)), new PointF(width, (height * .5f)), new PointF(width, (height * .75f))});
        // The bottom row switches from halves to thirds; that works because the line at .75h runs
        // across the full width, so the columns above and below never need to meet.
        pieces.add(new PointF[]{new PointF(0, height), new PointF(0, (height * .75f)), new PointF((width * (1 / 3f)), (height * .75f)), new PointF((width * (1 / 3f)), height)});
        pieces.add(new PointF[]{new PointF((width * (1 / 3f)), height), new PointF((width * (2 / 3f)), height), new PointF((width * (2 / 3f)), (height * .75f)), new PointF((width * (1 / 3f)), (height * .75f))});
        pieces.add(new PointF[]{new PointF((width * (2 / 3f)), height), new PointF((width * (2 / 3f)), (height * .75f)), new PointF(width, (height * .75f)), new PointF(width, height)});
        layouts.add(new CollageLayout(pieces));
        pieces = new ArrayList<PointF[]>();

        //layout3

        pieces.add(new PointF[]{new PointF(0, (height * .375f)), new PointF(0, 0), new PointF((width * .25f), 0), new PointF((width * .25f), (height * .375f))});
        pieces.add(new PointF[]{new PointF(0, (height * .75f)), new PointF(0, (height * .375f)), new PointF((width * .25f), (height * .375f)), new PointF((width * .25f), (height * .75f))});
        pieces.add(new PointF[]{new PointF(0, height), new PointF(0, (height * .75f)), new PointF((width * .375f), (height * .75f)), new PointF((width * .375f), height)});

        // The top row starts at .25w because the left column's first piece already covers the
        // top-left corner down to .375h.
        pieces.add(new PointF[]{new PointF((width * .25f), (height * .25f)), new PointF((width * .625f), (height * .25f)), new PointF((width * .625f), 0), new PointF((width * .25f), 0)});
        pieces.add(new PointF[]{new PointF((width * .625f), (height * .25f)), new PointF(width, (height * .25f)), new PointF(width, 0), new PointF((width * .625f), 0)});
        pieces.add(new PointF[]{new PointF((width * .375f), (height * .75f)), new PointF((width * .75f), (height * .75f)), new PointF((width * .75f), height), new PointF((width * .375f), height)});

        // The centre piece is index 6 here, not last, unlike layouts 0 and 1.
        pieces.add(new PointF[]{new PointF((width * .25f), (height * .75f)), new PointF((width * .25f), (height * .25f)), new PointF((width * .75f), (height * .25f)), new PointF((width * .75f), (height * .75f))});
        // This right-column piece runs from .25h to .625h; the piece after it covers .625h down to
        // the bottom-right corner, which the bottom row leaves free by stopping at .75w.
        pieces.add(new PointF[]{new PointF(width, (height * .25f)), new PointF((width * .75f), (height * .25f)), new PointF((width * .75f), (height * .625f)), new PointF(width, (height * .625f))});
        pieces.add(new PointF[]{new PointF((width * .75f), height), new PointF(width, height), new PointF(width, (height * .625f)), new PointF((width * .75f), (height * .625f))});
        layouts.add(new CollageLayout(pieces));
        pieces = new ArrayList<PointF[]>();

        //layout4
        pieces.add(new PointF[]{new PointF(0, height), new PointF(0, (height * (1 / 3f))), new PointF((width * .25f), (height * (1 / 3f))), new PointF((width * .25f), height)});
        // Layout4 starts with a tall left strip 0 to .25w that runs from 1/3h to the bottom, while
        // the top band above it splits at 1/3w, so the left strip is narrower than the top-left
        // piece. With 1200 by 900 the strip is 0 to 300 by 300 to 900, the top pieces are 0 to 400
        // and 400 to 1200 by 0 to 300, and the six remaining pieces are each 300 by 300.
        pieces.add(new PointF[]{new PointF(0, (height * (1 / 3f))), new PointF(0, 0), new PointF((width * (1 / 3f)), 0), new PointF((width * (1 / 3f)), (height * (1 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * (1 / 3f)), (height * (1 / 3f))), new PointF(width, (height * (1 / 3f))), new PointF(width, 0), new PointF((width * (1 / 3f)), 0)});
        // The middle and bottom rows each fill .25w to width with three quarter-width pieces, next
        // to the strip at index 0.
        pieces.add(new PointF[]{new PointF((width * .25f), (height * (1 / 3f))), new PointF((width * .5f), (height * (1 / 3f))), new PointF((width * .5f), (height * (2 / 3f))), new PointF((width * .25f), (height * (2 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * .5f), (height * (2 / 3f))), new PointF((width * .5f), (height * (1 / 3f))), new PointF((width * .75f), (height * (1 / 3f))), new PointF((width * .75f), (height * (2 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * .75f), (height * (2 / 3f))), new PointF((width * .75f), (height * (1 / 3f))), new PointF(width, (height * (1 / 3f))), new PointF(width, (height * (2 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * .25f), height), new PointF((width * .5f), height), new PointF((width * .5f), (height * (2 / 3f))), new PointF((width * .25f), (height * (2 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * .5f), height), new PointF((width * .75f), height), new PointF((width * .75f), (height * (2 / 3f))), new PointF((width * .5f), (height * (2 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * .75f), height), new PointF(width, height), new PointF(width, (height * (2 / 3f))), new PointF((width * .75f), (height * (2 / 3f)))});
        layouts.add(new CollageLayout(pieces));
        pieces = new ArrayList<PointF[]>();

        //layout5

        pieces.add(new PointF[]{new PointF(0, (height * .25f)), new PointF(0, 0), new PointF((width * (1 / 3f)), 0), new PointF((width * (1 / 3f)), (height * .25f))});
        // Layout5 has two rows a quarter of the height deep, each split into thirds, above a lower
        // half that has one large piece on the left and a right column split at .75h. With 900 by
        // 800 the upper cells are 300 by 200, the large piece is 600 by 400 and the two right
        // pieces are 300 by 200.
        pieces.add(new PointF[]{new PointF((width * (1 / 3f)), 0), new PointF((width * (2 / 3f)), 0), new PointF((width * (2 / 3f)), (height * .25f)), new PointF((width * (1 / 3f)), (height * .25f))});
        pieces.add(new PointF[]{new PointF((width * (2 / 3f)), (height * .25f)), new PointF((width * (2 / 3f)), 0), new PointF(width, 0), new PointF(width, (height * .25f))});
        pieces.add(new PointF[]{new PointF(0, (height * .5f)), new PointF(0, (height * .25f)), new PointF((width * (1 / 3f)), (height * .25f)), new PointF((width * (1 / 3f)), (height * .5f))});
        pieces.add(new PointF[]{new PointF((width * (1 / 3f)), (height * .5f)), new PointF((width * (2 / 3f)), (height * .5f)), new PointF((width * (2 / 3f)), (height * .25f)), new PointF((width * (1 / 3f)), (height * .25f))});
        pieces.add(new PointF[]{new PointF((width * (2 / 3f)), (height * .5f)), new PointF(width, (height * .5f)), new PointF(width, (height * .25f)), new PointF((width * (2 / 3f)), (height * .25f))});
        // The large piece is index 6 and shares its right edge at 2/3w with the right column that
        // follows.
        pieces.add(new PointF[]{new PointF(0, height), new PointF(0, (height * .5f)), new PointF((width * (2 / 3f)), (height * .5f)), new PointF((width * (2 / 3f)), height)});
        pieces.add(new PointF[]{new PointF(width, (height * .5f)), new PointF((width * (2 / 3f)), (height * .5f)), new PointF((width * (2 / 3f)), (height * .75f)), new PointF(width, (height * .75f))});
        pieces.add(new PointF[]{new PointF((width * (2 / 3f)), height), new PointF((width * (2 / 3f)), (height * .75f)), new PointF(width, (height * .75f)), new PointF(width, height)});
        layouts.add(new CollageLayout(pieces));
        pieces = new ArrayList<PointF[]>();

        //layout6

        pieces.add(new PointF[]{new PointF(0, 0), new PointF(0, height), new PointF((width * .2f), height), new PointF((width * .2f), 0)});
        // Layout6 has a full-height left strip a fifth of the width wide at index 0, then four
        // fifth-width columns in two half-height rows: the top row at indices 1 to 4 and the
        // bottom row at 5 to 8. With 1000 by 500 each of these eight pieces is about 200 by 250.
        pieces.add(new PointF[]{new PointF((width * .4f), 0), new PointF((width * .2f), 0), new PointF((width * .2f), (height * .5f)), new PointF((width * .4f), (height * .5f))});
        // The factor .59999996f is written the same way in every piece that touches this edge, so
        // neighbouring pieces get the same computed coordinate and meet exactly.
        pieces.add(new PointF[]{new PointF((width * .59999996f), 0), new PointF((width * .4f), 0), new PointF((width * .4f), (height * .5f)), new PointF((width * .59999996f), (height * .5f))});
        pieces.add(new PointF[]{new PointF((width * .8f), 0), new PointF((width * .59999996f), 0), new PointF((width * .59999996f), (height * .5f)), new PointF((width * .8f), (height * .5f))});
        pieces.add(new PointF[]{new PointF((width * .8f), 0), new PointF(width, 0), new PointF(width, (height * .5f)), new PointF((width * .8f), (height * .5f))});
        pieces.add(new PointF[]{new PointF((width * .2f), height), new PointF((width * .4f), height), new PointF((width * .4f), (height * .5f)), new PointF((width * .2f), (height * .5f))});
        pieces.add(new PointF[]{new PointF((width * .4f), height), new PointF((width * .59999996f), height), new PointF((width * .59999996f), (height * .5f)), new PointF((width * .4f), (height * .5f))});
        pieces.add(new PointF[]{new PointF((width * .59999996f), height), new PointF((width * .8f), height), new PointF((width * .8f), (height * .5f)), new PointF((width * .59999996f), (height * .5f))});
        pieces.add(new PointF[]{new PointF((width * .8f), height), new PointF(width, height), new PointF(width, (height * .5f)), new PointF((width * .8f), (height * .5f))});
        layouts.add(new CollageLayout(pieces));
        pieces = new ArrayList<PointF[]>();

        //layout7
        pieces.add(new PointF[]{new PointF(0, (height * (1 / 3f))), new PointF(0, 0), new PointF((width * .25f), 0), new PointF((width * .25f), (height * (1 / 3f)))});
        // Layout7 has three rows each a third of the height: four quarter-width pieces on top, two
        // halves in the middle and three thirds at the bottom. With 1200 by 900 these are 300 by
        // 300, 600 by 300 and 400 by 300.
        pieces.add(new PointF[]{new PointF((width * .25f), (height * (1 / 3f))), new PointF((width * .5f), (height * (1 / 3f))), new PointF((width * .5f), 0), new PointF((width * .25f), 0)});
        pieces.add(new PointF[]{new PointF((width * .5f), (height * (1 / 3f))), new PointF((width * .75f), (height * (1 / 3f))), new PointF((width * .75f), 0), new PointF((width * .5f), 0)});
        pieces.add(new PointF[]{new PointF((width * .75f), (height * (1 / 3f))), new PointF(width, (height * (1 / 3f))), new PointF(width, 0), new PointF((width * .75f), 0)});
        pieces.add(new PointF[]{new PointF(0, (height * (2 / 3f))), new PointF(0, (height * (1 / 3f))), new PointF((width * .5f), (height * (1 / 3f))), new PointF((width * .5f), (height * (2 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * .5f), (height * (2 / 3f))), new PointF(width, (height * (2 / 3f))), new PointF(width, (height * (1 / 3f))), new PointF((width * .5f), (height * (1 / 3f)))});
        pieces.add(new PointF[]{new PointF(0, height), new PointF(0, (height * (2 / 3f))), new PointF((width * (1 / 3f)), (height * (2 / 3f))), new PointF((width * (1 / 3f)), height)});
        pieces.add(new PointF[]{new PointF((width * (1 / 3f)), height), new PointF((width * (2 / 3f)), height), new PointF((width * (2 / 3f)), (height * (2 / 3f))), new PointF((width * (1 / 3f)), (height * (2 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * (2 / 3f)), height), new PointF(width, height), new PointF(width, (height * (2 / 3f))), new PointF((width * (2 / 3f)), (height * (2 / 3f)))});
        layouts.add(new CollageLayout(pieces));
        pieces = new ArrayList<PointF[]>();

        //layout8
        pieces.add(new PointF[]{new PointF(0, (height * (1 / 3f))), new PointF(0, 0), new PointF((width * .25f), 0), new PointF((width * .25f), (height * (1 / 3f)))});
        // Layout8 uses the same four top pieces as layout7 but swaps the lower rows: thirds in the
        // middle (indices 4 to 6) and halves at the bottom (indices 7 and 8).
        pieces.add(new PointF[]{new PointF((width * .25f), (height * (1 / 3f))), new PointF((width * .5f), (height * (1 / 3f))), new PointF((width * .5f), 0), new PointF((width * .25f), 0)});
        pieces.add(new PointF[]{new PointF((width * .5f), (height * (1 / 3f))), new PointF((width * .75f), (height * (1 / 3f))), new PointF((width * .75f), 0), new PointF((width * .5f), 0)});
        pieces.add(new PointF[]{new PointF((width * .75f), (height * (1 / 3f))), new PointF(width, (height * (1 / 3f))), new PointF(width, 0), new PointF((width * .75f), 0)});
        pieces.add(new PointF[]{new PointF(0, (height * (2 / 3f))), new PointF(0, (height * (1 / 3f))), new PointF((width * (1 / 3f)), (height * (1 / 3f))), new PointF((width * (1 / 3f)), (height * (2 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * (1 / 3f)), (height * (2 / 3f))), new PointF((width * (2 / 3f)), (height * (2 / 3f))), new PointF((width * (2 / 3f)), (height * (1 / 3f))), new PointF((width * (1 / 3f)), (height * (1 / 3f)))});
        pieces.add(new PointF[]{new PointF((width * (2 / 3f)), (height * (2 / 3f))), new PointF(width, (height * (2 / 3f))), new PointF(width, (height * (1 / 3f))), new PointF((width * (2 / 3f)), (height * (1 / 3f)))});
        pieces.add(new PointF[]{new PointF(0, height), new PointF(0, (height * (2 / 3f))), new PointF((width * .5f), (height * (2 / 3f))), new PointF((width * .5f), height)});
        pieces.add(new PointF[]{new PointF((width * .5f), height), new PointF(width, height), new PointF(width, (height * (2 / 3f))), new PointF((width * .5f), (height * (2 / 3f)))});
        // The ninth and last layout added, at index 8; no new pieces list is made after it.
        layouts.add(new CollageLayout(pieces));
    }
}
