/*
 * Binds an AssetListItem into one of two row layouts: a small favorite-asset row or a market-trend
 * row. Each holder sets the item on its data binding and flushes it at once. It then shrinks the
 * text as the name, value and subtitle strings grow. Code and value are colored by UI mode, while
 * name, subtitle, rate and change icon take the item's change color. Rows marked hidden are
 * removed from layout, and the item's alpha is applied to the container.
 */
package app

import o.getIconDrawable
import o.getSmallIconDrawable

import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import o.ColorResolver
import o.MarketTrendItemBinding
import o.WidgetFavoriteAssetSmallBinding

abstract class AssetListItemViewHolder(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: AssetListItem)

    class FavoriteAssetViewHolder(private val binding: WidgetFavoriteAssetSmallBinding) :
        AssetListItemViewHolder(binding) {
        override fun bind(item: AssetListItem) {
            binding.item = item
            // Runs pending bindings now, so the layout's own expressions are applied before the
            // sizes and colors below are set over them.
            binding.executePendingBindings()

            // The cutoffs are strict: a 10-character name gets 9dp, a 13-character name gets 7dp,
            // and 9 or fewer characters keep 11dp.
            val nameTextSize =
                if (item.name.length > 12) 7f else if (item.name.length > 9) 9f else 11f
            binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, nameTextSize)

            val valueTextSize = if (item.value.length >= 10) 9f else 11f
            binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, valueTextSize)

            // Unlike the name, these bounds are inclusive, so a 10-character subtitle already
            // drops to 9dp.
            val subtitleTextSize =
                if (item.subtitle.length >= 12) 7f else if (item.subtitle.length >= 10) 9f else 11f
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subtitleTextSize)

            val mode = item.mode
            val context = itemView.context

            binding.codeText.setTextColor(ColorResolver.getTextColor(mode, context))
            binding.valueText.setTextColor(ColorResolver.getSecondaryTextColor(mode, context))
            // One color, chosen by mode and change, drives name, subtitle, rate and the tinted
            // icon, so these four always agree.
            val changeColor = ColorResolver.getChangeColor(mode, context, item.change)

            binding.nameText.setTextColor(changeColor)
            binding.subtitleText.setTextColor(changeColor)
            binding.rateText.setTextColor(changeColor)

            binding.changeIcon.setImageDrawable(item.change.getIconDrawable(context))
            binding.changeIcon.setColorFilter(changeColor)

            binding.container.visibility = if (!item.hidden) View.VISIBLE else View.GONE
            binding.container.setBackgroundColor(ColorResolver.getBackgroundColor(mode, context))
            // Applied as is, so an item left at its default alpha of 0 is laid out but fully
            // transparent.
            binding.container.alpha = item.alpha
        }
    }

    class MarketTrendViewHolder(private val binding: MarketTrendItemBinding) :
        AssetListItemViewHolder(binding) {
        override fun bind(item: AssetListItem) {
            binding.item = item
            binding.executePendingBindings()

            // Larger sizes than the favorite row but the same strict cutoffs: 11 characters gives
            // 16dp and 13 gives 14dp.
            val nameTextSize = if ((item.name.length) > 12) 14f else if ((item.name.length) > 9) 16f
            else 17f
            binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, nameTextSize)

            // Value steps are wider here than in the favorite row: 13 to 18 characters get 9dp,
            // and 19 or more get 7dp.
            val valueTextSize = when {
                item.value.length >= 19 -> 7f
                item.value.length >= 13 -> 9f
                else -> 12f
            }
            binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, valueTextSize)

            val subtitleTextSize = when {
                item.subtitle.length >= 12 -> 7f
                item.subtitle.length >= 10 -> 9f
                else -> 12f
            }
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subtitleTextSize)

            val mode = item.mode
            val context = itemView.context

            binding.codeText.setTextColor(ColorResolver.getTextColor(mode, context))
            binding.valueText.setTextColor(ColorResolver.getSecondaryTextColor(mode, context))
            val changeColor = ColorResolver.getChangeColor(mode, context, item.change)

            binding.nameText.setTextColor(changeColor)
            binding.subtitleText.setTextColor(changeColor)
            binding.rateText.setTextColor(changeColor)

            // Uses the small icon variant, where the favorite row uses the regular one.
            binding.changeIcon.setImageDrawable(item.change.getSmallIconDrawable(context))
            binding.changeIcon.setColorFilter(changeColor)

            binding.container.visibility = if (!item.hidden) View.VISIBLE else View.GONE
            binding.container.setBackgroundColor(ColorResolver.getBackgroundColor(mode, context))
            // 5% 미만일 경우 알파를 보정한다.
            binding.container.alpha = item.alpha.coerceAtLeast(0.05f)
        }
    }
}
