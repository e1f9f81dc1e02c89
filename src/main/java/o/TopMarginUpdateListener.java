package o;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's top margin to the current value of an int animation.
 */
final class TopMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ViewGroup.MarginLayoutParams params;
    private final View view;

    TopMarginUpdateListener(ViewGroup.MarginLayoutParams params, View view) {
        this.params = params;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        params.topMargin = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
