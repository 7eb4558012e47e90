package com.TalteRia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.TalteRia.gallery.GridViewItem;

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
import java.util.function.BooleanSupplier;

import mediastore.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView stickerList;
    private GridView patternGrid;
    private GridView galleryGrid;

    @Before
    public void fillTheMediaStore() {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY)
                .addPhoto(1, "Camera", 0).addPhoto(2, "Camera", 90).addPhoto(3, "Camera", 180)
                .addPhoto(4, "Screenshots", 0);
        ShadowMediaStore.setStubBitmapForThumbnails(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
    }

    private void start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        stickerList = activity.findViewById(R.id.stickerList);
        patternGrid = activity.findViewById(R.id.patternGrid);
        galleryGrid = activity.findViewById(R.id.galleryGrid);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private ImageView stickerImage(int position) {
        return stickerList.getChildAt(position).findViewById(R.id.imageview);
    }

    // Also the README's start: prints what the screen shows and saves it to target/screen.png.
    @Test
    public void startsWithTheStickersPatternsAndAlbums() throws Exception {
        start(true);
        assertEquals(3, stickerList.getAdapter().getItemCount());
        assertEquals(63, patternGrid.getAdapter().getCount());
        assertEquals(2, galleryGrid.getAdapter().getCount());
        GridViewItem camera = (GridViewItem) galleryGrid.getAdapter().getItem(0);
        GridViewItem screenshots = (GridViewItem) galleryGrid.getAdapter().getItem(1);
        assertEquals("Camera", camera.getPath());
        assertEquals("3", camera.label);
        assertEquals("Screenshots", screenshots.getPath());
        assertEquals("1", screenshots.label);

        waitFor(() -> stickerImage(0).getDrawable() != null && stickerImage(2).getDrawable() != null);
        System.out.println("MainActivity shows " + stickerList.getAdapter().getItemCount() + " stickers, "
                + patternGrid.getAdapter().getCount() + " patterns and " + galleryGrid.getAdapter().getCount()
                + " albums: " + camera.getPath() + " (" + camera.label + "), "
                + screenshots.getPath() + " (" + screenshots.label + ")");
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void asksForThePhotosAndFillsTheGalleryOnceGranted() {
        start(false);
        assertEquals(0, galleryGrid.getAdapter().getCount());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, galleryGrid.getAdapter().getCount());
    }
}
