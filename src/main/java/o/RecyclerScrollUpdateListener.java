package o;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the list's top padding along with an int animation, so the rows follow the panel.
 */
final class RecyclerScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RecyclerView recyclerView;
    private final ValueAnimator animator;

    RecyclerScrollUpdateListener(RecyclerView recyclerView, ValueAnimator animator) {
        this.recyclerView = recyclerView;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int paddingTop = (Integer) animator.getAnimatedValue();
        recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTop,
                recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
    }
}
