/*
 * Binds a mixed list of header and favorite asset rows into a RecyclerView, with ListAdapter
 * diffing each submitted list. Each item's viewType picks the holder type. Binding first hands the
 * item to data binding, then adjusts views the layout expressions do not cover. For asset rows
 * that means the market label and icon, the badge row's visibility, and colors and an icon derived
 * from the price change. It also means a short background flash on the trade price when the item
 * was updated moments before the bind. The ItemListener given at construction is passed to every
 * holder.
 */
package o

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as GlideRequests
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * ListAdapter computes diffs on a background thread using FavoriteListItem.DiffCallback and
 * rebinds only the rows that changed.
 */
class FavoriteEditListAdapter(
    private val listener: ItemListener
) : ListAdapter<FavoriteListItem, RecyclerView.ViewHolder>(FavoriteListItem.DiffCallback()) {
    /**
     * The item's own viewType drives holder choice. An item reporting 1 must be a HeaderItem and
     * any other value an AssetItem, or the casts in onBindViewHolder throw ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> {
                val binding = HtsItemHeaderBinding.inflate(inflater, parent)
                HeaderViewHolder(binding, listener)
            }

            else -> {
                val binding = HtsItemEditFavoriteBinding.inflate(inflater, parent)
                AssetViewHolder(binding, listener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AssetViewHolder -> {
                val item = getItem(position) as FavoriteListItem.AssetItem
                // executePendingBindings runs the bound expressions now instead of on the next
                // frame, so they are applied before the explicit view updates that follow.
                holder.binding.setItem(item)
                holder.binding.executePendingBindings()

                val market = item.master
                val assetIcon: Boolean = item.showIcon

                // Falls back to hiding the market views when there is no master or no icon could be set.
                market?.let { master ->
                    holder.binding.marketText.apply {
                        visibility = View.VISIBLE

                        // The label is the master's display name, then "/" only when both the name
                        // and the status label are non-empty, then the status label. For example,
                        // name "A" and label "B" give "A/B", while an empty name gives just "B".
                        val spannableStringBuilder = SpannableStringBuilder()
                        spannableStringBuilder.append(master.displayName())

                        if (item.statusLabel.isNotEmpty()) {
                            if (master.displayName().isNotEmpty()) {
                                spannableStringBuilder.append("/")
                            }

                            // Only this exact status string gets the brand color. The span covers
                            // just the appended label, from its start offset to the builder's end,
                            // so the name and slash keep the default color.
                            if (item.statusLabel == "실시간") {
                                val assetIconSpan = ForegroundColorSpan(
                                    ContextCompat.getColor(holder.itemView.context, com.torlavia.stockplus.R.color.brand)
                                )
                                val start = spannableStringBuilder.length

                                spannableStringBuilder.append(item.statusLabel)

                                spannableStringBuilder.setSpan(
                                    assetIconSpan,
                                    start,
                                    spannableStringBuilder.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                spannableStringBuilder.append(item.statusLabel)
                            }
                        }

                        // SpannedString.valueOf makes an immutable copy of the builder, so the
                        // displayed text no longer depends on it.
                        text = SpannedString.valueOf(spannableStringBuilder)
                    }

                    holder.binding.run {
                        if (assetIcon) {
                            marketIcon.visibility = View.VISIBLE
                            // The icon is 9dp wide for CrixMaster and 12dp for any other master.
                            marketIcon.updateLayoutParams {
                                width = if (master is CrixMaster) 9f.dp else 12f.dp
                            }

                            // CrixMaster icons are fetched by URL through Glide. Other masters use
                            // a bundled resource, and when iconRes returns null, setImageResource
                            // is not called.
                            if (master is CrixMaster) {
                                (Glide.with(holder.itemView.context) as GlideRequests)
                                    .load(AssetIcons.iconUrl(master))
                                    .into(marketIcon)
                            } else {
                                AssetIcons.iconRes(master)?.let {
                                    marketIcon.setImageResource(it)
                                }
                            }
                        } else {
                            marketIcon.visibility = View.GONE
                            Unit
                        }
                    }
                } ?: run {
                    holder.binding.apply {
                        marketIcon.visibility = View.GONE
                        marketText.visibility = View.GONE
                    }
                }

                // View.VISIBLE is 0, so the badge row is hidden only when none of the three badges
                // is visible, no icon is shown and the status label is empty. Any one of these
                // keeps the row visible; e.g. firstBadgeVisibility 0 alone is enough.
                if (item.firstBadgeVisibility != 0 &&
                    item.secondBadgeVisibility != 0 &&
                    item.thirdBadgeVisibility != 0 &&
                    !item.showIcon &&
                    item.statusLabel.length <= 0) {
                    holder.binding.badgeLayout.visibility = View.GONE
                } else {
                    holder.binding.badgeLayout.visibility = View.VISIBLE
                }

                // All three price texts share the change's color. When change is null the color is
                // 0, which as an ARGB value is fully transparent.
                holder.binding.tradePriceText.setTextColor(
                    item.change?.let { ContextCompat.getColor(holder.itemView.context, it.colorRes()) } ?: 0
                )
                holder.binding.changePriceText.setTextColor(
                    item.change?.let { ContextCompat.getColor(holder.itemView.context, it.colorRes()) } ?: 0
                )
                holder.binding.changeRateText.setTextColor(
                    item.change?.let { ContextCompat.getColor(holder.itemView.context, it.colorRes()) } ?: 0
                )

                // A null change falls back to UNKNOWN for both the icon lookup and its tint. A
                // null drawable from getSmallIconDrawable clears the start compound drawable of
                // the rate text.
                val change = item.change ?: Change.UNKNOWN
                val drawable = change.getSmallIconDrawable(holder.itemView.context)?.apply {
                    DrawableCompat.wrap(this)
                    DrawableCompat.setTint(
                        this,
                        ContextCompat.getColor(
                            holder.itemView.context,
                            item.change?.colorRes() ?: Change.UNKNOWN.colorRes()
                        )
                    )
                }
                holder.binding.changeRateText.apply {
                    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }

                // The secondary price texts take their color from secondaryChange, independently
                // of change.
                holder.binding.subPriceText.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, item.secondaryChange.colorRes())
                )
                holder.binding.subChangeRateText.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, item.secondaryChange.colorRes())
                )

                // The flash runs only for a row updated within the last 200 ms: updatedAt 150 ms
                // ago animates, while 250 ms ago does not. A row rebound later, e.g. on scroll,
                // therefore does not flash again, and an updatedAt of 0 never animates.
                if (item.animateChange && item.updatedAt != 0L &&
                    item.updatedAt > System.currentTimeMillis() - 200L) {
                    (holder.binding.tradePriceText.background as? AnimationDrawable)?.stop()

                    val tradingState = item.change
                    tradingState?.let {
                        // Falling changes use fallDrawable and rising ones riseDrawable. Every
                        // other case, including flat, uses flatDrawable.
                        val frontDrawable: Drawable? = when {
                            it.isFall() -> holder.fallDrawable
                            it.isRise() -> holder.riseDrawable
                            else -> holder.flatDrawable
                        }

                        // Frames are the base drawable for 10 ms, the direction drawable for 200
                        // ms, then the base again for 10 ms, about 220 ms in total. A null base or
                        // front drawable simply drops that frame.
                        val animationDrawable = AnimationDrawable().apply {
                            holder.baseDrawable?.let { addFrame(it, 10) }
                            frontDrawable?.let { addFrame(it, 200) }
                            holder.baseDrawable?.let { addFrame(it, 10) }
                        }

                        holder.binding.tradePriceText.background = animationDrawable
                        // One-shot mode makes the animation stop on its last frame, the base
                        // drawable, instead of looping.
                        animationDrawable.isOneShot = true
                        animationDrawable.start()
                    }
                }

                return
            }

            is HeaderViewHolder -> {
                holder.binding.setItem(
                    getItem(position) as FavoriteListItem.HeaderItem
                )
                holder.binding.executePendingBindings()

                return
            }
        }
    }

    /**
     * The holders receive these callbacks through the listener; the adapter itself calls neither
     * method.
     */
    interface ItemListener {
        fun bindPriceItem(item: FavoriteListItem.AssetItem)

        fun bindSimpleItem(item: FavoriteListItem.HeaderItem)
    }
}
