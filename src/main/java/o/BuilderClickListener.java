/*
 * Forwards every click to SortType.Builder.dispatchClick with the builder given at construction,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class BuilderClickListener implements View.OnClickListener {
    public final SortType.Builder builder;

    public BuilderClickListener(SortType.Builder builder) {
        this.builder = builder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SortType.Builder.dispatchClick(this.builder);
    }
}
