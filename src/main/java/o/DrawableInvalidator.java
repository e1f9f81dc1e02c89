/*
 * A Runnable that asks the LottieDrawable's Drawable.Callback to redraw it, so an invalidation can
 * be posted and run later.
 */
package o;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieDrawable;

public final class DrawableInvalidator implements java.lang.Runnable {
    public final LottieDrawable drawable;

    public DrawableInvalidator(LottieDrawable lottieDrawable) {
        this.drawable = lottieDrawable;
    }

    public final void run() {
        LottieDrawable lottieDrawable = this.drawable;
        // The callback is read when run executes, not at construction. If no callback is attached
        // by then, nothing happens.
        Drawable.Callback callback = lottieDrawable.getCallback();
        if (callback != null) {
            callback.invalidateDrawable(lottieDrawable);
        }
    }
}
