/*
 * Binds symbol search results to SymbolItemBinding at once and ignores every other result kind.
 */
package app
import o.Symbol
import o.SymbolItemBinding

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class SymbolItemResultViewHolder(private val binding: SymbolItemBinding) : SearchResultViewHolder(binding) {
    private var symbol: SearchResultItem.Symbol? = null

    override fun bindResult(item: SearchResultItem) {
        if (item !is SearchResultItem.Symbol) {
            return
        }
        symbol = item
        binding.setSymbol(item)
        // Applies the binding now rather than on the next frame.
        binding.executePendingBindings()
    }
}
