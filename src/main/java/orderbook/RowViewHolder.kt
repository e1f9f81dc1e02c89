/*
 * Binds a QuoteItem to one row of a RecyclerView list, in two holder variants that differ only in
 * their binding class and in the colors and drawable used for the update flash. Each bind sets the
 * row height for the expanded or collapsed mode and fills the texts, colors and visibilities. It
 * sets accessibility descriptions built by the companion helpers and sizes a weighted bar. Then,
 * only if the item asks to blink and carries a new updatedAt, it plays a 200 ms background fade
 * that ends on a pressed-state selector drawable. Clicks go to the select listener with whichever
 * item was bound last.
 */
package orderbook

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

abstract class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Called on every (re)bind; expand chooses a 40dp row height, otherwise 30dp.
     */
    abstract fun bind(item: QuoteItem, expand: Boolean)

    companion object {
        @JvmStatic
        fun summaryText(item: QuoteItem): String {
            // With no name or price the row gets an empty description rather than a partial one.
            if (item.name == null || item.price == null) return ""

            // Adds the fixed label, the value and a trailing newline only when krwValue is
            // present, otherwise nothing.
            val krw = item.krwValue?.let {
                StringBuilder().append("원화 환산가 ").append(it).append("원\n").toString()
            } ?: ""

            // Example: askBid null, name "A", nameSuffix "", price "100", krwValue null gives " A
            // 100 ", with a leading space from the empty side name.
            val text = StringBuilder()
                .append(item.askBid?.koreaName ?: "")
                .append(" ")
                .append(item.name)
                .append(item.nameSuffix)
                .append(" ")
                .append(item.price)
                .append(" ")
                .append(krw)
                .toString()

            return text
        }

        @JvmStatic
        fun remainingText(item: QuoteItem): String {
            // Returns empty when there is no remaining quantity, else side name, fixed word and
            // quantity joined by single spaces.
            if (item.remaining == null) return ""

            return StringBuilder()
                .append(item.askBid?.koreaName ?: "")
                .append(" ")
                .append("잔량")
                .append(" ")
                .append(item.remaining)
                .toString()
        }
    }

    class Decrease(
        private val binding: ItemRowBinding,
        selectListener: OrderBookAdapter.OnItemSelectListener
    ) : RowViewHolder(binding.root) {
        /**
         * Read by the click listener at click time, so a recycled holder always reports the item
         * it currently shows.
         */
        private var item: QuoteItem? = null
        /**
         * -1 marks "nothing flashed yet", so the first blinking bind animates unless its updatedAt
         * is also -1.
         */
        private var lastUpdatedAt: Long = -1

        init {
            // Registered once per holder; a click before the first bind finds item null and is
            // dropped.
            binding.container.setOnClickListener { view ->
                val item = this.item ?: return@setOnClickListener
                selectListener.onItemSelected(view, item)
            }
        }

        override fun bind(item: QuoteItem, expand: Boolean) {
            this.item = item

            val minHeight = DensityUtils.dpToPx(if (expand) 40f else 30f)
            // Height is 0 before the first layout pass, so the first bind always writes it. Later
            // binds reassign layoutParams, which triggers a new layout, only when the mode
            // actually changed.
            if (binding.root.height != minHeight) {
                val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
                layoutParams.height = minHeight
                binding.root.layoutParams = layoutParams
            }

            binding.container.contentDescription = summaryText(item)
            binding.container.isEnabled = item.isEnable

            binding.labelCode.visibility = if (item.label != 0) View.VISIBLE else View.GONE
            // Label 1, 2 and 3 map to their colors. Any other value tints transparent, and label 0
            // hides the icon entirely.
            binding.labelCode.imageTintList = itemView.context.let { context ->
                val tint = when (item.label) {
                    1 -> R.color.g50
                    2 -> R.color.increase
                    3 -> R.color.decrease
                    else -> android.R.color.transparent
                }
                ColorStateList.valueOf(ContextCompat.getColor(context, tint))
            }

            binding.name.text = item.name
            // Name and price share one color chosen from colorType.
            binding.name.setTextColor(
                itemView.context.let { context ->
                    ContextCompat.getColor(context, PriceColors.colorOf(item.colorType))
                }
            )

            binding.price.text = item.price
            binding.price.setTextColor(
                itemView.context.let { context ->
                    ContextCompat.getColor(context, PriceColors.colorOf(item.colorType))
                }
            )

            binding.diff.visibility = if (item.showPriceDiff) View.VISIBLE else View.GONE
            // The diff view shows the won value itself, toggled by the same flag as change.
            binding.diff.text = item.krwValue

            binding.change.visibility = if (item.showPriceDiff) View.VISIBLE else View.GONE
            binding.change.text = item.change

            binding.labels.visibility = if (item.showExtra) View.VISIBLE else View.GONE
            binding.extras.visibility = if (item.extrasVisible) View.VISIBLE else View.GONE

            binding.summary.contentDescription = remainingText(item)

            (binding.availableRatio.layoutParams as LinearLayout.LayoutParams).also { params ->
                params.weight = item.availableRatio
                // Reassigning the params makes the new weight take effect. The bar's width share
                // is availableRatio relative to its siblings' weights in the LinearLayout.
                binding.availableRatio.layoutParams = params
            }

            binding.available.text = item.remaining
            binding.up.text = item.changeRate

            // The rate color comes from changeSign, not colorType, so it can differ from the price
            // color.
            binding.up.setTextColor(
                itemView.context.let { context ->
                    ContextCompat.getColor(context, PriceColors.colorOf(item.changeSign))
                }
            )

            // Every view is bound before this check. Rebinding the same update, for example when
            // scrolling back, does not flash again; only a changed updatedAt on a blinking item
            // does.
            if (!item.blinking || item.updatedAt == lastUpdatedAt) {
                return
            }
            lastUpdatedAt = item.updatedAt

            // ArgbEvaluator blends the two packed ARGB colors channel by channel over the 200 ms,
            // and each frame paints the container.
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(itemView.context, R.color.background_color_F7F0D3),
                ContextCompat.getColor(itemView.context, R.color.bg_decrease)
            ).also { animator ->
                animator.duration = 200
                animator.addUpdateListener { valueAnimator ->
                    binding.container.setBackgroundColor(valueAnimator.animatedValue as Int)
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    // Swaps the solid color for the selector drawable so the pressed highlight
                    // works again after the flash.
                    override fun onAnimationEnd(animation: Animator) {
                        binding.container.background = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.selector_bg_decrease_f7f0d3_prssed
                        )
                    }
                })
                animator.start()
            }
        }
    }

    /**
     * Same binding steps as Decrease, on the alternate row layout, flashing toward the increase
     * background instead.
     */
    class Increase(
        private val binding: ItemRowAltBinding,
        selectListener: OrderBookAdapter.OnItemSelectListener
    ) : RowViewHolder(binding.root) {
        private var item: QuoteItem? = null
        /**
         * Kept per holder, so the two variants track flashes independently.
         */
        private var lastUpdatedAt: Long = -1

        init {
            binding.container.setOnClickListener { view ->
                val item = this.item ?: return@setOnClickListener
                selectListener.onItemSelected(view, item)
            }
        }

        override fun bind(item: QuoteItem, expand: Boolean) {
            this.item = item

            val minHeight = DensityUtils.dpToPx(if (expand) 40f else 30f)
            if (binding.root.height != minHeight) {
                val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
                layoutParams.height = minHeight
                binding.root.layoutParams = layoutParams
            }

            binding.container.contentDescription = summaryText(item)
            binding.container.isEnabled = item.isEnable

            binding.labelCode.visibility = if (item.label != 0) View.VISIBLE else View.GONE
            binding.labelCode.imageTintList = itemView.context.let { context ->
                val tint = when (item.label) {
                    1 -> R.color.g50
                    2 -> R.color.increase
                    3 -> R.color.decrease
                    else -> android.R.color.transparent
                }
                ColorStateList.valueOf(ContextCompat.getColor(context, tint))
            }

            binding.name.text = item.name
            binding.name.setTextColor(
                itemView.context.let { context ->
                    ContextCompat.getColor(context, PriceColors.colorOf(item.colorType))
                }
            )

            binding.price.text = item.price
            binding.price.setTextColor(
                itemView.context.let { context ->
                    ContextCompat.getColor(context, PriceColors.colorOf(item.colorType))
                }
            )

            binding.diff.visibility = if (item.showPriceDiff) View.VISIBLE else View.GONE
            binding.diff.text = item.krwValue

            binding.change.visibility = if (item.showPriceDiff) View.VISIBLE else View.GONE
            binding.change.text = item.change

            binding.labels.visibility = if (item.showExtra) View.VISIBLE else View.GONE
            binding.extras.visibility = if (item.extrasVisible) View.VISIBLE else View.GONE

            binding.summary.contentDescription = remainingText(item)

            (binding.availableRatio.layoutParams as LinearLayout.LayoutParams).also { params ->
                params.weight = item.availableRatio
                binding.availableRatio.layoutParams = params
            }

            binding.available.text = item.remaining
            binding.up.text = item.changeRate

            binding.up.setTextColor(
                itemView.context.let { context ->
                    ContextCompat.getColor(context, PriceColors.colorOf(item.changeSign))
                }
            )

            // Same rule as Decrease: only a new timestamp on a blinking item restarts the fade.
            if (!item.blinking || item.updatedAt == lastUpdatedAt) {
                return
            }
            lastUpdatedAt = item.updatedAt

            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(itemView.context, R.color.background_color_F7F0D3),
                ContextCompat.getColor(itemView.context, R.color.bg_increase)
            ).also { animator ->
                animator.duration = 200
                animator.addUpdateListener { valueAnimator ->
                    binding.container.setBackgroundColor(valueAnimator.animatedValue as Int)
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    // Ends on the increase-side selector, not the decrease one.
                    override fun onAnimationEnd(animation: Animator) {
                        binding.container.background = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.selector_bg_increase_f7f0d3_pressed
                        )
                    }
                })
                animator.start()
            }
        }
    }
}
