package o;

import com.torlavia.stockplus.ui.search.SearchActivity;

public interface SearchActivityVisitor {
    /**
     * Receives a search activity instance.
     */
    void visit(SearchActivity searchActivity);
}
