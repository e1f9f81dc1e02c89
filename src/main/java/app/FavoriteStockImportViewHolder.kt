/*
 * Hands each favorite stock import row's data binding the view model given at construction;
 * binding sets only that view model, never the row's item.
 */
package app
import o.FavoriteStockImportItemBinding

import com.torlavia.stockplus.model.data.friend.FavoriteStockImportItem

class FavoriteStockImportViewHolder(
    binding: FavoriteStockImportItemBinding,
    private val viewModel: FavoriteStockImportViewModel
) :
    BindingViewHolder<FavoriteStockImportItemBinding, FavoriteStockImportItem>(binding) {
    /**
     * The same view model is set again on every bind, whatever item the row holds.
     */
    override fun onBind() {
        // 데이터 바인딩 변수(ID 37)에 viewModel을 연결합니다.
        getBinding().setVariable(37, this.viewModel)
    }
}
