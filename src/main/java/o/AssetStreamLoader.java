/*
 * Opens an asset path as an InputStream through AssetManager and closes it when handed back; the
 * base class receives the manager and path, and these overrides supply the open, close and
 * data-type steps.
 */
package o;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamLoader extends AssetLoader {


    public AssetStreamLoader(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    protected void closeResource(Object data) throws IOException {
        ((InputStream)data).close();
    }

    @Override
    protected Object loadFromAssets(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }
}
