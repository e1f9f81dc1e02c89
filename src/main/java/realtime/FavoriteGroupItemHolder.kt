/*
 * Binds one favorite-group row. bind moves the content layout according to the item's select mode,
 * and refresh hands the select listener to the binding. The edited params are assigned back to
 * layoutParams so that the layout applies the new constraints.
 */
package realtime

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupSelectMode

class FavoriteGroupItemHolder(
    binding: FavoriteGroupItemBinding,
    private val selectListener: SelectListener
) : BaseItemHolder<FavoriteGroupItem>(binding) {
    override fun bind(item: FavoriteGroupItem?) {
        super.bind(item)
        item?.let {
            // 0은 부모 Layout을 의미, -1은 제약 해제를 의미
            (binding as FavoriteGroupItemBinding).contentLayout.layoutParams =
                ((binding as FavoriteGroupItemBinding).contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // In Add or AddTopic mode the content starts right of the anchor view.
                    // Otherwise it is pinned to the parent's right edge. Each branch clears the
                    // other constraint so the two never apply together.
                    if (it.mode == FavoriteGroupSelectMode.Add || it.mode == FavoriteGroupSelectMode.AddTopic) {
                        leftToRight = (binding as FavoriteGroupItemBinding).anchorView.id
                        rightToRight = -1
                    } else {
                        leftToRight = -1
                        rightToRight = 0
                    }
                }
        }
    }

    override fun refresh() {
        (binding as FavoriteGroupItemBinding).listener = selectListener
    }
}
