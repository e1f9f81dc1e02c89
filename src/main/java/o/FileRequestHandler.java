/*
 * Loads images from file: URIs through the content resolver. Each image comes back as an okio
 * source marked as read from disk, together with its EXIF orientation.
 */
package o;

import android.content.Context;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;

final class FileRequestHandler extends ContentStreamRequestHandler {
    FileRequestHandler(Context context) {
        super(context);
    }

    @Override // realtime.ContentStreamRequestHandler
    public final boolean canHandleRequest(ImageRequest request) {
        return "file".equals(request.uri.getScheme());
    }

    @Override // realtime.ContentStreamRequestHandler
    public final RequestHandler.Result load(ImageRequest request, int i) throws IOException {
        InputStream openInputStream = this.context.getContentResolver().openInputStream(request.uri);
        ImageLoader.LoadedFrom loadedFrom = ImageLoader.LoadedFrom.DISK;
        Uri uri = request.uri;
        // EXIF orientation is read separately, using the file path. When the tag is absent, the
        // default 1 (normal orientation) is reported.
        return new RequestHandler.Result(null, Okio.source(openInputStream), loadedFrom, new ExifInterface(uri.getPath()).getAttributeInt("Orientation", 1));
    }
}
