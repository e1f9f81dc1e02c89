/*
 * Creates the list's view holders, choosing between an item layout and a section layout by view
 * type.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import o.SectionItemBinding

class UserLevelAdapter(
    private val listener: AdapterItemListener,
    private val helper: ItemTouchHelper
) : ItemBindingAdapter<AdapterItem, BindingViewHolder<*, AdapterItem>>() {

    override fun createItemHolder(
        inflater: LayoutInflater,
        container: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, AdapterItem> {
        // View type 1001 gets UserLevelItemViewHolder; every other value falls to
        // SectionViewHolder, which alone also receives the ItemTouchHelper.
        return when (viewType) {
            1001 -> {
                UserLevelItemViewHolder(UserLevelItemBinding.inflate(inflater, container), listener)
            }
            else -> {
                SectionViewHolder(SectionItemBinding.inflate(inflater, container), listener, helper)
            }
        }
    }
}
