package app;

import com.torlavia.stockplus.ui.search.SearchTab;

/**
 * One tab of the asset search screen: its title and the search tab it shows. Kotlin callers read
 * them as {@code title} and {@code tab}.
 */
public abstract class SearchTabItem {

    public abstract String getTitle();

    public abstract SearchTab getSearchTab();

    /** The search tab, as the screen's pager reads it. */
    public SearchTab getTab() {
        return getSearchTab();
    }
}
