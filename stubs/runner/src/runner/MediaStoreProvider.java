/*
 * Stand-in for the phone's media store (Android's MediaProvider, authority "media"), which Robolectric doesn't
 * have: an app's MediaStore.Images.Media.insertImage and its reads of the picture (its file path in the _data
 * column, its bytes) work on files in the app's cache directory. Phone installs it. The bytes go through streams
 * that the provider registers with Robolectric's content resolver (its file descriptors can't be closed on Java 17).
 */
package runner;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

public final class MediaStoreProvider extends ContentProvider {
    /** By id: the picture's file. */
    private final Map<Long, File> files = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = files.size() + 1;
        String name = values != null && values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) != null
                ? values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : "IMG_" + id;
        File dir = new File(getContext().getCacheDir(), "media");
        dir.mkdirs();
        File file = new File(dir, id + "_" + name + (name.contains(".") ? "" : ".jpg"));
        files.put(id, file);
        Uri item = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        ShadowContentResolver resolver = Shadows.shadowOf(getContext().getContentResolver());
        resolver.registerOutputStreamSupplier(item, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        resolver.registerInputStreamSupplier(item, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return item;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = file(uri);
        String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Selection, its arguments and the sort order are ignored here, and a uri without an id (a
        // whole collection) gives an empty cursor, where Android's media provider returns every
        // matching row.
        if (file == null) return cursor;
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (MediaStore.MediaColumns.DATA.equals(columns[i])) row[i] = file.getAbsolutePath();
            else if (MediaStore.MediaColumns.DISPLAY_NAME.equals(columns[i])) row[i] = file.getName();
            else if (MediaStore.MediaColumns._ID.equals(columns[i])) row[i] = ContentUris.parseId(uri);
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing is stored in this stub: a known id just counts as one row updated, while
        // Android's media provider writes the given values into that row.
        return file(uri) == null ? 0 : 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = file(uri);
        if (file == null) return 0;
        file.delete();
        files.remove(ContentUris.parseId(uri));
        return 1;
    }

    private File file(Uri uri) {
        try {
            return files.get(ContentUris.parseId(uri));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
