/*
 * Applies a bitmap transformation to an animated GIF drawable by running it on one Bitmap held
 * inside the drawable and handing the result back to the drawable. The wrapped transformation also
 * drives equality, hashing and digest updates, so wrappers around equal transformations are
 * interchangeable.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

public final class GifDrawableTransformation implements ImageTransformation<GifDrawable> {
    private final ImageTransformation<Bitmap> bitmapTransformation;

    public GifDrawableTransformation(ImageTransformation<Bitmap> transformation) {
        // A null transformation is rejected here, so the delegating calls below never dereference
        // a null.
        if (transformation == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bitmapTransformation = transformation;
    }

    @Override
    public final ImageResource<GifDrawable> transform(Context context, ImageResource<GifDrawable> resource, int width, int height) {
        GifDrawable drawable = resource.get();
        ImagePool pool = Glide.isValidPerfMetric(context).BuiltInFictitiousFunctionClassFactory;
        Bitmap bitmap = drawable.findIgnoreUnknownProperties.ProtoBufTypeBuilder.findIgnoreUnknownProperties;
        ImageResource<Bitmap> frameResource = new BitmapImageResource(bitmap, pool);
        ImageResource<Bitmap> transformed = this.bitmapTransformation.transform(context, frameResource, width, height);
        // The temporary wrapper is recycled only when the transformation produced a different
        // resource, since otherwise it is the one whose bitmap is passed on below.
        if (!frameResource.equals(transformed)) {
            frameResource.recycle();
        }
        drawable.findIgnoreUnknownProperties.ProtoBufTypeBuilder.ex_(this.bitmapTransformation, transformed.get());
        // The original resource is returned unchanged; the new frame lives in the drawable's
        // state, not in a new resource.
        return resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GifDrawableTransformation) {
            return this.bitmapTransformation.equals(((GifDrawableTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bitmapTransformation.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.bitmapTransformation.updateDigest(messageDigest);
    }
}
