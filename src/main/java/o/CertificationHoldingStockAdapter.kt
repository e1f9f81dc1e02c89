/*
 * Binds each held stock to a row with its quantity, a profit rate against currentPrice, a logo,
 * the name and a last-sync date. The caller sets the public properties. Row count follows holdings
 * only, while icons is read at the same position and currentPrice, country and event apply to
 * every row alike.
 */
package o

import android.content.res.ColorStateList
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as GlideRequests
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import com.torlavia.stockplus.network.entities.v14.StockEventEntity
import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragmentViewModel
import common.formatDecimal
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import o.CertificationHoldingStockViewHolder as HoldingStockViewHolder

class CertificationHoldingStockAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null gives zero rows.
     */
    var holdings: List<HoldingStockEntity>? = null

    var event: StockEventEntity? = null
    var country: app.StockMaster? = null
    /**
     * Read by holdings position, so when non-null it needs at least as many entries as holdings or
     * binding throws.
     */
    var icons: List<String>? = null
    var currentPrice: Double = 0.0
    var stateHolder: CertificationBottomSheetFragmentViewModel.CertificationViewState? = null

    override fun getItemCount(): Int = holdings?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HoldingStockViewHolder
        // Local copies of the mutable properties let country be smart-cast after the null check
        // below.
        val country = country
        val currentPrice = currentPrice

        holdings?.get(position)?.let { holdingItem ->
            val icon = icons?.get(position)
            val event = event

            viewHolder.binding.qtyText.text = "${holdingItem.qty.format()}주"

            // Holds total cost, not a unit price: avgBuyPrice 100 and qty 3 give 300. With
            // currentPrice 110, currentAmount is 330, profit is 30 and rate is 0.1, which is
            // passed on as 10 with 2 decimals.
            val avgPrice = holdingItem.avgBuyPrice * holdingItem.qty
            val currentAmount = currentPrice * holdingItem.qty
            val profit = currentAmount - avgPrice
            val rate = profit / avgPrice

            // Falls back to the Korean formatter when none is found for the stock
            val quantityFormatter = when (country) {
                null -> null
                else -> common.AssetPriceFormatter.from(country)
            } ?: common.StockPriceFormatter(ExchangeCountry.KOREA)

            // Sets how small a profit counts as zero when picking the color, because profit is
            // scaled by this value and then truncated by toInt.
            val multiplier = if (country != null && ExchangeCountry.KOREA == country.exchangeCountryType) {
                1
            } else {
                100
            }

            viewHolder.binding.qtyText.text = "${quantityFormatter.formatQuantity(holdingItem.qty.toBigDecimal())}주"
            // Outside KOREA, a profit of 0.004 scales to 0.4 and truncates to 0, so the row gets
            // the neutral g90. A profit of 0.02 scales to 2 and shows as an increase. In KOREA,
            // 0.9 stays 0.9 and is also neutral, and negative values truncate toward zero too.
            val profitColor = when {
                (profit * multiplier).toInt() == 0 -> R.color.g90
                profit > 0 -> R.color.increase
                else -> R.color.decrease
            }

            viewHolder.binding.rateText.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, profitColor))
            viewHolder.binding.rateText.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, profitColor))
            viewHolder.binding.rateText.text = "${(rate * 100).formatDecimal(2)}%"

            (Glide.with(viewHolder.itemView.context) as GlideRequests)
                .load(icon)
                .placeholder(R.drawable.logo_default_security)
                .error(R.drawable.logo_default_security)
                .circleCrop()
                .into(viewHolder.binding.logoImage)

            viewHolder.binding.nameText.text = holdingItem.listName

            viewHolder.binding.dateText.apply {
                text = context.getString(R.string.certification_bottom_sheet_connect_update_time, DateUtils.formatDate(DateUtils.parseDate(holdingItem.synchronizedAt), "yy.MM.dd"))
                val syncInstant = Instant.ofEpochMilli(DateUtils.parseDate(holdingItem.synchronizedAt).time)
                val syncDateTime = ZonedDateTime.ofInstant(syncInstant, DateUtils.zone())
                // A caution icon is added when the sync is three or more whole months old, or
                // whenever an event is set.
                if (syncDateTime.until(DateUtils.now(), ChronoUnit.MONTHS) >= 3 || event != null) {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic16_m_caution), null)
                    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brand)))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = HoldingStockViewHolder.create(parent)
}
