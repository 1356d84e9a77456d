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
import java.net.URLConnection;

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
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, relative_path TEXT,"
                + " _data TEXT, is_pending INTEGER NOT NULL DEFAULT 0, date_added INTEGER, date_modified INTEGER,"
                + " mime_type TEXT, size INTEGER NOT NULL DEFAULT 0)");
        return true;
    }

    /** The WHERE clause for uri: an item URI adds its id to the selection, the collection its non-pending rows. */
    private static String where(Uri uri, String selection, boolean forQuery) {
        String own;
        if (COLLECTION.equals(uri)) {
            own = forQuery ? "is_pending = 0" : null;
        } else if ("media".equals(uri.getAuthority()) && uri.getPath().startsWith(COLLECTION.getPath() + "/")) {
            own = "_id = " + ContentUris.parseId(uri);
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (selection == null || selection.isEmpty()) {
            return own;
        }
        return own == null ? selection : own + " AND (" + selection + ")";
    }

    private static ContentValues normalized(ContentValues given) {
        ContentValues values = new ContentValues(given);
        String path = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (path != null && !path.endsWith("/")) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path + "/");
        }
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name != null && !values.containsKey(MediaStore.MediaColumns.MIME_TYPE)) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(name));
        }
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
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
        File file = new File(dir, String.valueOf(id));
        try {
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create " + file, e);
        }
        ContentValues data = new ContentValues();
        data.put(MediaStore.MediaColumns.DATA, file.getPath());
        db.update("video", data, "_id = " + id, null);
        return ContentUris.withAppendedId(COLLECTION, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // size follows the file, which may have been written since the last look
        try (Cursor rows = db.query("video", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                db.execSQL("UPDATE video SET size = ? WHERE _id = ?", new Object[]{new File(rows.getString(1)).length(), rows.getLong(0)});
            }
        }
        return db.query("video", projection, where(uri, selection, true), selectionArgs, null, null, sortOrder);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("video", normalized(values), where(uri, selection, false), selectionArgs);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String where = where(uri, selection, false);
        try (Cursor rows = db.query("video", new String[]{"_data"}, where, selectionArgs, null, null, null)) {
            while (rows.moveToNext()) {
                new File(rows.getString(0)).delete();
            }
        }
        return db.delete("video", where, selectionArgs);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = db.query("video", new String[]{"_data"}, where(uri, null, false), null, null, null, null)) {
            if (!row.moveToFirst() || COLLECTION.equals(uri)) {
                throw new FileNotFoundException("No item at " + uri);
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public synchronized String getType(Uri uri) {
        if (COLLECTION.equals(uri)) {
            return "vnd.android.cursor.dir/video";
        }
        try (Cursor row = db.query("video", new String[]{"mime_type"}, where(uri, null, false), null, null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }
}
