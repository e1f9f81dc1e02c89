/*
 * Glide fetcher for local URIs that opens each one as an AssetFileDescriptor in read mode through
 * the ContentResolver and closes that descriptor when done, while getDataClass reports the
 * descriptor type to the loader.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends LocalUriFetcher {
    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    protected final Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // The resolver can return null, and that case becomes a FileNotFoundException naming the
        // URI.
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        StringBuilder sb = new StringBuilder("FileDescriptor is null for: ");
        sb.append(uri);
        throw new FileNotFoundException(sb.toString());
    }

    /**
     * Close receives the object loadResource produced, so the cast to AssetFileDescriptor holds.
     */
    @Override
    protected final void close(Object assetFileDescriptor) throws IOException {
        ((AssetFileDescriptor) assetFileDescriptor).close();
    }
}
