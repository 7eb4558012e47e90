package com.TalteRia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TalteRia.Sticker.ObjSticker;
import com.TalteRia.Sticker.StickerRecycleAdapter;
import com.TalteRia.gallery.GridViewItem;
import com.TalteRia.resource.ConfigPattern;
import com.TalteRia.stickey.StickerViewEdit;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaStore;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import mediastore.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Set only by start, so every test must call start before it uses these fields.
     */
    private MainActivity activity;
    private RecyclerView stickerList;
    private GridView patternGrid;
    private GridView galleryGrid;
    private FrameLayout board;

    @Before
    public void fillTheMediaStore() {
        // Three Camera photos with orientations 0, 90 and 180 and one Screenshots photo, which
        // gives the albums Camera (3) and Screenshots (1) that the tests expect.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY)
                .addPhoto(1, "Camera", 0).addPhoto(2, "Camera", 90).addPhoto(3, "Camera", 180)
                .addPhoto(4, "Screenshots", 0);
        // Each thumbnail is served as this 40x20 bitmap, so a photo turned a quarter (id 2) shows
        // as 20x40 in the gallery.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.parseColor("#BBDEFB"));
        ShadowMediaStore.setStubBitmapForThumbnails(photo);
    }

    /**
     * With granted false the activity starts without READ_MEDIA_IMAGES and has to ask for it.
     */
    private void start(boolean granted) {
        if (granted) {
            // The permission is granted before the activity is built, so its startup already sees
            // it and fills the gallery at once.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        // setup() takes the activity through creation to resumed and visible, so the views found
        // below already have child views.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        stickerList = activity.findViewById(R.id.stickerList);
        patternGrid = activity.findViewById(R.id.patternGrid);
        galleryGrid = activity.findViewById(R.id.galleryGrid);
        board = activity.findViewById(R.id.stickerBoard);
    }

    /**
     * Polls up to 400 times, 25 ms apart (about ten seconds), and idles the main looper each round
     * so that results posted by background loads get applied. The final assert fails the test on a
     * timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The position is a child index among the strip's laid-out children. The tests use 0 to 2, and
     * all three stickers are on screen.
     */
    private ImageView stickerImage(int position) {
        return stickerList.getChildAt(position).findViewById(R.id.imageview);
    }

    /**
     * Gives the size of the shown bitmap as "WxH", compared against "40x20" or, for a
     * quarter-turned photo, "20x40".
     */
    private String thumbnail(int position) {
        ImageView thumb = galleryGrid.getChildAt(position).findViewById(R.id.imgThumb);
        Bitmap bitmap = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    private TextView galleryText(int position, int id) {
        return galleryGrid.getChildAt(position).findViewById(id);
    }

    /**
     * Back is sent as a down and up pair, and the looper is then idled so the activity's handling
     * runs before the asserts.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on a strip sticker adds a StickerViewEdit on top of the board, so the last child is
     * the one just added.
     */
    private StickerViewEdit markSticker(int position) {
        stickerImage(position).performClick();
        return (StickerViewEdit) board.getChildAt(board.getChildCount() - 1);
    }

    // Draws the sticker as a frame does, which places its handles; counts the pixels of its art, border and handles.
    private static int drawnPixels(StickerViewEdit sticker) {
        Bitmap frame = Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(frame));
        int[] pixels = new int[400 * 500];
        frame.getPixels(pixels, 0, 400, 0, 0, 400, 500);
        int drawn = 0;
        for (int pixel : pixels) {
            drawn += Color.alpha(pixel) > 0 ? 1 : 0;
        }
        return drawn;
    }

    // Where a point of the sticker's bitmap lies on the board.
    private static float[] on(StickerViewEdit sticker, float x, float y) {
        // mapPoints overwrites the array in place with the board coordinates.
        float[] point = {x, y};
        sticker.getMatrix().mapPoints(point);
        return point;
    }

    // Each corner of the sticker's bitmap lies within the board's height.
    private void assertWithinTheBoard(StickerViewEdit sticker, String file) throws Exception {
        Bitmap bitmap;
        // The asset is decoded only to learn the width and height of the sticker's bitmap.
        try (InputStream in = activity.getAssets().open("sticker/" + file)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        for (float[] corner : new float[][]{{0, 0}, {bitmap.getWidth(), 0}, {0, bitmap.getHeight()},
                {bitmap.getWidth(), bitmap.getHeight()}}) {
            float y = on(sticker, corner[0], corner[1])[1];
            assertTrue(file + " at y " + y, y >= 0 && y <= board.getHeight());
        }
    }

    /**
     * Board length of a 60-pixel span along the bitmap's x axis. It changes with scale and not
     * with moves or turns; at scale 2 it is 120.
     */
    private static float size(StickerViewEdit sticker) {
        float[] origin = on(sticker, 0, 0);
        float[] right = on(sticker, 60, 0);
        return (float) Math.hypot(right[0] - origin[0], right[1] - origin[1]);
    }

    /**
     * xy holds one x, y pair per pointer, with pointer ids 0, 1 and so on in order. The integer
     * division drops an odd trailing value.
     */
    private static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time, event time, meta and button state, device, edge flags, source and flags are
        // all 0, and both precisions are 1. The event is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A one-finger down, move and up gesture by (dx, dy), starting from a board point.
     */
    private static void drag(View view, float[] from, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, from[0], from[1]);
        touch(view, MotionEvent.ACTION_MOVE, from[0] + dx, from[1] + dy);
        touch(view, MotionEvent.ACTION_UP, from[0] + dx, from[1] + dy);
    }

    /**
     * Asserts that a one-finger drag from bitmap point (20, 20) only adds (30, 20) to the matrix's
     * translation, with every other entry kept to within 0.01.
     */
    private static void assertBodyDragMovesIt(StickerViewEdit sticker) {
        float[] before = new float[9];
        float[] after = new float[9];
        sticker.getMatrix().getValues(before);
        // Drawn first, as a frame would be, before the touch arrives.
        drawnPixels(sticker);
        drag(sticker, on(sticker, 20, 20), 30, 20);
        sticker.getMatrix().getValues(after);
        // Expected matrix: a translate x of 100 before the drag should be 130 after it.
        before[Matrix.MTRANS_X] += 30;
        before[Matrix.MTRANS_Y] += 20;
        assertArrayEquals(before, after, 0.01f);
    }

    // Also the README's start: prints what the screen shows and saves it to target/screen.png.
    @Test
    public void startsWithTheStickersPatternsAndAlbums() throws Exception {
        // Shows three stickers, 63 patterns and one album per bucket name in the seeded store.
        start(true);
        assertEquals(3, stickerList.getAdapter().getItemCount());
        assertEquals(63, patternGrid.getAdapter().getCount());
        assertEquals(2, galleryGrid.getAdapter().getCount());
        GridViewItem camera = (GridViewItem) galleryGrid.getAdapter().getItem(0);
        GridViewItem screenshots = (GridViewItem) galleryGrid.getAdapter().getItem(1);
        assertEquals("Camera", camera.getPath());
        // The label is the album's photo count as text: three for Camera and one for Screenshots.
        assertEquals("3", camera.label);
        assertEquals("Screenshots", screenshots.getPath());
        assertEquals("1", screenshots.label);

        // Sticker images and thumbnails load asynchronously, so the screen is drawn only after the
        // first and last stickers and both album thumbnails have arrived.
        waitFor(() -> stickerImage(0).getDrawable() != null && stickerImage(2).getDrawable() != null
                && thumbnail(0).equals("40x20") && thumbnail(1).equals("40x20"));
        System.out.println("MainActivity shows " + stickerList.getAdapter().getItemCount() + " stickers, "
                + patternGrid.getAdapter().getCount() + " patterns and " + galleryGrid.getAdapter().getCount()
                + " albums: " + camera.getPath() + " (" + camera.label + "), "
                + screenshots.getPath() + " (" + screenshots.label + ")");
        // The decor view holds the whole window, so the bitmap is sized to it.
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory. FileOutputStream throws if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void asksForThePhotosAndFillsTheGalleryOnceGranted() {
        // Without the permission the gallery is empty and the activity has requested
        // READ_MEDIA_IMAGES alone.
        start(false);
        assertEquals(0, galleryGrid.getAdapter().getCount());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);

        // The permission is granted and the result then delivered by hand, as the system would
        // after the user accepts. The gallery fills with both albums before the call returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, galleryGrid.getAdapter().getCount());
    }

    @Test
    public void stripShowsEachStickerAndMarksItOnTap() throws Exception {
        start(true);
        waitFor(() -> stickerImage(0).getDrawable() != null && stickerImage(1).getDrawable() != null
                && stickerImage(2).getDrawable() != null);
        View mark = stickerList.getChildAt(1).findViewById(R.id.img_emmark);
        // The first tap shows the mark and adds a board sticker. A second tap on the same sticker
        // hides the mark and removes the board sticker.
        stickerImage(1).performClick();
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(1, board.getChildCount());
        stickerImage(1).performClick();
        assertEquals(View.INVISIBLE, mark.getVisibility());
        assertEquals(0, board.getChildCount());

        stickerImage(2).performClick();
        // clearSelection returns the marked stickers, here only the third, and unmarks them. The
        // idle lets the strip rebind before its mark is checked.
        ArrayList<ObjSticker> cleared = ((StickerRecycleAdapter) stickerList.getAdapter()).clearSelection();
        assertEquals(1, cleared.size());
        // The strip's order follows the order in which the sticker asset folder is listed.
        assertEquals("sticker/" + activity.getAssets().list("sticker")[2], cleared.get(0).assetPath);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, stickerList.getChildAt(2).findViewById(R.id.img_emmark).getVisibility());
    }

    @Test
    public void boardStickerLandsOnTheBoardMovesTurnsAndGoesByItsDeleteHandleWhichUnmarksIt() throws Exception {
        start(true);
        String[] files = activity.getAssets().list("sticker");
        // Marking runs from the last asset to the first, so board child 2, the last one added, is
        // strip sticker 0. Each sticker must land with all four bitmap corners inside the board's
        // height.
        for (int i = files.length - 1; i >= 0; i--) {
            assertWithinTheBoard(markSticker(i), files[i]);
        }
        StickerViewEdit sticker = (StickerViewEdit) board.getChildAt(2);
        assertBodyDragMovesIt(sticker);

        float size = size(sticker);
        drawnPixels(sticker);
        // A drag that starts at bitmap point (60, 60) both grows the sticker by more than 20% and
        // turns it.
        drag(sticker, on(sticker, 60, 60), 10, 25);
        float[] origin = on(sticker, 0, 0);
        float[] right = on(sticker, 60, 0);
        assertTrue(size(sticker) > size * 1.2f);
        // This is the angle of the bitmap's x axis on the board. Being positive means it turned
        // towards +y, which on screen is clockwise.
        assertTrue(Math.atan2(right[1] - origin[1], right[0] - origin[0]) > 0.1);

        drawnPixels(sticker);
        // A touch-down at bitmap origin removes the sticker at once, leaving two. After the idle,
        // strip sticker 0 is unmarked, so tapping it again adds a third sticker.
        touch(sticker, MotionEvent.ACTION_DOWN, origin[0], origin[1]);
        assertEquals(2, board.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, stickerList.getChildAt(0).findViewById(R.id.img_emmark).getVisibility());
        markSticker(0);
        assertEquals(3, board.getChildCount());
    }

    @Test
    public void aGestureEndsWhenTheFingerLifts() {
        start(true);
        StickerViewEdit sticker = markSticker(0);
        float[] corner = on(sticker, 0, 0);
        // The offsets bring the bitmap origin to board point (100, 60).
        drag(sticker, on(sticker, 20, 20), 100 - corner[0], 60 - corner[1]);

        drawnPixels(sticker);
        // The handle drag is followed by a plain body drag, which must only move the sticker; a
        // gesture still running from the handle would do more.
        drag(sticker, on(sticker, 60, 60), 10, 25);
        assertBodyDragMovesIt(sticker);

        float size = size(sticker);
        float[] centre = on(sticker, 30, 30);
        // Pointer index 1 goes into the action's index bits, so POINTER_DOWN and POINTER_UP refer
        // to the second finger.
        int pointerIndex1 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The fingers start 40 apart about the centre and spread to 80 apart, so the sticker
        // should grow.
        touch(sticker, MotionEvent.ACTION_DOWN, centre[0] - 20, centre[1]);
        touch(sticker, MotionEvent.ACTION_POINTER_DOWN | pointerIndex1, centre[0] - 20, centre[1], centre[0] + 20, centre[1]);
        touch(sticker, MotionEvent.ACTION_MOVE, centre[0] - 40, centre[1], centre[0] + 40, centre[1]);
        touch(sticker, MotionEvent.ACTION_POINTER_UP | pointerIndex1, centre[0] - 40, centre[1], centre[0] + 40, centre[1]);
        touch(sticker, MotionEvent.ACTION_UP, centre[0] - 40, centre[1]);
        assertTrue(size(sticker) > size * 1.05f);
        assertBodyDragMovesIt(sticker);
    }

    // Fingers that land close together leave the sticker be; a pinch follows the fingers: held still it keeps
    // the size, and it stops short of the screen's width.
    @Test
    public void aPinchScalesTheStickerWithTheFingersWithinItsLimits() {
        start(true);
        StickerViewEdit sticker = markSticker(0);
        float[] corner = on(sticker, 0, 0);
        // Moves the bitmap origin to board point (250, 100) before the pinches.
        drag(sticker, on(sticker, 20, 20), 250 - corner[0], 100 - corner[1]);
        float size = size(sticker);
        float[] centre = on(sticker, 30, 30);
        float[] before = new float[9];
        float[] after = new float[9];
        sticker.getMatrix().getValues(before);
        // The first pair lands only 10 apart and then spreads to 80, yet the matrix must not
        // change.
        touch(sticker, MotionEvent.ACTION_DOWN, centre[0] - 5, centre[1]);
        touch(sticker, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                centre[0] - 5, centre[1], centre[0] + 5, centre[1]);
        touch(sticker, MotionEvent.ACTION_MOVE, centre[0] - 40, centre[1] + 30, centre[0] + 40, centre[1] + 30);
        touch(sticker, MotionEvent.ACTION_UP, centre[0] - 40, centre[1] + 30);
        sticker.getMatrix().getValues(after);
        assertArrayEquals(before, after, 0.01f);

        touch(sticker, MotionEvent.ACTION_DOWN, centre[0] - 20, centre[1]);
        touch(sticker, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                centre[0] - 20, centre[1], centre[0] + 20, centre[1]);
        // The fingers land 40 apart, so the expected size is min(spread, 160) / 40 times the
        // start. A spread of 80 gives 2x, and repeating 80 keeps 2x. A spread of 160 gives 4x, and
        // 320 and 640 stay at 4x.
        for (float spread : new float[]{80, 80, 80, 160, 320, 640}) {
            drawnPixels(sticker);
            touch(sticker, MotionEvent.ACTION_MOVE, centre[0] - spread / 2, centre[1], centre[0] + spread / 2, centre[1]);
            assertEquals(Math.min(spread, 160) / 40 * size, size(sticker), 0.1f);
        }
    }

    @Test
    public void theTouchedStickerIsTheOneInEdit() {
        start(true);
        StickerViewEdit first = markSticker(0);
        StickerViewEdit second = markSticker(1);
        // The second sticker, marked last, is the one in edit. Each sticker's pixel count includes
        // its border and handles only while it is in edit.
        int firstOutOfEdit = drawnPixels(first);
        int secondInEdit = drawnPixels(second);

        float[] body = on(first, 20, 20);
        // Touching the first sticker's body puts it in edit and takes the second out. The counts
        // then swap direction.
        touch(first, MotionEvent.ACTION_DOWN, body[0], body[1]);
        touch(first, MotionEvent.ACTION_UP, body[0], body[1]);
        assertTrue(drawnPixels(first) > firstOutOfEdit);
        assertTrue(drawnPixels(second) < secondInEdit);

        // The second sticker is now out of edit, so a touch on its delete-handle spot must remove
        // nothing.
        float[] hiddenDeleteHandle = on(second, 0, 0);
        touch(second, MotionEvent.ACTION_DOWN, hiddenDeleteHandle[0], hiddenDeleteHandle[1]);
        touch(second, MotionEvent.ACTION_UP, hiddenDeleteHandle[0], hiddenDeleteHandle[1]);
        assertEquals(2, board.getChildCount());
    }

    @Test
    public void galleryShowsAlbumsThenTheirPhotosWithTheSelectionBadgeAndBackGoesUp() throws Exception {
        start(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Camera", galleryText(0, R.id.tvPath).getText().toString());
        assertEquals("3", galleryText(0, R.id.tvCount).getText().toString());
        assertEquals("Screenshots", galleryText(1, R.id.tvPath).getText().toString());
        assertEquals("1", galleryText(1, R.id.tvCount).getText().toString());
        // A fresh view from the adapter shows a 64-pixel-wide placeholder before its thumbnail
        // loads.
        ImageView placeholder = galleryGrid.getAdapter().getView(0, null, galleryGrid).findViewById(R.id.imgThumb);
        assertEquals(64, ((BitmapDrawable) placeholder.getDrawable()).getBitmap().getWidth());

        // Opening Camera lists its three photos with the album text hidden. Their thumbnails are
        // turned by orientation 0, 90 and 180 into 40x20, 20x40 and 40x20.
        galleryGrid.performItemClick(galleryGrid.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, galleryGrid.getAdapter().getCount());
        assertEquals(View.INVISIBLE, galleryGrid.getChildAt(0).findViewById(R.id.llTextContainer).getVisibility());
        waitFor(() -> thumbnail(0).equals("40x20") && thumbnail(1).equals("20x40") && thumbnail(2).equals("40x20"));

        // Tapping the same photo twice shows a badge of 2, a count of selections rather than an on
        // and off toggle.
        galleryGrid.performItemClick(galleryGrid.getChildAt(1), 1, 1);
        galleryGrid.performItemClick(galleryGrid.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, galleryText(1, R.id.tvSelectedItemCount).getVisibility());
        assertEquals("2", galleryText(1, R.id.tvSelectedItemCount).getText().toString());
        assertEquals(View.INVISIBLE, galleryText(0, R.id.tvSelectedItemCount).getVisibility());

        // Back from an album returns to the album list without finishing. The selection badge is
        // still there when the album is reopened.
        pressBack();
        assertFalse(activity.isFinishing());
        assertEquals(2, galleryGrid.getAdapter().getCount());
        assertEquals("Camera", galleryText(0, R.id.tvPath).getText().toString());
        assertEquals("Screenshots", galleryText(1, R.id.tvPath).getText().toString());
        galleryGrid.performItemClick(galleryGrid.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, galleryText(1, R.id.tvSelectedItemCount).getVisibility());
        assertEquals("2", galleryText(1, R.id.tvSelectedItemCount).getText().toString());

        // The first back leaves the album and the second finishes the activity.
        pressBack();
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void patternGridShowsEachPatternFadingInAndEachSpinnerGoesWithItsPattern() throws Exception {
        start(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(patternGrid.getChildCount() > 1);
        // Waits until every on-screen cell has hidden its progress bar, which means its image has
        // loaded.
        waitFor(() -> {
            for (int i = 0; i < patternGrid.getChildCount(); i++) {
                if (patternGrid.getChildAt(i).findViewById(R.id.progressBar).getVisibility() != View.GONE) {
                    return false;
                }
            }
            return true;
        });
        // Ids of the first pattern set, indexed by adapter position. The cell at child i has
        // position getFirstVisiblePosition() + i.
        int[] patterns = ConfigPattern.getPatterns().get(0).getDrawableIds();
        for (int i = 0; i < patternGrid.getChildCount(); i++) {
            ImageView image = patternGrid.getChildAt(i).findViewById(R.id.image_display);
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            String uri = "drawable://" + patterns[patternGrid.getFirstVisiblePosition() + i];
            // The shown bitmap must be the one the image loader's memory cache holds for that
            // pattern's drawable uri, and the cell must carry a single alpha animation.
            assertTrue(MemoryCacheUtils.findCachedBitmapsForImageUri(uri, ImageLoader.getInstance().getMemoryCache())
                    .contains(shown));
            assertEquals(1, shadowOf(image).getAnimations().size());
            assertTrue(shadowOf(image).getAnimations().get(0) instanceof AlphaAnimation);
        }
    }
}
