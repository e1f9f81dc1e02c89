/*
 * Binds one arrow row. After the base binding, it sets binding variable 37 to the shared state and
 * picks the up or down arrow from the request's up flag.
 */
package o

import com.torlavia.stockplus.R

class ArrowIconBinding(
    binding: ItemFavoriteTradeArrowBinding,
    private val viewModel: ArrowState,
) : BaseArrowIconBinding<ArrowRequest>(binding) {

    override fun bindItem(item: ArrowRequest?) {
        super.bindItem(item)

        binding.setVariable(37, viewModel)

        // A null item leaves the arrow image as it was.
        if (item != null) {
            if (item.up) {
                (binding as ItemFavoriteTradeArrowBinding).arrowImage.setImageResource(R.drawable.ic16_m_arrow_up)
            } else {
                (binding as ItemFavoriteTradeArrowBinding).arrowImage.setImageResource(R.drawable.ic16_m_arrow_down)
            }
        }
    }
}
