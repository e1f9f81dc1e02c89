/*
 * Glide target that casts each loaded resource to Bitmap and sets it on the wrapped ImageView; a
 * non-Bitmap resource throws ClassCastException.
 */
package o;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class ImageViewBitmapTarget extends ImageViewTarget {

    @Override
    protected final void setResource(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ((ImageView) view).setImageBitmap(bitmap);
    }

    public ImageViewBitmapTarget(ImageView imageView) {
        super(imageView);
    }
}
