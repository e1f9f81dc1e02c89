/*
 * Runnable that loads an image identified by a string key into an ImageView through the request
 * manager. It applies a placeholder, the view's measured size and a cross-fade of the given
 * duration, and differs from the file-based task only in how the request is created.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class ImageLoadTask implements Runnable {
    final ImageRequestManager requestManager;

    final String key;

    final Drawable placeholder;

    final ImageView imageView;

    final int transitionDuration;

    ImageLoadTask(ImageRequestManager viewPump, String key, Drawable placeholder, ImageView imageView, int transitionDuration) {
        this.requestManager = viewPump;
        this.key = key;
        this.placeholder = placeholder;
        this.imageView = imageView;
        this.transitionDuration = transitionDuration;
    }

    @Override
    public final void run() {
        ImageRequest request = this.requestManager.load(this.key).placeholder(this.placeholder);
        // The size is read at run time; an unmeasured view gives 0 for both dimensions.
        int measuredWidth = this.imageView.getMeasuredWidth();
        int measuredHeight = this.imageView.getMeasuredHeight();
        request.requestOptions.setSize(measuredWidth, measuredHeight);
        request.transition(new CrossFadeFactory.Builder(this.transitionDuration)).build().into(this.imageView, null);
    }
}
