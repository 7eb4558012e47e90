/*
 * Shows a strip of sticker images from the app's assets, a grid of pattern drawables, and a
 * two-level photo gallery built from the device's image store. When the strip reports a sticker as
 * selected, an editable sticker view is placed over the whole sticker board. stickerViews links
 * each asset path to its view, so both the strip and the view's own delete action can remove it.
 * The gallery grid shows one cell per album until one is tapped, then that album's images, and the
 * back key returns to the albums. At most one sticker view is in edit mode, tracked by
 * currentSticker.
 */
package com.TalteRia;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TalteRia.Sticker.ObjSticker;
import com.TalteRia.Sticker.ScreenInfoUtil;
import com.TalteRia.Sticker.StickerRecycleAdapter;
import com.TalteRia.Sticker.SysConfig;
import com.TalteRia.Sticker.onStickerListener;
import com.TalteRia.gallery.Album;
import com.TalteRia.gallery.GridViewItem;
import com.TalteRia.gallery.MyGridAdapter;
import com.TalteRia.idealB.mylibs.util.Logger;
import com.TalteRia.resource.ConfigPattern;
import com.TalteRia.resource.ResourceGridAdapter;
import com.TalteRia.stickey.StickerViewEdit;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements onStickerListener {
    private static final String TAG = "MainActivity";
    /**
     * Request code checked in onRequestPermissionsResult to recognise this image-permission
     * request.
     */
    private static final int REQUEST_READ_IMAGES = 1;

    /**
     * The same list is handed to the strip adapter, so changing a sticker's selected flag here
     * changes what the strip shows after a refresh.
     */
    private ArrayList<ObjSticker> stickers;
    private StickerRecycleAdapter stickerAdapter;
    private FrameLayout stickerBoard;
    /**
     * Keyed by asset path, such as "sticker/a.png", which is the same string the strip passes to
     * onStickerSelected.
     */
    private final Map<String, StickerViewEdit> stickerViews = new HashMap<>();
    /**
     * The one sticker view in edit mode, or null when none is.
     */
    private StickerViewEdit currentSticker;

    private MyGridAdapter galleryAdapter;
    /**
     * Backing list of the gallery adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    private final List<GridViewItem> galleryItems = new ArrayList<>();
    /**
     * Albums in the order their first image came from the media query; while albums are shown, a
     * grid position is also an index into this list.
     */
    private final List<Album> albums = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Screen width is split evenly among the columns, so a 1080 pixel wide screen with 4
        // columns gives each cell 270 pixels.
        int columns = SysConfig.isSmallScreen(this) ? 3 : 4;
        int cellSize = ScreenInfoUtil.getScreenWidth(this) / columns;

        RecyclerView stickerList = findViewById(R.id.stickerList);
        stickerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerRecycleAdapter(this, this);
        stickers = listStickers();
        stickerAdapter.setStickers(stickers);
        stickerList.setAdapter(stickerAdapter);
        stickerBoard = findViewById(R.id.stickerBoard);

        ImageLoader imageLoader = ImageLoader.getInstance();
        // The image loader is a process-wide singleton, so it is set up only the first time this
        // point is reached.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }
        GridView patternGrid = findViewById(R.id.patternGrid);
        patternGrid.setNumColumns(columns);
        // Only the first pattern set's drawables are shown.
        patternGrid.setAdapter(new ResourceGridAdapter(this, ConfigPattern.getPatterns().get(0).getDrawableIds(), cellSize));

        GridView galleryGrid = findViewById(R.id.galleryGrid);
        galleryGrid.setNumColumns(columns);
        galleryAdapter = new MyGridAdapter(this, galleryItems, cellSize);
        galleryGrid.setAdapter(galleryAdapter);
        galleryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GridViewItem item = galleryItems.get(position);
                // A cell with a non-empty path is an album cell, and the grid switches to that
                // album's images using the tapped position as the album index. Any other cell is
                // an image inside an album, and each tap raises its selectedCount by one.
                if (item.getPath().length() > 0) {
                    galleryItems.clear();
                    galleryItems.addAll(albums.get(position).images);
                } else {
                    item.selectedCount++;
                }
                galleryAdapter.notifyDataSetChanged();
            }
        });

        // Without the permission, albums load only after the user grants it; if it is refused, the
        // gallery stays empty.
        if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            loadAlbums();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_READ_IMAGES);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array means the request was cancelled, so it counts as not granted.
        if (requestCode == REQUEST_READ_IMAGES && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadAlbums();
        }
    }

    private ArrayList<ObjSticker> listStickers() {
        ArrayList<ObjSticker> stickers = new ArrayList<>();
        try {
            // Each file name in the folder becomes one sticker with the path "sticker/<name>"; if
            // listing fails, the error is logged and an empty list is returned.
            for (String file : getAssets().list("sticker")) {
                ObjSticker sticker = new ObjSticker();
                sticker.assetPath = "sticker/" + file;
                stickers.add(sticker);
            }
        } catch (IOException e) {
            Logger.logError(TAG, "Can't list the stickers: " + e.getMessage());
        }
        return stickers;
    }

    private void loadAlbums() {
        // This column order fixes the cursor indexes read below: 0 is the image id, 1 is the album
        // name and 2 is the orientation.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, null);
        if (cursor == null) {
            return;
        }
        // LinkedHashMap groups images by album name and keeps albums in first-seen order; images
        // with no album name share a null key.
        Map<String, Album> byName = new LinkedHashMap<>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(1);
            Album album = byName.get(name);
            if (album == null) {
                album = new Album();
                album.name = name;
                album.images = new ArrayList<>();
                byName.put(name, album);
            }
            // Image cells get empty strings where album cells carry the album name and count; the
            // click handler and onBackPressed tell the two kinds apart by an empty path.
            album.images.add(new GridViewItem(this, "", "", false, cursor.getInt(0), cursor.getInt(2)));
            album.imageCount++;
        }
        cursor.close();

        albums.clear();
        // Albums are replaced only after the cursor is fully read, so albums and galleryItems line
        // up by position.
        albums.addAll(byName.values());
        showAlbums();
    }

    private void showAlbums() {
        galleryItems.clear();
        for (Album album : albums) {
            // An album is created only when an image is being added to it, so get(0) always
            // exists; that image's id and rotation serve as the album's cover.
            GridViewItem first = album.images.get(0);
            galleryItems.add(new GridViewItem(this, album.name, String.valueOf(album.imageCount), false,
                    first.imageId, first.rotation));
        }
        galleryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // An empty first path means the grid is showing an album's images, so back returns to the
        // album list instead of closing the screen.
        if (!galleryItems.isEmpty() && galleryItems.get(0).getPath().length() == 0) {
            showAlbums();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStickerSelected(final String path, boolean selected) {
        // Deselecting a sticker in the strip removes the view for that path.
        if (!selected) {
            removeSticker(path);
            return;
        }
        // Try-with-resources closes the stream once the bitmap is decoded; if the asset can't be
        // opened, no view is added and the error is logged.
        try (InputStream in = getAssets().open(path)) {
            StickerViewEdit stickerView = new StickerViewEdit(this);
            stickerView.setBitmap(BitmapFactory.decodeStream(in));
            stickerView.setOperationListener(new StickerViewEdit.OperationListener() {
                @Override
                public void onDelete() {
                    removeSticker(path);
                    // Clears the selected flag for the deleted sticker so the strip shows it
                    // unselected after the refresh.
                    for (ObjSticker sticker : stickers) {
                        if (sticker.assetPath.equals(path)) {
                            sticker.selected = false;
                        }
                    }
                    stickerAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSelected(StickerViewEdit selectedSticker) {
                    setCurrentSticker(selectedSticker);
                }

                @Override
                public void onTouched(StickerViewEdit selectedSticker) {
                    setCurrentSticker(selectedSticker);
                }
            });
            // Each sticker view fills the whole board, and later views are added on top.
            stickerBoard.addView(stickerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The new view becomes current at once, which takes edit mode away from the view that
            // had it.
            stickerViews.put(path, stickerView);
            setCurrentSticker(stickerView);
        } catch (IOException e) {
            Logger.logError(TAG, "Can't read the sticker " + path + ": " + e.getMessage());
        }
    }

    private void removeSticker(String path) {
        // Drops the view from both the map and the board; if it was current, no view is current
        // afterward.
        StickerViewEdit stickerView = stickerViews.remove(path);
        stickerBoard.removeView(stickerView);
        if (stickerView == currentSticker) {
            currentSticker = null;
        }
    }

    private void setCurrentSticker(StickerViewEdit stickerView) {
        // Edit mode is turned off on the old view before it is turned on for the new one;
        // selecting the current view again just sets it on again.
        if (currentSticker != null && currentSticker != stickerView) {
            currentSticker.setInEdit(false);
        }
        stickerView.setInEdit(true);
        currentSticker = stickerView;
    }
}
