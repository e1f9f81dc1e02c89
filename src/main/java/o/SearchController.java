/*
 * Exposes search state as StateFlows for emptiness, loading and per-tab state, plus operations to
 * search, save keywords, refresh and update history.
 */
package o;

import com.torlavia.stockplus.ui.search.SearchTab;
import com.torlavia.stockplus.ui.search.SearchViewMode;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public abstract interface SearchController {
    public abstract StateFlow<Boolean> isEmpty();
    
    public abstract StateFlow<Boolean> isLoading();
    
    public abstract StateFlow<Map<SearchTab, SearchTabState>> getTabStates();
    
    /**
     * saveKeyword and search take a Continuation and return Object, the shape of Kotlin suspend
     * functions, so Java callers get either the result or the suspended marker.
     */
    public abstract Object saveKeyword(String s, Continuation<? super Unit> continuation);
    
    public abstract Object search(String s, SearchTab searchTab, Continuation<? super Unit> continuation);
    
    public abstract void refresh();

    public abstract void updateHistory(SearchViewMode searchViewMode, java.util.List<String> stringList);
}
