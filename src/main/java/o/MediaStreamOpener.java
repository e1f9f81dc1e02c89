/*
 * Opens image data behind content URIs. openStream looks up a file path for a URI with the
 * PathQuery and then opens that file through the ContentResolver. getImageType reads the content
 * stream once so the header parsers can identify the image format, returning -1 on failure. A
 * failed permission check, an empty cursor, or a missing or empty file yields null rather than an
 * exception. The parser list and ReaderPool are passed unchanged to HeaderParsers.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

final class MediaStreamOpener {
    private static final FileAccess DEFAULT_FACTORY = new FileAccess();
    private final FileAccess factory;
    private final PathQuery queryer;
    private final ReaderPool connection;
    private final ContentResolver contentResolver;
    private final List<ImageHeaderParser> parsers;

    MediaStreamOpener(List<ImageHeaderParser> parsers, PathQuery queryer, ReaderPool connection, ContentResolver contentResolver) {
        // Instances built through this constructor share the one static FileAccess.
        this(parsers, DEFAULT_FACTORY, queryer, connection, contentResolver);
    }

    private MediaStreamOpener(List<ImageHeaderParser> parsers, FileAccess factory, PathQuery queryer, ReaderPool connection, ContentResolver contentResolver) {
        this.factory = factory;
        this.queryer = queryer;
        this.connection = connection;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

    final int getImageType(Uri imageUri) {
        InputStream is = null;
        try {
            is = contentResolver.openInputStream(imageUri);
            // -1 stands for an IOException or NullPointerException while opening or parsing. Other
            // exceptions propagate, and the stream is closed in every case.
            return HeaderParsers.getImageType(parsers, is, connection);
        } catch (IOException | NullPointerException e) {
            return -1;
        } finally {
            if (is != null) {
                try {
                    // Close errors are swallowed so they cannot replace the result already chosen.
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public final InputStream openStream(Uri uri) throws FileNotFoundException {
        String filePath = queryFilePath(uri);
        // A null or empty path means there is no file to open, so null is returned instead of an
        // exception.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        // A zero-length file is treated like a missing one and also gives null.
        if (!file.exists() || 0 >= file.length()) {
            return null;
        }
        // The stream is opened from a file URI built from the path, not from the original content
        // URI.
        Uri fileUri = Uri.fromFile(file);
        try {
            return contentResolver.openInputStream(fileUri);
        } catch (NullPointerException e) {
            StringBuilder sb = new StringBuilder("NPE opening uri: ");
            sb.append(uri);
            sb.append(" -> ");
            sb.append(fileUri);
            // Rethrown as FileNotFoundException so callers see only the declared exception type;
            // the message names both URIs and the NPE is kept as the cause.
            throw ((FileNotFoundException) new FileNotFoundException(sb.toString()).initCause(e));
        }
    }

    /**
     * Returns column 0 of the first row the PathQuery gives for the URI. It returns null when the
     * cursor is null, has no rows or the query throws SecurityException, and closes the cursor on
     * every path.
     */
    private String queryFilePath(Uri uri) {
        Cursor cursor = null;
        try {
            Cursor cursor2 = this.queryer.query(uri);
            cursor = cursor2;
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            String string = cursor.getString(0);
            if (cursor != null) {
                cursor.close();
            }
            return string;
        } catch (SecurityException e) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }
}
