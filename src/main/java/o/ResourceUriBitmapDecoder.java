/*
 * Decoder for android.resource URIs. The handles check accepts only that scheme, and decode loads
 * a drawable resource through the fetcher. It then passes that drawable, the pool and the
 * requested width and height to a helper that builds the result.
 */
package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class ResourceUriBitmapDecoder implements getZero_nOcc_ac {
    private final FavoriteStocksHoldingsResponseData fetcher;
    private final getBodyCancel bitmapPool;

    public ResourceUriBitmapDecoder(FavoriteStocksHoldingsResponseData fetcher, getBodyCancel bitmapPool) {
        this.fetcher = fetcher;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean findIgnoreUnknownProperties(Object obj, getAuthenticationError options) throws IOException {
        // The model is cast without a type check, so a non-Uri throws ClassCastException; any
        // other scheme returns false.
        return "android.resource".equals(((Uri) obj).getScheme());
    }

    @Override
    public final VectorDrawableCompat1 ProtoBufTypeBuilder(Object obj, int i, int i2, getAuthenticationError options) throws IOException {
        Uri uri = (Uri) obj;
        VectorDrawableCompat1<Drawable> drawableResource = this.fetcher.et_(uri, options);
        // When the fetcher yields no resource, null is returned directly and the helper is never
        // called.
        if (drawableResource == null) {
            return null;
        }
        return getParent.dH_(this.bitmapPool, drawableResource.ProtoBufTypeBuilder(), i, i2);
    }
}
