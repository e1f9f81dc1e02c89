/*
 * Loads data from a content Uri for a fetch pipeline. loadData opens the data through the
 * subclass's openData, remembers it and hands it to the callback; cleanup later closes whatever
 * was remembered through the subclass's close. Any result is reported as a LOCAL data origin.
 */
package o;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class UriDataFetcher<T> implements Fetcher<T> {
    private T data;
    private final ContentResolver contentResolver;
    private final Uri uri;

    public UriDataFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(LoadPriority priority, Fetcher.Callback<? super T> callback) {
        try {
            // Kept in the field before the callback runs, so cleanup can close it even if the
            // caller never does.
            final T data = this.openData(this.uri, this.contentResolver);
            this.data = data;
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        final T data = this.data;
        // Nothing was opened when loadData failed or never ran, so there is nothing to close.
        if (data == null) {
            return;
        }
        try {
            this.close(data);
        } catch (IOException ex) {}
    }

    @Override
    public final DataOrigin getDataOrigin() {
        return DataOrigin.LOCAL;
    }

    protected abstract void close(final T data) throws IOException;

    protected abstract T openData(final Uri uri, final ContentResolver contentResolver) throws FileNotFoundException;
}
