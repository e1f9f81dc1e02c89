/*
 * Animates a view's top margin: on each animator frame it writes the animated value into the held
 * margin params, then requests layout so the change takes effect.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class MarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ViewGroup.MarginLayoutParams params;
    final View view;

    MarginUpdateListener(ViewGroup.MarginLayoutParams params, View view) {
        this.params = params;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast unboxes an Integer, so the animator must produce int values, such as one built
        // with ofInt.
        params.topMargin = (int) animation.getAnimatedValue();
        view.requestLayout();
    }
}
