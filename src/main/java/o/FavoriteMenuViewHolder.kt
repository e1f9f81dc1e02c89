package o

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetMenu
import common.DimensionUtils

/**
 * One row of the favourite asset's menu popup: an action (icon and title) that reports its click,
 * or the divider line.
 */
class FavoriteMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    interface OnMenuClickListener {
        fun onMenuClick(menu: FavoriteAssetMenu.Item)
    }

    fun bind(menu: FavoriteAssetMenu, listener: OnMenuClickListener) {
        val text = itemView as? TextView ?: return
        if (menu !is FavoriteAssetMenu.Item) return
        text.text = menu.type.title
        text.setCompoundDrawablesWithIntrinsicBounds(menu.iconRes, 0, 0, 0)
        // The state (alarm set, note written) shows as the row's selected look.
        text.isSelected = menu.state != 0
        text.setOnClickListener { listener.onMenuClick(menu) }
    }

    companion object {
        fun create(parent: ViewGroup, viewType: Int): FavoriteMenuViewHolder {
            val context = parent.context
            if (viewType == FavoriteAssetMenu.plainMenuViewType()) {
                val line = View(context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(1f))
                    setBackgroundColor(0x1F000000)
                }
                return FavoriteMenuViewHolder(line)
            }
            val padding = DimensionUtils.dpToPx(16f)
            val row = TextView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(48f))
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = DimensionUtils.dpToPx(8f)
                setPadding(padding, 0, padding, 0)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            return FavoriteMenuViewHolder(row)
        }
    }
}
