/*
 * Forwards every tap to ValueCollectionView's static onViewClicked with the collection captured at
 * construction; the tapped view argument is ignored.
 */
package o;

import android.view.View;

public final class ValueCollectionClickListener implements View.OnClickListener {
    public final ValueCollectionView collection;

    public ValueCollectionClickListener(ValueCollectionView collection) {
        this.collection = collection;
    }

    @Override
    public final void onClick(final View view) {
        ValueCollectionView.onViewClicked(this.collection);
    }
}
