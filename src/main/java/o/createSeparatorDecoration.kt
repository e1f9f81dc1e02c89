package o

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.FavoriteAssetGroupAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import common.ListDividerDecoration
import kotlin.math.roundToInt

/** A 1 dp line in the line colour under each list-layout asset row that another asset row follows. */
fun createSeparatorDecoration(context: Context, adapter: FavoriteAssetGroupAdapter): RecyclerView.ItemDecoration {
    val height = context.resources.displayMetrics.density.roundToInt().coerceAtLeast(1)
    return ListDividerDecoration(ContextCompat.getColor(context, R.color.line_normal)) { rect, _, position ->
        val item = adapter.currentList.getOrNull(position)
        val next = adapter.currentList.getOrNull(position + 1)
        rect.bottom = if (item is FavoriteAssetGroupListItem.AssetItem && !item.isBlockMode &&
            next is FavoriteAssetGroupListItem.AssetItem
        ) {
            height
        } else {
            0
        }
    }
}
