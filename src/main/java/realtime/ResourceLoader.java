/*
 * Turns an Integer Android resource ID into loaded data whose type is chosen by a ResourceOpener.
 * Each nested factory is its own opener, for a raw file descriptor, a Drawable or a raw
 * InputStream, and builds a ResourceLoader around itself. buildLoadData picks a theme and matching
 * Resources, then returns a LoadData keyed by ResourceKey with a ResourceFetcher. The fetcher
 * opens the resource in loadData, reports it through the callback, and keeps it so that cleanup
 * can close it through the same opener.
 */
package realtime;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoader<DataT> implements ModelLoader {
    private final Context appContext;
    private final ResourceOpener<DataT> resourceOpener;

    @Override
    public final boolean handles(Object model) {
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Integer resourceId = (Integer) model;
        Option openResource = ThemeKeys.THEME_KEY;
        // The theme comes from options when set there, and otherwise from the option's default
        // value.
        Resources.Theme theme = (Resources.Theme) (options.values.containsKey(openResource) ? options.values.get(openResource) : openResource.defaultValue);
        // Without a theme, resources come from the application context stored by the constructor.
        Resources resources = theme != null ? theme.getResources() : this.appContext.getResources();
        return new LoadData(new ResourceKey(resourceId), new ResourceFetcher(theme, resources, this.resourceOpener, resourceId.intValue()));
    }

    ResourceLoader(Context context, ResourceOpener<DataT> resourceOpener) {
        // Only the application context is kept, whatever Context is passed in, and every factory
        // hands its own context here.
        this.appContext = context.getApplicationContext();
        this.resourceOpener = resourceOpener;
    }

    /**
     * Performs one load for one resource ID through the opener and holds the opened data between
     * loadData and cleanup.
     */
    final static class ResourceFetcher<DataT> implements DataFetcher<DataT> {
        private DataT data;
        private final Resources.Theme theme;
        private final Resources resources;
        private final ResourceOpener<DataT> opener;
        private final int resourceId;

        ResourceFetcher(Resources.Theme theme, Resources resources, ResourceOpener<DataT> opener, int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resourceId = resourceId;
        }

        @Override
        public final void loadData(Priority priority, DataCallback<? super DataT> callback) {
            try {
                // Only Resources.NotFoundException is turned into onLoadFailed, and any other
                // exception from the opener reaches the caller.
                DataT current = this.opener.openResource(this.theme, this.resources, this.resourceId);
                // The data is stored before the callback runs so that cleanup can release it even
                // if onDataReady throws.
                this.data = current;
                callback.onDataReady(current);
            } catch (Resources.NotFoundException throwable) {
                callback.onLoadFailed(throwable);
            }
        }

        @Override
        public final void cleanup() {
            // If loadData never succeeded, data is null and nothing is closed, and an IOException
            // from close is swallowed.
            DataT data = this.data;
            if (null != data) {
                try {
                    this.opener.close(data);
                } catch (IOException ignored) {}
            }
        }

        /**
         * There is nothing to stop, because loadData finishes all its work before returning.
         */
        @Override
        public final void cancel() {
        }

        @Override
        public final Class<DataT> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public final static class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor>, ResourceOpener {
        private final Context appContext;

        public AssetFileDescriptorFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public final Class<AssetFileDescriptor> getDataClass() {
            return AssetFileDescriptor.class;
        }

        @Override
        public final Object openResource(Resources.Theme theme, Resources resources, int resourceId) {
            // The theme is unused here, and a missing ID throws Resources.NotFoundException, which
            // the fetcher reports as a load failure.
            return resources.openRawResourceFd(resourceId);
        }

        @Override
        public final void close(Object data) throws IOException {
            ((AssetFileDescriptor) data).close();
        }

        @Override
        public final ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader<>(this.appContext, this);
        }
    }

    public final static class DrawableFactory implements ModelLoaderFactory<Integer, Drawable>, ResourceOpener {
        private final Context appContext;

        public DrawableFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public final Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @Override
        public final Object openResource(Resources.Theme theme, Resources resources, int resourceId) {
            // Passes on the theme picked in buildLoadData, while the Resources argument goes
            // unused.
            return ThemedDrawables.getDrawable(this.appContext, this.appContext, resourceId, theme);
        }

        @Override
        public final void close(Object data) throws IOException { }

        @Override
        public final ModelLoader<Integer, Drawable> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader<>(this.appContext, this);
        }
    }

    public final static class InputStreamFactory implements ModelLoaderFactory<Integer, InputStream>, ResourceOpener {
        private final Context appContext;

        public InputStreamFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public final Object openResource(Resources.Theme theme, Resources resources, int resourceId) {
            // Opens the raw resource as a stream, which cleanup later closes through close below.
            return resources.openRawResource(resourceId);
        }

        @Override
        public final void close(Object data) throws IOException {
            ((InputStream) data).close();
        }

        @Override
        public final ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader<>(this.appContext, this);
        }
    }

    /**
     * Defines what ResourceFetcher needs from an opener: opening a resource, releasing it, and
     * naming its data class.
     */
    interface ResourceOpener<DataT> {
        DataT openResource(Resources.Theme theme, Resources resources, int resourceId);
        void close(DataT data) throws IOException;
        Class<DataT> getDataClass();
    }
}
