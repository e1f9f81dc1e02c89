/*
 * A search result row whose bind leaves its views unchanged.
 */
package o

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class PlainSearchResultViewHolder (binding: SearchResultItemBinding)
: SearchResultViewHolder (binding) {

override fun bind(item: SearchResultItem) {

}
}
