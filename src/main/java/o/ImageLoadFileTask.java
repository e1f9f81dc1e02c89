/*
 * Runnable that loads an image file into an ImageView through the request manager. It uses the
 * given placeholder, sizes the request to the view's measured width and height, and applies a
 * cross-fade of the given duration. A null file still builds a request, with a null Uri, instead
 * of skipping the load.
 */
package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

final class ImageLoadFileTask implements Runnable {
    final ImageRequestManager requestManager;

    final File file;

    final Drawable placeholder;

    final ImageView imageView;

    final int transitionDuration;

    ImageLoadFileTask(ImageRequestManager viewPump, File file, Drawable placeholder, ImageView imageView, int transitionDuration) {
        this.requestManager = viewPump;
        this.file = file;
        this.placeholder = placeholder;
        this.imageView = imageView;
        this.transitionDuration = transitionDuration;
    }

    @Override
    public final void run() {
        ImageRequestManager manager = this.requestManager;
        File file = this.file;
        ImageRequest request;
        if (file == null) {
            request = new ImageRequest(manager, (Uri) null);
        } else {
            Uri uri = Uri.fromFile(file);
            request = new ImageRequest(manager, uri);
        }

        ImageRequest placeholderRequest = request.placeholder(this.placeholder);
        // The size is read when run executes, not at construction; if the view has not been
        // measured yet, both values are 0.
        int measuredWidth = this.imageView.getMeasuredWidth();
        int measuredHeight = this.imageView.getMeasuredHeight();
        placeholderRequest.requestOptions.setSize(measuredWidth, measuredHeight);
        placeholderRequest.transition(new CrossFadeFactory.Builder(this.transitionDuration)).build().into(this.imageView, null);
    }
}
