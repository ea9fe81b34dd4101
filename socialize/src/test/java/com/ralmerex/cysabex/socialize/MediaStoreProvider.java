package com.ralmerex.cysabex.socialize;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media store, as the host gives it under Robolectric (which has none; registered by
 * ShadowCZYApplication): the .png/.jpg files in {@link #folder}, newest first, each at
 * content://media/external/images/media/N (N from 1), which the system gallery hands back and the
 * picture picker reads. Tests and users put pictures in the folder (for `./run socialize`:
 * socialize/target/media).
 */
public class MediaStoreProvider extends ContentProvider {
    public static File folder = new File("target/media");

    private static File picture(Uri uri) throws FileNotFoundException {
        File[] files = folder.listFiles((dir, name) -> name.matches("(?i).*\\.(png|jpe?g)"));
        List<File> all = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        all.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        int id = Integer.parseInt(uri.getLastPathSegment());
        if (id < 1 || id > all.size()) throw new FileNotFoundException(uri.toString());
        return all.get(id - 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor c = new MatrixCursor(projection == null ? new String[]{"_data", "_display_name", "_size", "mime_type"} : projection);
        try {
            File f = picture(uri);
            Object[] row = new Object[c.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                switch (c.getColumnName(i)) {
                    case "_data": row[i] = f.getAbsolutePath(); break;
                    case "_display_name": row[i] = f.getName(); break;
                    case "_size": row[i] = f.length(); break;
                    case "mime_type": row[i] = f.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg"; break;
                    default: row[i] = 0;
                }
            }
            c.addRow(row);
        } catch (FileNotFoundException | NumberFormatException e) {
            // no such picture: no row
        }
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(picture(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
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
