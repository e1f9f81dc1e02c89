/*
 * Bitmap transform that center-crops to the requested size through BitmapTransformUtils. Every
 * instance counts as equal, so all share one cache key and one hash.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterCropTransform extends BaseBitmapTransform {
    /**
     * Encoded with KEY_CHARSET once and fed to the digest by updateCacheKey.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CenterCropTransform.KEY_CHARSET);

    @Override
    protected final Bitmap transform(BitmapReusePool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return BitmapTransformUtils.centerCrop(pool, bitmap, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransform;
    }

    @Override
    public final void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        // Fixed value, matching equals, which treats all instances as equal.
        return -599754482;
    }
}
