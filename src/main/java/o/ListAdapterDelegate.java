/*
 * Declares what a list adapter relies on: item and view-type counts, view type and id per
 * position, view building for a position and sub-position, a stable-id flag and DataSetObserver
 * registration.
 */
package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface ListAdapterDelegate {
    int getCount();

    int getItemViewType(int position);

    View getView(int position, int subPosition, View view, ViewGroup viewGroup);

    int getViewTypeCount();

    int hasStableIds();

    void registerObserver(DataSetObserver dataSetObserver);

    void unregisterObserver(DataSetObserver dataSetObserver);

    int getItemId(int position);
}
