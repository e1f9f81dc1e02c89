/*
 * Waits until an ImageView has been laid out with a nonzero size, then starts the pending image
 * request sized to that view. It listens for attach-state changes and adds itself as a pre-draw
 * listener while the view is attached. On the first pre-draw with positive width and height it
 * removes both registrations, resizes the request and loads it into the view with the stored
 * callback. The view is held weakly, so this listener does not keep it alive.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

final class ImageViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    final ImageRequest target;
    final WeakReference<ImageView> viewRef;

    ImageViewPreDrawListener(ImageRequest imageRequest, ImageView imageView, ImageLoadCallback callback) {
        this.target = imageRequest;
        this.viewRef = new WeakReference<>(imageView);
        this.callback = callback;
        imageView.addOnAttachStateChangeListener(this);
        // A non-null window token means the view is already attached and no attach callback will
        // come for that attachment, so the pre-draw listener is added now.
        if (imageView.getWindowToken() != null) {
            onViewAttachedToWindow(imageView);
        }
    }

    ImageLoadCallback callback;

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        ImageView imageView = this.viewRef.get();
        // The view has been collected, so there is nothing to load; returning true lets the
        // current draw go ahead.
        if (imageView == null) {
            return true;
        }
        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        if (!viewTreeObserver.isAlive()) {
            return true;
        }
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // A view that has no size yet keeps the listener registered, so the check runs again on
        // the next pre-draw pass.
        if (width <= 0 || height <= 0) {
            return true;
        }
        imageView.removeOnAttachStateChangeListener(this);
        viewTreeObserver.removeOnPreDrawListener(this);
        // Clearing the reference makes any later pre-draw call return early.
        this.viewRef.clear();
        ImageRequest imageRequest = this.target;
        imageRequest.deferred = false;
        imageRequest.requestData.resize(width, height);
        imageRequest.into(imageView, callback);
        return true;
    }
}
