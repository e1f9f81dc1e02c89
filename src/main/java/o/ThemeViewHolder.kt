/*
 * Binds one theme entity into a list row: name, Glide-loaded image, representative stock summary,
 * rate text, an optional last-modified date with divider, and an auto-top indicator. Tapping the
 * row calls openDetail. openDetail asks the KeyProvider for a key and the optional PeriodProvider
 * for a period, then starts the theme detail screen.
 */
package o

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as ImageRequests
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity

class ThemeViewHolder(
    itemView: View,
    private val label: String,
    private val keyProvider: KeyProvider,
    private val periodProvider: PeriodProvider? = null
) : BaseViewHolder<ItemTopicBinding>(itemView) {

    fun interface PeriodProvider {
        fun period(): String
    }

    fun interface KeyProvider {
        fun key(): String
    }

    companion object {
        fun openDetail(holder: ThemeViewHolder, entity: ThemeEntity) {
            // Without a PeriodProvider, the detail screen opens with DAY_1.
            val period = holder.periodProvider?.period() ?: "DAY_1"
            val context: Context = holder.itemView.context
            val intent: Intent = ThemeDetailActivity.createIntentWithPeriod(
                context,
                entity.key,
                holder.keyProvider.key(),
                period
            )
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * isAutoTop follows a defaulted parameter, so callers must pass it by name or pass all three
     * arguments.
     */
    fun bindEntity(entity: ThemeEntity, showSubscriberCount: Boolean = false, isAutoTop: Boolean) {
        // If the binding is null, nothing in the row is updated.
        binding?.apply {
            if (showSubscriberCount) {
                certifiUrl.visibility = View.VISIBLE

                // A null lastModifiedAt leaves whatever text the recycled view already held.
                entity.lastModifiedAt?.run {
                    certifiUrl.text = DateFormatter.format(this, "yy.MM.dd")
                }
                // The first adapter position hides its divider, so no line appears above the top
                // row.
                dividerView.visibility = when (absoluteAdapterPosition) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }
            } else {
                certifiUrl.visibility = View.GONE
                dividerView.visibility = View.GONE
            }

            indicatorView.visibility = when (isAutoTop) {
                false -> View.GONE
                true -> View.VISIBLE
            }
            nameText.text = entity.name
            (Glide.with(itemView.context) as ImageRequests)
                .load(entity.imageUrl)
                .placeholder(R.drawable.default_placeholder_xs)
                .into(themeImage)
            if (entity.representativeStocks.isNotEmpty()) {
                stocksText.visibility = View.VISIBLE
                stocksText.text = TextViewFormatter.stockSummary(entity, false)
            } else {
                // INVISIBLE rather than GONE keeps the row's layout space when there are no
                // representative stocks.
                stocksText.visibility = View.INVISIBLE
            }

            TextViewFormatter.applyRateText(rateText, entity.themeRate)
            // The listener is replaced on each bind, so a recycled row opens the entity it
            // currently shows.
            root.setOnClickListener {
                openDetail(this@ThemeViewHolder, entity)
            }
        }
    }
}
