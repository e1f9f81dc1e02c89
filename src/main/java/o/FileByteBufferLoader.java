/*
 * Loads a File model as a ByteBuffer through a loader, fetcher and factory. The factory creates
 * the loader, buildLoadData pairs a cache key for the file with a fetcher, and the fetcher reads
 * the file when loadData is called and reports the outcome through the callback.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileByteBufferLoader implements DataLoader {
    @Override
    public final boolean handles(Object obj) {
        // Every model is accepted, so a model that is not a File fails with a ClassCastException
        // in buildLoadData.
        return true;
    }

    @Override
    public final DataLoader.LoadData buildLoadData(Object obj, int width, int height, LoadOptions options) {
        File file = (File) obj;
        // The requested width, height and options are ignored; the key wraps only the file.
        return new DataLoader.LoadData<>(new ModelKey(file), new FileByteBufferFetcher(file));
    }

    static final class FileByteBufferFetcher implements ResourceFetcher<ByteBuffer> {
        private final File file;

        FileByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public final void loadData(LoadPriority priority, ResourceFetcher.Callback<? super ByteBuffer> callback) {
            try {
                // The read happens on the calling thread, and the result is handed over through
                // exactly one of onDataReady or onLoadFailed.
                callback.onDataReady(ByteBuffers.fromFile(this.file));
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataOrigin getDataOrigin() {
            return DataOrigin.LOCAL;
        }
    }

    public static final class FileByteBufferFactory implements DataLoaderFactory<File, ByteBuffer> {
        @Override
        public final DataLoader<File, ByteBuffer> build(DataLoaderRegistry registry) {
            // The registry is unused, and each call returns a new loader.
            return new FileByteBufferLoader();
        }
    }
}
