/*
 * Binds a stock search result into a market trend row and forwards taps on its action image to the
 * listener. The click handler is installed once in init and reads stockInfo at tap time, so it
 * reports the item bound last and does nothing before the first bind.
 */
package o

import o.ContextProvider as AppContextProvider

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as GlideRequests
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class SearchResultViewHolder(
    private val binding: MarketTrendItemBinding,
    private val listener: StockClickListener
) : BaseSearchResultViewHolder(binding) {

    private var stockInfo: SearchResultItem.StockInfoSummary? = null

    init {
        binding.actionImage.setThrottledClickListener {
            stockInfo?.let { listener.onStockClick(it.code, it.id) }
        }
    }

    override fun bind(item: SearchResultItem) {
        // Other SearchResultItem types return here, leaving the row and stockInfo as previously
        // bound.
        if (item !is SearchResultItem.StockInfoSummary) {
            return
        }

        // Stored before the views are filled so the click handler targets this item; the logo
        // shows the default image while loading or on failure, and the border width is 1dp in
        // pixels (density 3 gives 3).
        this.stockInfo = item

        // Glide로 이미지 로드
        (Glide.with(itemView.context) as GlideRequests)
            .load(item.logoUrl)
            .placeholder(R.drawable.image_company_logo_default)
            .error(R.drawable.image_company_logo_default)
            .getPredefinedCategories()
            .transform(
                BorderTransformation(
                    (1f * AppContextProvider.getContext().resources.displayMetrics.density).toInt(),
                    ContextCompat.getColor(itemView.context, R.color.line_thumb)
                )
            )
            .into(binding.logoImage)

        // 텍스트 설정
        binding.nameText.text = item.name
        binding.codeText.text = item.displayCode
        binding.priceText.text = item.price
        binding.rateText.text = item.rate
        binding.volumeText.text = item.volume
        binding.capText.text = item.marketCap
        binding.sectorText.text = item.sector
        binding.exchangeText.text = item.exchange
    }
}
