/*
 * Stand-in for com.zhihu.matisse.Matisse of the Matisse library, which is not served here. The
 * picking is done by the system picker (see SelectionCreator); obtainPathResult turns the Uris it
 * returns into file paths.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /**
     * The application context of the last from() call, kept because obtainPathResult gets no
     * context but needs a ContentResolver for content:// Uris.
     */
    private static Context appContext;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** One path per picked item: several come in the ClipData, a single one in getData(). */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                paths.add(pathOf(clipData.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(pathOf(data.getData()));
        }
        return paths;
    }

    /**
     * A file:// Uri gives its path. A content:// Uri gives MediaStore's DATA column when the
     * provider has one; otherwise the Uri string itself is returned.
     */
    private static String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme()) && appContext != null) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor;
            try {
                cursor = appContext.getContentResolver().query(uri, projection, null, null, null);
            } catch (IllegalArgumentException e) {
                // Providers that lack the DATA column may refuse the projection.
                cursor = null;
            }
            if (cursor != null) {
                try {
                    int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst() && column >= 0 && cursor.getString(column) != null) {
                        return cursor.getString(column);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return uri.toString();
    }
}
