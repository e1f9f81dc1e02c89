/*
 * On a long click, passes the held FilterFilterResults to a static method whose boolean result
 * tells Android whether the long click was consumed.
 */
package o;

import android.view.View;

public final class FilterResultsLongClickListener implements View.OnLongClickListener {
    public final FilterFilterResults filterResults;

    public FilterResultsLongClickListener(FilterFilterResults filterResults) {
        this.filterResults = filterResults;
    }

    @Override
    public final boolean onLongClick(View view) {
        return FilterFilterResults.isCompatVectorFromResourcesEnabled(filterResults);
    }
}
