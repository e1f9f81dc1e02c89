/*
 * Displays a mixed list of RenderItem rows in a RecyclerView, choosing a binding and a holder for
 * each item subtype. ListAdapter diffs each submitted list with RenderItem.DiffCallback, and
 * getItem reads from the current list. getItemViewType turns the item's subtype into a code from 0
 * to 9. onCreateViewHolder turns that code into the matching binding and holder. onBindViewHolder
 * then hands the item to the holder's bind.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import render.RenderItem

/**
 * Takes no arguments, so list content arrives only through submitList, which diffs the new list
 * against the previous one.
 */
class RenderAdapter() :
    ListAdapter<RenderItem, RecyclerView.ViewHolder>(RenderItem.DiffCallback()) {

    /**
     * The when has no else, so it compiles only while it covers every RenderItem subtype. Adding a
     * subtype forces a new code here and a matching branch below. Example: a HeaderItem at
     * position 3 gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RenderItem.StockItem -> 0
            is RenderItem.ForexItem -> 1
            is RenderItem.HeaderItem -> 2
            is RenderItem.OverseasItem -> 3
            is RenderItem.MembersItem -> 4
            is RenderItem.PushItem -> 5
            is RenderItem.LinkItem -> 6
            is RenderItem.BindingBase2Item -> 7
            is RenderItem.EtfItem -> 8
            is RenderItem.PublishItem -> 9
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Codes must match getItemViewType one for one: for example, 4 builds a MembersBinding
        // into a MembersHolder. Any code outside 0 to 9 reaches the else and throws
        // IllegalArgumentException.
        return when (viewType) {
            0 -> {
                // Each branch builds its LayoutInflater from the parent's context, so every row
                // inflates with the parent's theme.
                val binding =
                    OrderBookRightStockBinding.inflate(LayoutInflater.from(parent.context), parent)
                RenderViewHolder.StockHolder(binding)
            }

            1 -> {
                val binding =
                    OrderBookRightForexBinding.inflateForexBinding(
                        LayoutInflater.from(parent.context),
                        parent
                    )

                RenderViewHolder.ForexHolder(binding)
            }

            2 -> {
                val binding =
                    HeaderBinding.inflateHeaderBinding(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                RenderViewHolder.HeaderHolder(binding)
            }

            3 -> {
                val binding =
                    OrderBookRightOverseasBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                RenderViewHolder.OverseasHolder(binding)
            }

            4 -> {
                val binding =
                    MembersBinding.inflateMembersBinding(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                RenderViewHolder.MembersHolder(binding)
            }

            5 -> {
                val binding =
                    PushBinding.inflatePushBinding(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                RenderViewHolder.PushHolder(binding)
            }

            6 -> {
                val binding =
                    LinkBinding.inflateLinkBinding(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                RenderViewHolder.LinkHolder(binding)
            }

            7 -> {
                val binding =
                    BindingBase2.inflateBindingBase2(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                RenderViewHolder.BindingBase2Holder(binding)
            }

            8 -> {
                val binding =
                    OrderBookRightEtfBinding.inflateEtfBinding(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                RenderViewHolder.EtfHolder(binding)
            }

            9 -> {
                val binding =
                    PublishBinding.inflatePublishBinding(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                RenderViewHolder.PublishHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast throws ClassCastException for any holder that is not a RenderViewHolder. bind
        // then receives the item at this position, whose subtype matches the view type chosen for
        // it.
        val viewHolder = holder as RenderViewHolder
        val currentItem = getItem(position)
        viewHolder.bind(currentItem)
    }

    companion object
}
