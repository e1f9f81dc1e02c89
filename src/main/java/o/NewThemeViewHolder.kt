/*
 * Fills a theme card with image, name, description and rate, and on a tap logs an event and opens
 * the detail screen for that theme.
 */
package o

import android.view.View
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity

internal class NewThemeViewHolder(view: View) : BaseViewHolder<ThemeItemBinding>(view) {

    fun bind(item: ThemeEntity, country: ThemeCountry) {
        // With no binding the whole bind is skipped, click listener included, so a recycled row
        // keeps its earlier content.
        binding()?.let { vb ->
            (Glide.with(itemView.context) as ImageRequests).load(item.imageUrl)
                .placeholder(R.drawable.default_placeholder_m).into(vb.imageView)
            vb.nameText.text = item.name
            vb.descriptionText.text = TextViewFormatter.getDirection(item, false)
            TextViewFormatter.applyRateText(vb.rateText, item.themeRate)

            // The listener captures this item and country, so each rebind replaces it.
            vb.root.setOnClickListener {
                EventLogger.logEvent("테마홈", "신규테마클릭", country.title)
                val intent =
                    ThemeDetailActivity.createIntent(
                        itemView.context,
                        item.key,
                        "테마홈_신규테마"
                    )
                itemView.context.startActivity(intent)
            }
        }
    }
}
