/*
 * Glide bitmap transformation that circle-crops an image to the requested size and then strokes an
 * anti-aliased ring of fixed width and color over the crop. The two fields are set at construction
 * and feed the drawing, the disk cache key, equality and hash, so instances with equal width and
 * color are interchangeable for caching.
 */
package realtime;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class CropCircleWithBorderTransformation extends BitmapTransformation {
    private final int borderColor;
    private final int borderWidth;

    public CropCircleWithBorderTransformation() {
        // The int cast truncates the density before the multiply, so a density of 2.75 gives 2 * 4
        // = 8 px; the color -16777216 is 0xFF000000, opaque black.
        this((int) Resources.getSystem().getDisplayMetrics().density * 4, -16777216);
    }

    public CropCircleWithBorderTransformation(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.circleCrop(bitmapPool, bitmap, outWidth, outHeight);
        // Gives the cropped bitmap the source's density so both scale the same way when drawn.
        cropped.setDensity(bitmap.getDensity());
        Paint paint = new Paint();
        paint.setColor(this.borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.borderWidth);
        paint.setAntiAlias(true);
        // A stroke is centred on its radius, so subtracting half the width keeps the ring inside
        // the crop: at 200x200 with width 8 the radius is 96 and the ring spans 92 to 100.
        new Canvas(cropped).drawCircle(outWidth / 2.0f, outHeight / 2.0f, (Math.max(outWidth, outHeight) / 2.0f) - (this.borderWidth / 2.0f), paint);
        return cropped;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Appending width and color keeps differently styled borders in separate cache entries, in
        // step with equals.
        messageDigest.update(new StringBuilder("jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1").append(this.borderWidth).append(this.borderColor).toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CropCircleWithBorderTransformation) {
            CropCircleWithBorderTransformation cropCircleWithBorderTransformation = (CropCircleWithBorderTransformation) obj;
            if (cropCircleWithBorderTransformation.borderWidth == this.borderWidth && cropCircleWithBorderTransformation.borderColor == this.borderColor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only the two fields equals compares, so equal instances always hash alike.
        return (this.borderWidth * 100) + 882652245 + this.borderColor + 10;
    }
}
