/*
 * Binds symbol search results to the item layout and skips every other result kind.
 */
package app
import o.Symbol

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class SymbolResultViewHolder(private val binding: ItemSearchSymbolBinding) :
    SearchResultViewHolder(binding) {

    private var maxSymbol: SearchResultItem.Symbol? = null

    override fun bind(item: SearchResultItem) {
        if (item !is SearchResultItem.Symbol) return
        maxSymbol = item

        binding.setSymbol(item)
        // Applies the bound symbol immediately rather than on the next frame, so recycled rows
        // never show stale data.
        binding.executePendingBindings()
    }
}
