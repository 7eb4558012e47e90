// Stand-in for the device's media store, which Robolectric lacks: registered under MediaStore.AUTHORITY,
// it answers a query for images with the photos (id, album, orientation) that its caller gives it.
// Thumbnails are not served here: Robolectric's ShadowMediaStore answers MediaStore.Images.Thumbnails.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreStandIn extends ContentProvider {
    private static final List<String> COLUMNS = Arrays.asList(MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION);
    private final List<Object[]> photos = new ArrayList<>();

    public MediaStoreStandIn addPhoto(int id, String album, int orientation) {
        photos.add(new Object[]{id, album, orientation});
        return this;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] photo : photos) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = photo[COLUMNS.indexOf(columns[i])];
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
