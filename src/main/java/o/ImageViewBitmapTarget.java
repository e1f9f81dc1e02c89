package o;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Sets a loaded result on the wrapped ImageView as a bitmap.
 */
public final class ImageViewBitmapTarget extends ImageResourceTarget {

    @Override
    protected final void setResource(Object obj) {
        // The result must be a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        ((ImageView) view).setImageBitmap(bitmap);
    }

    public ImageViewBitmapTarget(ImageView imageView) {
        super(imageView);
    }
}
