/*
 * Loads an image result into an ImageView and reports the outcome to an optional callback. A
 * loaded bitmap is shown through LoadedDrawable's transition. A failure stops any running
 * animation and shows the configured error image. clear() drops the callback so a cancelled action
 * stays silent.
 */
package common;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class ImageViewTarget extends TargetAction<ImageView> {
    ImageCallback callback;

    ImageViewTarget(ImageLoader loader, ImageView imageView, ImageRequest request, int flags, int extraFlags, int errorResId, Drawable errorDrawable, String key, Object tag, ImageCallback callback, boolean skipTransition) {
        super(loader, imageView, request, flags, extraFlags, errorResId, errorDrawable, key, tag, skipTransition);
        this.callback = callback;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, ImageLoader.BitmapSource source) {
        // A null bitmap is treated as a programming error, so the method throws AssertionError
        // instead of showing the error image.
        if (bitmap != null) {
            ImageView imageView = this.targetRef.get();
            // If the view is no longer available, nothing is drawn and the callback is not
            // notified.
            if (imageView != null) {
                LoadedDrawable.startTransition(imageView, this.loader.context, bitmap, source, this.skipTransition, this.loader.debugEnabled);
                ImageCallback imageCallback = this.callback;
                if (imageCallback != null) {
                    imageCallback.onSuccess();
                    return;
                }
                return;
            }
            return;
        }
        throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", this));
    }

    @Override
    public final void onBitmapFailed(Exception exc) {
        ImageView imageView = this.targetRef.get();
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            // An animated drawable, such as a placeholder, is stopped before it is replaced so it
            // does not keep running.
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
            // errorResId takes priority over errorDrawable. With neither set, the view keeps its
            // current drawable and only the callback runs.
            if (this.errorResId != 0) {
                imageView.setImageResource(this.errorResId);
            } else if (this.errorDrawable != null) {
                imageView.setImageDrawable(this.errorDrawable);
            }
            ImageCallback imageCallback = this.callback;
            if (imageCallback != null) {
                imageCallback.onError(exc);
            }
        }
    }

    @Override
    final void clear() {
        super.clear();
        // Nulling the callback after super.clear() means a result arriving later cannot reach a
        // listener that was cleared.
        if (this.callback != null) {
            this.callback = null;
        }
    }
}
