package app

import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import common.CryptoPriceFormatter
import common.colorResId
import o.ViewholderLockScreenUpbitHoldingGroupBinding

/**
 * A lock-screen holding row (FavoriteAssetGroupListItem.Asset) in the lock-screen crix row layout:
 * the asset code, its last trade price and its profit line, coloured by the row's change; the
 * price fades by the row's changeAlpha. A tap hands the row to [onClick].
 */
class LockScreenAssetRowViewHolder(
    private val binding: ViewholderLockScreenUpbitHoldingGroupBinding,
    private val onClick: (FavoriteAssetGroupListItem.Asset) -> Unit,
) : FavoriteAssetGroupItemViewHolder(binding.root) {

    private var item: FavoriteAssetGroupListItem.Asset? = null

    init {
        // The layout's group-header parts have no use on a holding row.
        binding.header.visibility = View.GONE
        binding.countText.visibility = View.GONE
        binding.lockIcon.visibility = View.GONE
        binding.arrowIcon.visibility = View.GONE
        binding.root.setOnClickListener { item?.let(onClick) }
    }

    override fun bind(item: FavoriteAssetGroupListItem) {
        if (item !is FavoriteAssetGroupListItem.Asset) return
        this.item = item
        val color = ContextCompat.getColor(itemView.context, item.change.colorResId())
        binding.nameText.text = item.assetCode
        binding.priceText.text = item.tradePrice?.let { CryptoPriceFormatter.format(it) }.orEmpty()
        binding.priceText.alpha = item.changeAlpha
        binding.rateText.text = item.assetProfit.orEmpty()
        binding.priceText.setTextColor(color)
        binding.rateText.setTextColor(color)
    }
}
