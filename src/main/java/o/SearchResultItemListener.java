/*
 * Listener with separate callbacks for a click and a long click on a SearchResultItem.Item.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public interface SearchResultItemListener {
	
	public abstract void onItemClicked(SearchResultItem.Item item);
	
	public abstract void onItemLongClicked(SearchResultItem.Item item);
	
}
