package o;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Glide fetcher of one asset file: loadData opens the asset through {@link #loadFromAssets}, cleanup
 * closes what was opened through {@link #closeResource}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AssetLoader implements DataFetcher {
    private static final String TAG = "AssetLoader";
    private final AssetManager assetManager;
    private final String path;
    private Object data;

    public AssetLoader(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    protected abstract Object loadFromAssets(AssetManager assetManager, String path) throws IOException;

    protected abstract void closeResource(Object data) throws IOException;

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback callback) {
        try {
            data = loadFromAssets(assetManager, path);
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            closeResource(data);
        } catch (IOException ignored) {
            // Nothing to do: the stream is dropped either way.
        }
    }

    @Override
    public void cancel() {
        // Opening an asset cannot be interrupted.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
