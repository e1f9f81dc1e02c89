/*
 * Animator listener that, on each update, either asks its LottieDrawable to redraw or passes a
 * value into the drawable's CompositionLayer, depending on the drawable's update mode.
 */
package o;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LottieDrawable drawable;

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        LottieDrawable lottieDrawable = this.drawable;
        UpdateMode mode = lottieDrawable.isValidPerfMetric;
        // A null mode falls back to AnimationDefaults.defaultUpdateMode(); in ENABLED mode only
        // invalidateSelf runs and the layer is left untouched.
        if((mode == null ? AnimationDefaults.defaultUpdateMode() : mode) == UpdateMode.ENABLED) {
            lottieDrawable.invalidateSelf();
            return;
        }

        CompositionLayer layer = lottieDrawable.UserApiClientshippingAddresses1;
        // With no layer set there is nothing to update, so the update is ignored.
        if(layer != null) {
            layer.isValidPerfMetric(lottieDrawable.BuiltInFictitiousFunctionClassFactory.UserApiClientshippingAddresses1());
        }
    }

    public ProgressUpdateListener(LottieDrawable drawable) {
        this.drawable = drawable;
    }
}
