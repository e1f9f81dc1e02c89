/*
 * Builds row holders for a header-and-content list, handing the same listener to both holder
 * kinds.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class HeaderContentItemAdapter(
    private val listener: ItemListener
) : BaseItemAdapter<ListItem, BindingViewHolderTyped<ViewDataBinding, ListItem>>() {

    override fun createItemHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolderTyped<ViewDataBinding, ListItem> {
        // View types other than 1001 and 1002 throw, so only these two codes can be displayed.
        return when (viewType) {
            1001 -> HeaderViewHolder(
                ItemBinding.inflate(inflater, parent),
                listener
            )
            1002 -> ContentViewHolder(
                BindingBase.inflate(inflater, parent),
                listener
            )
            else -> throw IllegalArgumentException()
        }
    }
}
