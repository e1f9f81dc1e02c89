/*
 * Base loader that opens one named asset through a subclass's loadFromAssets and reports either
 * the result or the IOException to the callback. It keeps the result so that cleanup can close it
 * later. Loading runs synchronously, so cancel has nothing to stop, and the data source is always
 * reported as local.
 */
package o;

import android.content.res.AssetManager;

import java.io.IOException;

public abstract class LinearSmoothScroller<T> implements Loader<T> {
    private final AssetManager assetManager;
    private T data;
    private final String fileName;

    protected abstract void close(T t) throws IOException;

    protected abstract T loadFromAssets(AssetManager assetManager, String fileName) throws IOException;

    public LinearSmoothScroller(AssetManager assetManager, String fileName) {
        this.assetManager = assetManager;
        this.fileName = fileName;
    }

    @Override
    public final void loadData(Priority priority, Loader.Callback<? super T> callback) {
        try {
            T result = loadFromAssets(this.assetManager, this.fileName);
            this.data = result;
            callback.onSuccess(result);
        } catch (IOException e) {
            callback.onFailure(e);
        }
    }

    @Override
    public final void cleanup() {
        T t = this.data;
        if (t != null) {
            try {
                // An IOException thrown while closing is ignored.
                close(t);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
