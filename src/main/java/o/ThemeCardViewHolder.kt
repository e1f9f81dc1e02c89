/*
 * Fills a theme card with the theme's name, image, summary and rate. Tapping the card opens the
 * theme detail screen with the theme key and this holder's source. Nothing is bound when the view
 * binding is null.
 */
package o

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity

class ThemeCardViewHolder(
    view: View,
    private val label: String,
    private val source: String
) : BaseViewHolder<ItemThemeCardBinding>(view) {

    companion object {
        private fun openThemeDetail(holder: ThemeCardViewHolder, it: ThemeEntity) {
            val intent = ThemeDetailActivity.createIntent(
                holder.itemView.context,
                it.key,
                holder.source
            )
            holder.itemView.context.startActivity(intent)
        }
    }

    fun bind(theme: ThemeEntity) {
        val cardBinding = binding
        if (cardBinding != null) {
            cardBinding.themeName.text = theme.name
            // Glide shows the placeholder drawable until the theme image has loaded.
            Glide.with(itemView.context)
                .load(theme.imageUrl)
                .placeholder(R.drawable.default_placeholder_m)
                .into(cardBinding.themeImage)
            cardBinding.themeSummary.text =
                MoreSectionRenderer.formatThemeText(theme, false)
            MoreSectionRenderer.applyRateText(
                cardBinding.themeRate as TextView,
                theme.themeRate
            )
            // The listener captures the theme passed to this bind call, so rebinding the holder
            // replaces it with the new theme.
            cardBinding.root.setOnClickListener {
                openThemeDetail(this, theme)
            }
        }
    }

}
