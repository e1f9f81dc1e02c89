/*
 * Opens an asset as an AssetFileDescriptor. The AssetLoader base calls loadFromAssets to open the
 * named asset and closeResource to release it.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public final class FileDescriptorAssetFetcher extends AssetLoader {
    public FileDescriptorAssetFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    protected final Object loadFromAssets(AssetManager assetManager, String str) throws IOException {
        // AssetManager.openFd only works for assets stored uncompressed; a compressed asset makes
        // it throw instead of returning a descriptor.
        return assetManager.openFd(str);
    }

    @Override
    protected final void closeResource(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }
}
