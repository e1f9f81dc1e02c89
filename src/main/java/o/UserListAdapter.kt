/*
 * Feeds a RecyclerView one flat list built from two sections: a fixed header, the user items, a
 * second fixed header, then the purchase-history items. Positions map to view types 0 to 3 in
 * getItemViewType, and onBindViewHolder uses the same type to turn a position into an index in the
 * matching list. getItemCount always adds 2 for the headers, so both headers show even when both
 * lists are empty.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.premium.generated.PurchaseHistory

class UserListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val SIZE = 8
    }

    /**
     * Both headers are built once and reused at every bind; they never come from the item lists.
     */
    private val inUse = UserListGroupItem("이용중", SIZE)

    private val userItems = arrayListOf<UserListItem>()
    private val history = UserListGroupItem("이용내역", SIZE)

    private val historyItems = arrayListOf<PurchaseHistory>()


    /**
     * The cast assumes every holder from onCreateViewHolder can be bound as a BaseViewHolder of
     * UserListEntry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val h = holder as BaseViewHolder<UserListEntry>

        // Rows: "in use" header, user items, "history" header, purchase history items
        when (getItemViewType(position)) {
            0 -> h.bind(inUse)
            1 -> h.bind(userItems[position - 1])
            2 -> h.bind(history)
            // The history index skips the first header, the user items and the second header. With
            // 3 user items, position 5 gives 5-1-3-1 = 0, the first history entry.
            3 -> h.bind(historyItems[position - 1 - userItems.size - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> UserGroupViewHolder(
                ListGroupUserItemBinding.bind(
                    inflater.inflate(
                        com.torlavia.stockplus.R.layout.list_group_user_item,
                        parent,
                        false
                    )
                )
            )

            1 -> UserItemViewHolder(
                ListChildUserItemBinding.bindView(
                    inflater.inflate(
                        com.torlavia.stockplus.R.layout.list_child_user_item,
                        parent,
                        false
                    )
                )
            )

            2 -> PurchaseHistoryGroupViewHolder(
                ListGroupPurchaseHistoryBinding.bind(
                    inflater.inflate(
                        com.torlavia.stockplus.R.layout.list_group_purchase_history,
                        parent,
                        false
                    )
                )
            )
            else -> PurchaseHistoryViewHolder(
                ListChildPurchaseHistoryBinding.bindPurchaseHistory(
                    inflater.inflate(
                        com.torlavia.stockplus.R.layout.list_child_purchase_history,
                        parent,
                        false
                    )
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return 2 + userItems.size + historyItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            in 1 until userItems.size + 1 -> 1
            userItems.size + 1 -> 2
            else -> 3
        }
    }
}
