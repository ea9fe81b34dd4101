/*
 * Serves a folder's pictures and videos as content rows and file descriptors. pictures() re-reads
 * and sorts the folder on every call. query turns a window of that list into a MatrixCursor whose
 * cells come from value. openFile maps a URI's numeric last segment back to the same list. IDs are
 * positions in the newest-first order, not stored keys, so adding or touching a file between a
 * query and an openFile changes which file an ID names; insert, delete and update change nothing.
 */
package start;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's media store, as the host gives it under Robolectric (which has none; each app's shadow
 * application registers it): the pictures (.png, .jpg) and videos (.mp4, ten seconds each) in {@link #folder},
 * newest first, are its media, one album "Camera"; each one's content URI (content://media/external/…/ID, ID from 1)
 * opens the file and queries its one row. The picture picker lists it, the system gallery hands back one of its
 * URIs; tests and users put pictures in the folder (for `./run <app>`: <app>/target/media).
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Static and public so tests can point it at a temporary folder; every query and openFile
     * reads it afresh, so a new value takes effect on the next call.
     */
    public static File folder = new File("target/media");

    private static List<File> pictures() {
        // The pattern must match the whole name, case-insensitively: "a.JPEG" and "b.Mp4" pass,
        // "c.gif" and "d.png.bak" do not; listFiles gives null when the folder is missing, which
        // becomes an empty list.
        File[] files = folder.listFiles((dir, name) -> name.matches("(?i).*\\.(png|jpe?g|mp4)"));
        List<File> l = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        // Descending by modification time (b before a); List.sort is stable, so files with equal
        // times keep listFiles' order.
        l.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return l;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        List<File> all = pictures();
        int offset = 0, limit = all.size();
        // A numeric last segment selects one item by its 1-based ID: ".../7" gives offset 6 and
        // limit 1, the seventh newest file.
        if (uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+")) {
            offset = Integer.parseInt(uri.getLastPathSegment()) - 1;
            limit = 1;
        }
        if (projection == null) projection = new String[]{"_data", "_display_name", "_size", "mime_type"};
        String sqlLimit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        // A SQL limit such as "20 offset 40" wins over both the URI's ID and the bundle's limit;
        // find() lets the pair sit anywhere in the string.
        Matcher m = Pattern.compile("(\\d+) offset (\\d+)").matcher(sqlLimit == null ? "" : sqlLimit);
        if (m.find()) {
            limit = Integer.parseInt(m.group(1));
            offset = Integer.parseInt(m.group(2));
        } else if (args != null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT);
            offset = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        }
        String[] columns = new String[projection.length];
        // Strips an alias prefix so the cursor column is the alias: "count(_id) AS count" becomes
        // "count"; the greedy ".*" cuts up to the last " as ".
        for (int i = 0; i < projection.length; i++) columns[i] = projection[i].replaceAll("(?i).* as ", "");
        MatrixCursor c = new MatrixCursor(columns);
        // The window is clamped to the list: with 45 files, limit 20 and offset 40 give rows 40 to
        // 44, and ID 0 gives offset -1, so the loop runs from 0 to 0 and the cursor is empty.
        for (int r = Math.max(0, offset); r < Math.min(all.size(), offset + limit); r++) {
            File f = all.get(r);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) row[i] = value(columns[i], f, all);
            c.addRow(row);
        }
        return c;
    }

    private static Object value(String column, File f, List<File> all) {
        switch (column) {
            // The 1-based position in the current order, the same number openFile takes back.
            case "_id": return all.indexOf(f) + 1;
            case "_data": return f.getAbsolutePath();
            // Anything that is neither .png nor .mp4 is a .jpg or .jpeg here, given the filter in
            // pictures().
            case "mime_type": return f.getName().toLowerCase().endsWith(".png") ? "image/png" : video(f) ? "video/mp4" : "image/jpeg";
            case "width": case "height": return 300;
            case "_size": return f.length();
            case "bucket_display_name": return "Camera";
            case "bucket_id": return 1L;
            case "_display_name": return f.getName();
            // lastModified is in milliseconds; these columns are in seconds.
            case "date_added": case "date_modified": return f.lastModified() / 1000;
            // The MediaStore codes for video (3) and image (1).
            case "media_type": return video(f) ? 3 : 1;
            // Ten seconds in milliseconds for each video, whatever the file holds; pictures get 0.
            case "duration": return video(f) ? 10_000 : 0;
            // Each row carries the total number of files, not the size of the window.
            case "count": return all.size();
            // Unknown columns read as 0 rather than failing the query.
            default: return 0;
        }
    }

    private static boolean video(File f) {
        return f.getName().toLowerCase().endsWith(".mp4");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, its arguments and the sort order are ignored: rows always come newest first.
        return query(uri, projection, (Bundle) null, null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<File> all = pictures();
        int id = Integer.parseInt(uri.getLastPathSegment());
        // The same 1-based range that value gives as _id; anything outside it is not found.
        if (id < 1 || id > all.size()) throw new FileNotFoundException(uri.toString());
        // Opened read-only whatever mode the caller asks for.
        return ParcelFileDescriptor.open(all.get(id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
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
