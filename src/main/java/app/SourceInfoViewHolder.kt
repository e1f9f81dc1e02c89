/*
 * Holds one RecyclerView row for a SourceInfoModel.Item, with the binding's root as the item view
 * and the item set on the binding once at construction. Four border drawables are loaded from that
 * view's context up front, so a row background can be chosen without loading resources again.
 */
package app

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

class SourceInfoViewHolder(
    @JvmField internal val binding: SourceInfoBinding,
    item: SourceInfoModel.Item
) : RecyclerView.ViewHolder(binding.root) {
    @JvmField
    internal val transparentBorder: Drawable? =
        ContextCompat.getDrawable(itemView.context, R.drawable.bg_border_transparent)
    @JvmField
    internal val increaseBorder: Drawable? =
        ContextCompat.getDrawable(itemView.context, R.drawable.bg_border_increase)
    @JvmField
    internal val decreaseBorder: Drawable? =
        ContextCompat.getDrawable(itemView.context, R.drawable.bg_border_decrease)
    @JvmField
    internal val gray10Border: Drawable? =
        ContextCompat.getDrawable(itemView.context, R.drawable.bg_border_gray10)

    init {
        binding.setItem(item)
    }
}
