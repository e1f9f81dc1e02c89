/*
 * Animates a view's top padding: each frame reapplies the left, right and bottom padding read at
 * construction, together with the animated top value.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

final class PaddingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final View view;
    final ValueAnimator animator;
    final int left;
    final int right;
    final int bottom;

    PaddingUpdateListener(View view, ValueAnimator animator) {
        this.view = view;
        this.animator = animator;
        // These are captured once, so padding changes made elsewhere during the animation are
        // overwritten on the next frame.
        left = view.getPaddingLeft();
        right = view.getPaddingRight();
        bottom = view.getPaddingBottom();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Takes the top value from the stored animator; the cast needs Integer values, as ofInt
        // produces.
        view.setPadding(left, (Integer) this.animator.getAnimatedValue(), right, bottom);
    }
}
