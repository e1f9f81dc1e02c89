/*
 * Click handler that forwards each click to the static SearchResults.handleClick with the results
 * it was built with.
 */
package o;

import android.view.View;

public final class SearchResultsClickListener implements View.OnClickListener {
    public final SearchResults results;

    public SearchResultsClickListener(SearchResults searchResults) {
        this.results = searchResults;
    }

    @Override
    public final void onClick(View view) {
        SearchResults.handleClick(this.results);
    }
}
