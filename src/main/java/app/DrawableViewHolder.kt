/*
 * Holds the binding for a lock-screen holding group row and passes the adapter's listener into
 * that binding once, when the holder is built. It also loads four border drawables up front, so
 * binding code can switch a row's border without fetching resources again.
 */
package app
import o.HoldingGroupAdapter
import o.ViewholderLockScreenHoldingGroupBinding

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

class DrawableViewHolder(
    val binding: ViewholderLockScreenHoldingGroupBinding,
    listener: HoldingGroupAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each border is loaded once per holder from the item view's context and stays null if the
     * lookup yields nothing.
     */
    val transparentBorder : Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.bg_border_transparent)
    val increaseBorder : Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.bg_border_increase)
    val decreaseBorder: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.bg_border_decrease)
    val gray10Border: Drawable?= ContextCompat.getDrawable(itemView.context, R.drawable.bg_border_gray10)

    init {
        binding.setListener(listener)
    }
}
