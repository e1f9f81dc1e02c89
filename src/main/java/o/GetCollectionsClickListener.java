/*
 * Forwards each click to CollectionsSection.onViewClicked, passing the section captured when the
 * listener was built; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class GetCollectionsClickListener implements View.OnClickListener {
    public final CollectionsSection collections;

    public GetCollectionsClickListener(CollectionsSection collectionsSection) {
        this.collections = collectionsSection;
    }

    @Override
    public final void onClick(View view) {
        CollectionsSection.onViewClicked(this.collections);
    }
}
