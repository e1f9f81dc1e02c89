/*
 * Updates a LottieDrawable's composition layer with a value from its
 * BuiltInFictitiousFunctionClassFactory member, doing the work between acquire and release on the
 * drawable's UniquePredicate. When isCompatVectorFromResourcesEnabled and the drawable's
 * getPredefinedCategories flag are both true, it then posts a MainThreadDrawableRunnable to the
 * main looper. An interrupted acquire skips the update.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

public final class LottieDrawableRunnable implements Runnable {
    public final LottieDrawable drawable;

    public LottieDrawableRunnable(LottieDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        CompositionLayer layer = drawable.UserApiClientshippingAddresses1;
        // With no composition layer set, the run does nothing and never touches UniquePredicate.
        if (layer != null) {
            try {
                drawable.UniquePredicate.acquire();
                layer.isValidPerfMetric(drawable.BuiltInFictitiousFunctionClassFactory.UserApiClientshippingAddresses1());

                if (LottieDrawable.isCompatVectorFromResourcesEnabled && drawable.getPredefinedCategories) {
                    // Lazily create the main-thread handler and its runnable on first use
                    if (drawable.setViewTopMarginAndGravity == null) {
                        // The Handler and MainThreadDrawableRunnable are created together and kept
                        // on the drawable, so every later run posts that same runnable instance.
                        drawable.setViewTopMarginAndGravity = new Handler(Looper.getMainLooper());
                        drawable.isDecoratedIdentitySupported = new MainThreadDrawableRunnable(drawable);
                    }
                    drawable.setViewTopMarginAndGravity.post(drawable.isDecoratedIdentitySupported);
                }
            } catch (InterruptedException unused) {
            } finally {
                // In finally, so release runs whether the body completes, is interrupted or
                // throws.
                drawable.UniquePredicate.release();
            }
        }
    }
}
