/*
 * Reads up to 500 images from external MediaStore storage, newest first, and turns each cursor row
 * into a MediaResult. queryImages uses the SDK level kept in MediaStoreConfig to choose both the
 * sort column and the form of the query. It then walks the cursor, building a content URI from
 * each row id and inferring the MIME type from the display name. The cursor is closed whether the
 * loop finishes or throws. A null config context or a null cursor gives an empty list.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Files;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zendesk.belvedere.MediaResult;

final class MediaImageQuery {
    final Context context;
    private final MediaStoreConfig mediaStoreConfig;

    MediaImageQuery(Context context) {
        this.context = context.getApplicationContext();
        this.mediaStoreConfig = new MediaStoreConfig(context, Build.VERSION.SDK_INT);
    }

    final List<MediaResult> queryImages() {
        List<MediaResult> arrayList = new ArrayList<>();
        MediaStoreConfig config = this.mediaStoreConfig;
        Context configContext = config.context;
        Cursor queryMediaStore = null;
        if (configContext != null) {
            String sortColumn;
            // datetaken is used as the sort key from API 29 on, and date_modified on older levels.
            if (config.sdkVersion >= 29) {
                sortColumn = "datetaken";
            } else {
                sortColumn = "date_modified";
            }
            if (config.sdkVersion >= 26) {
                // Newest 500 images, sorted descending
                Bundle bundle = new Bundle();
                bundle.putInt("android:query-arg-limit", 500);
                bundle.putStringArray("android:query-arg-sort-columns", new String[]{sortColumn});
                // In ContentResolver's constants, 1 means descending sort.
                bundle.putInt("android:query-arg-sort-direction", 1);
                queryMediaStore = config.context.getContentResolver()
                        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStoreConfig.PROJECTION, bundle, null);
            } else {
                // Below API 26 the limit is appended to the sort clause, for example
                // "date_modified DESC LIMIT 500". Locale.US keeps the digits ASCII.
                String sortOrder = String.format(Locale.US, "%s DESC LIMIT %s", sortColumn, Integer.valueOf(500));
                queryMediaStore = config.context.getContentResolver()
                        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStoreConfig.PROJECTION, null, null, sortOrder);
            }
        }
        if (queryMediaStore != null) {
            try {
                while (queryMediaStore.moveToNext()) {
                    // The URI is built on the Files table with the row's _id, and the same URI is
                    // passed as both URI arguments of the result.
                    Uri contentUri = Files.getContentUri("external", queryMediaStore.getLong(queryMediaStore.getColumnIndex("_id")));
                    long j = queryMediaStore.getLong(queryMediaStore.getColumnIndex("_size"));
                    long j2 = queryMediaStore.getLong(queryMediaStore.getColumnIndex("width"));
                    long j3 = queryMediaStore.getLong(queryMediaStore.getColumnIndex("height"));
                    String string = queryMediaStore.getString(queryMediaStore.getColumnIndex("_display_name"));
                    int lastIndexOf;
                    String mimeTypeFromExtension;
                    // "photo.png" gives the extension "png", which MimeTypeMap maps to image/png.
                    // An empty name, or one with no dot, falls back to image/jpeg. An extension
                    // MimeTypeMap doesn't know yields null.
                    if (TextUtils.isEmpty(string) || (lastIndexOf = string.lastIndexOf(".")) == -1) {
                        mimeTypeFromExtension = "image/jpeg";
                    } else {
                        mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(string.substring(lastIndexOf + 1));
                    }
                    arrayList.add(new MediaResult(null, contentUri, contentUri, string, mimeTypeFromExtension, j, j2, j3));
                }
            } catch (Throwable th) {
                if (queryMediaStore != null) {
                    queryMediaStore.close();
                }
                throw th;
            }
        }
        if (queryMediaStore == null) {
            return arrayList;
        }
        queryMediaStore.close();
        return arrayList;
    }
}
