/*
 * Binds one asset row: it colors the price, change-rate and change-icon texts by the model's
 * change value and tints the change icon to match. When the quote moved within the last 200 ms, it
 * replaces the price background with a one-shot flash animation. A touch listener on the drag
 * handle is set once at construction, so the supplied ItemTouchHelper can start a reorder drag
 * from that handle.
 */
package o

import android.graphics.drawable.AnimationDrawable
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import com.torlavia.stockplus.feature.favorite.AssetItemViewState

class AssetItemViewHolder(
    itemBinding: AssetItemBinding,
    private val itemHandler: AssetItemHandler,
    private val touchHelper: ItemTouchHelper
) : BindingViewHolder(itemBinding) {
    init {
        itemBinding.dragHandle.setOnTouchListener(DragTouchListener(this))
    }

    override fun bindVariables() {
        // data-binding variable id of the item handler
        binding.setVariable(37, itemHandler)
    }

    override fun bind(item: ListItem?) {
        val data = item as AssetItemModel?
        val itemBinding = binding as AssetItemBinding
        // A null item returns before any view is touched, so the previous row's colors, icon and
        // background stay in place.
        if (data == null) return

        itemBinding.priceView.setTextColor(ContextCompat.getColor(itemView.context, data.change.getColorRes()))
        itemBinding.changeRateView.setTextColor(ContextCompat.getColor(itemView.context, data.change.getColorRes()))
        itemBinding.changeIconView.setTextColor(ContextCompat.getColor(itemView.context, data.change.getColorRes()))

        // The icon may be null; setCompoundDrawablesWithIntrinsicBounds then clears the left
        // drawable rather than keeping a stale one.
        val icon = data.change.getSmallIconDrawable(itemView.context)
        icon?.let {
            DrawableCompat.wrap(it)
            DrawableCompat.setTint(it, ContextCompat.getColor(itemView.context, data.change.getColorRes()))
        }
        itemBinding.changeIconView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

        // Briefly flash the price background when the quote changed within the last 200 ms.
        val now = System.currentTimeMillis()
        // A null timestamp counts as unchanged. With now at 10,000, a change at 9,850 flashes and
        // one at 9,800 does not, because the comparison is strict.
        val recentlyChanged = data.lastChangedAt?.let { it > now - 200L } ?: false
        if (recentlyChanged) {
            val animation = itemBinding.priceView.background as? AnimationDrawable
            animation?.stop()

            // Fall is tested before rise, so a change reporting both gets the fall flash; one
            // reporting neither gets the flat flash.
            val flashResId = when {
                data.change.isFall -> AssetItemViewState.getFallFlashRes()
                data.change.isRise -> AssetItemViewState.getRiseFlashRes()
                else -> AssetItemViewState.getFlatFlashRes()
            }

            // The frames run 10 ms placeholder, 200 ms flash, then 10 ms placeholder; a missing
            // placeholder or flash drawable just drops its frame.
            val flashAnim = AnimationDrawable()
            val placeholder = placeholderDrawable
            placeholder?.let { flashAnim.addFrame(it, 10) }
            ContextCompat.getDrawable(itemView.context, flashResId)?.let {
                flashAnim.addFrame(it, 200)
            }
            placeholder?.let { flashAnim.addFrame(it, 10) }

            itemBinding.priceView.background = flashAnim
            flashAnim.isOneShot = true
            flashAnim.start()
        }
    }

    private val placeholderDrawable by lazy {
        ContextCompat.getDrawable(itemView.context, AssetItemViewState.getPlaceholderDrawableRes())
    }

    companion object {
        @JvmStatic
        fun handleTouch(major: AssetItemViewHolder, event: MotionEvent): Boolean {
            // Only the press starts the drag; returning false leaves the event unconsumed.
            if (event.action == MotionEvent.ACTION_DOWN) major.touchHelper.startDrag(major)
            return false
        }
    }
}
