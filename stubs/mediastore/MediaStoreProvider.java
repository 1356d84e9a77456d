// Stand-in for the device's media store (authority "media"), video table only: for runs and tests to register with Robolectric.setupContentProvider(MediaStoreProvider.class, "media"); the app never registers it.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Rows live in an in-memory SQLite table; each row's bytes live in the file named by its _data
 * column, under the context's cache dir. Selections are passed to SQLite as given. As on a
 * device, relative_path always ends with "/", and queries on the collection leave out pending rows.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final Uri COLLECTION = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private SQLiteDatabase db;
    private File dir;

    @Override
    public boolean onCreate() {
        dir = new File(getContext().getCacheDir(), "media-store");
        dir.mkdirs();
        db = SQLiteDatabase.create(null);
        // The table has no mime_type or other media columns, so an insert naming one gets null
        // here and an update naming one fails in SQLite, whereas the device's media store accepts
        // those columns.
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, relative_path TEXT,"
                + " _data TEXT, is_pending INTEGER NOT NULL DEFAULT 0, date_added INTEGER)");
        return true;
    }

    /** The WHERE clause for uri: an item URI adds its id to the selection, the collection its non-pending rows. */
    private static String where(Uri uri, String selection, boolean forQuery) {
        String own;
        if (COLLECTION.equals(uri)) {
            own = forQuery ? "is_pending = 0" : null;
        } else if ("media".equals(uri.getAuthority()) && uri.getPath().startsWith(COLLECTION.getPath() + "/")) {
            own = "_id = ?";
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (selection == null || selection.isEmpty()) {
            return own;
        }
        return own == null ? selection : own + " AND (" + selection + ")";
    }

    /** The selection's arguments, after an item URI's id. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        if (COLLECTION.equals(uri)) {
            return selectionArgs;
        }
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = String.valueOf(ContentUris.parseId(uri));
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        return args;
    }

    private static ContentValues normalized(ContentValues given) {
        ContentValues values = new ContentValues(given);
        String path = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (path != null && !path.endsWith("/")) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path + "/");
        }
        return values;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues given) {
        if (!COLLECTION.equals(uri)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        ContentValues values = normalized(given);
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        long id = db.insert("video", null, values);
        if (id < 0) {
            return null;
        }
        // The file is named by the row id under the cache dir, whereas the device's media store
        // derives _data from relative_path and _display_name under shared storage.
        File file = new File(dir, String.valueOf(id));
        try {
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create " + file, e);
        }
        ContentValues data = new ContentValues();
        data.put(MediaStore.MediaColumns.DATA, file.getPath());
        db.update("video", data, "_id = ?", new String[]{String.valueOf(id)});
        return ContentUris.withAppendedId(COLLECTION, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("video", projection, where(uri, selection, true), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("video", normalized(values), where(uri, selection, false), args(uri, selectionArgs));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String where = where(uri, selection, false);
        String[] args = args(uri, selectionArgs);
        try (Cursor rows = db.query("video", new String[]{"_data"}, where, args, null, null, null)) {
            while (rows.moveToNext()) {
                new File(rows.getString(0)).delete();
            }
        }
        return db.delete("video", where, args);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (COLLECTION.equals(uri)) {
            throw new FileNotFoundException("No item at " + uri);
        }
        try (Cursor row = db.query("video", new String[]{"_data"}, where(uri, null, false), args(uri, null), null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException("No item at " + uri);
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        // Always null in this stub, whereas the device's media store answers an item URI with that
        // item's MIME type, such as video/mp4.
        return null;
    }
}
