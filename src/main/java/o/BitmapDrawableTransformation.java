/*
 * Applies a bitmap transformation to a drawable resource. transform converts the drawable to a
 * bitmap resource backed by Glide's bitmap pool, runs the wrapped transformation on it, and wraps
 * any new bitmap back into a drawable resource. Cache identity comes only from the wrapped
 * transformation, because the digest, equals and hashCode all delegate to it. Two instances that
 * differ only in requireBitmap therefore compare equal.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class BitmapDrawableTransformation implements ResourceTransformation<Drawable> {
    private final ResourceTransformation<Bitmap> bitmapTransformation;
    private final boolean requireBitmap;

    public BitmapDrawableTransformation(ResourceTransformation<Bitmap> bitmapTransformation, boolean requireBitmap) {
        this.bitmapTransformation = bitmapTransformation;
        this.requireBitmap = requireBitmap;
    }

    public final ResourceHandle<Drawable> transform(Context context, ResourceHandle<Drawable> resource, int width, int height) {
        BitmapPool bitmapPool = Glide.get(context).BuiltInFictitiousFunctionClassFactory;
        Drawable drawable = resource.get();
        ResourceHandle<Bitmap> createBitmapResult = DrawableBitmapConverter.createBitmapResult(bitmapPool, drawable, width, height);
        if (createBitmapResult != null) {
            ResourceHandle<Bitmap> transform = this.bitmapTransformation.transform(context, createBitmapResult, width, height);
            // When the wrapped transformation returns the same bitmap handle, the temporary handle
            // is recycled and the original drawable resource is returned untouched.
            if (transform.equals(createBitmapResult)) {
                transform.recycle();
                return resource;
            }
            Resources resources = context.getResources();
            if (transform == null) {
                return null;
            }
            return (ResourceHandle<Drawable>) (ResourceHandle) new BitmapDrawableResource(resources, transform);
        } else if (!this.requireBitmap) {
            return resource;
        } else {
            StringBuilder sb = new StringBuilder("Unable to convert ");
            sb.append(drawable);
            sb.append(" to a Bitmap");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    public final void updateDigest(MessageDigest messageDigest) {
        this.bitmapTransformation.updateDigest(messageDigest);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof BitmapDrawableTransformation) {
            return this.bitmapTransformation.equals(((BitmapDrawableTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    public final int hashCode() {
        return this.bitmapTransformation.hashCode();
    }
}
