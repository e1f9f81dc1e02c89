/*
 * Picks a view holder per row type. Type 1003 inflates the special binding into
 * SpecialItemViewHolder, and every other type gets DefaultItemViewHolder with the default binding.
 * Both holders receive the same itemHandler passed to the adapter.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

class SpecialItemListAdapter(private val itemHandler: ItemHandler) : BaseListAdapter<ListItem, BaseViewHolderForViewModel<*, ListItem>>() {

    override fun createItemHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
        viewType: Int
    ): BaseViewHolderForViewModel<*, ListItem> {
        // 뷰 타입 1003 은 별도의 홀더를 사용한다.
        return if (1003 == viewType) {
            SpecialItemViewHolder(
                SpecialItemBinding.inflate(
                    inflater,
                    group
                ), itemHandler
            )
        } else {
            DefaultItemViewHolder(
                DefaultItemBinding.inflate(inflater, group),
                itemHandler
            )
        }
    }
}
