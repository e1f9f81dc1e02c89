/*
 * Click listener that ignores the clicked view and, on every click, calls
 * LazyStaggeredGridItemPlacementAnimatorKt.isCompatVectorFromResourcesEnabled with the object it
 * was built with.
 */
package o;

import android.view.View;

public final class PlacementAnimatorClickListener implements View.OnClickListener {
    public final LazyStaggeredGridItemPlacementAnimatorKt placementAnimator;

    public PlacementAnimatorClickListener(LazyStaggeredGridItemPlacementAnimatorKt lazyStaggeredGridItemPlacementAnimatorKt) {
        this.placementAnimator = lazyStaggeredGridItemPlacementAnimatorKt;
    }

    @Override
    public final void onClick(View view) {
        LazyStaggeredGridItemPlacementAnimatorKt.isCompatVectorFromResourcesEnabled(this.placementAnimator);
    }
}
