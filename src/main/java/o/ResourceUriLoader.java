/*
 * Loads data for android.resource URIs of this app by turning the URI into an integer resource id
 * and handing that id to a delegate loader keyed by Integer. The two nested factories build it
 * with an AssetFileDescriptor or an InputStream delegate taken from the registry. handles filters
 * by scheme and authority, and buildLoadRequest returns null for any path it cannot turn into a
 * nonzero id.
 */
package o;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.InputStream;
import java.util.List;

public final class ResourceUriLoader<DataT> implements DataLoader {
    private final Context context;
    private final DataLoader<Integer, DataT> delegate;

    public static final class AssetFileDescriptorFactory implements DataLoaderFactory<Uri, AssetFileDescriptor> {
        private final Context context;

        @Override
        public final DataLoader<Uri, AssetFileDescriptor> build(LoaderRegistry registry) {
            // The registry is asked for an Integer-keyed loader because this class passes on
            // resource ids, not URIs.
            return new ResourceUriLoader<>(this.context, registry.build(Integer.class, AssetFileDescriptor.class));
        }

        public AssetFileDescriptorFactory(Context context) {
            this.context = context;
        }
    }

    public static final class InputStreamFactory implements DataLoaderFactory<Uri, InputStream> {
        private final Context context;

        @Override
        public final DataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new ResourceUriLoader<>(this.context, registry.build(Integer.class, InputStream.class));
        }

        public InputStreamFactory(Context context) {
            this.context = context;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Both checks must pass. A URI with the android.resource scheme but another package as its
        // authority returns false, because ids and names are resolved only against this app's
        // resources.
        return "android.resource".equals(uri.getScheme()) && this.context.getPackageName().equals(uri.getAuthority());
    }

    // Paths are either a single numeric resource id or a type/name pair.
    @Override
    public final LoadRequest buildLoadRequest(Object obj, int i, int j, LoadOptions options) {
        Uri uri = (Uri) obj;
        int identifier;
        // Any segment count other than one or two, including an empty path, ends in null.
        if (uri.getPathSegments().size() == 1) {
            return loadFromPathId(uri, i, j, options);
        }
        if (uri.getPathSegments().size() != 2) {
            return null;
        }
        List pathSegments = uri.getPathSegments();
        String str = (String) pathSegments.get(0);
        String str2 = (String) pathSegments.get(1);
        // getIdentifier takes name, type and package in that order, so segments "drawable" then
        // "icon" look up the drawable named icon. It returns 0 when no such resource exists, which
        // the next check turns into null.
        identifier = this.context.getResources().getIdentifier(str2, str, this.context.getPackageName());
        if (identifier == 0) {
            return null;
        }
        return this.delegate.buildLoadRequest(identifier, i, j, options);
    }

    private LoadRequest<DataT> loadFromPathId(Uri uri, int i, int j, LoadOptions options) {
        try {
            // Non-numeric text throws NumberFormatException and yields null. An id of 0 also
            // yields null, since 0 is never a valid resource id.
            int parseInt = Integer.parseInt((String) uri.getPathSegments().get(0));
            if (parseInt == 0) {
                return null;
            }
            return this.delegate.buildLoadRequest(parseInt, i, j, options);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    ResourceUriLoader(Context context, DataLoader<Integer, DataT> loader) {
        // Keeps the application context, so the loader does not hold on to a shorter-lived context
        // such as an activity.
        this.context = context.getApplicationContext();
        this.delegate = loader;
    }
}
