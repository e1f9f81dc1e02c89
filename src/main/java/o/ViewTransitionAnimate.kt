/*
 * Paging adapter that shows four kinds of BadgeItem rows: category headers, round labels, medals
 * and empty states, each in its own view holder. getItemViewType maps each item subtype to a
 * private integer constant. onCreateViewHolder turns that constant back into the matching holder,
 * and onBindViewHolder fills the holder from the item at the same position. The diff callback
 * below decides row identity for each subtype.
 */
package o

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType

/**
 * 뱃지 리스트 어댑터
 */
class ViewTransitionAnimate(
    private val listener: CategoryViewHolder.OnBadgeClickListener,
) : PagingDataAdapter<BadgeItem, RecyclerView.ViewHolder>(
    diffCallback = object : DiffUtil.ItemCallback<BadgeItem>() {
        /**
         * Identity depends on the subtype: categories match on header id, rounds on season, round
         * and count together, and medals and empties on id. Pairs of different subtypes fall back
         * to ==.
         */
        override fun areItemsTheSame(oldItem: BadgeItem, newItem: BadgeItem): Boolean {
            return when {
                oldItem is BadgeItem.Category && newItem is BadgeItem.Category -> {
                    oldItem.header.id == newItem.header.id
                }
                oldItem is BadgeItem.Round && newItem is BadgeItem.Round -> {
                    // Because count is part of identity, a Round whose count goes from 3 to 4
                    // counts as one row removed and another inserted, not as a content change of
                    // the same row.
                    oldItem.season == newItem.season &&
                            oldItem.round == newItem.round &&
                            oldItem.count == newItem.count
                }
                oldItem is BadgeItem.Medal && newItem is BadgeItem.Medal -> oldItem.id == newItem.id
                oldItem is BadgeItem.Empty && newItem is BadgeItem.Empty -> oldItem.id == newItem.id
                else -> oldItem == newItem
            }
        }

        /**
         * Once two items share an identity, any difference reported by BadgeItem equality makes
         * the row rebind.
         */
        override fun areContentsTheSame(oldItem: BadgeItem, newItem: BadgeItem): Boolean {
            return oldItem == newItem
        }
    },
) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BadgeItem.Medal -> ITEM_TYPE_MEDAL
        is BadgeItem.Round -> ITEM_TYPE_ROUND
        is BadgeItem.Category -> ITEM_TYPE_CATEGORY
        is BadgeItem.Empty -> ITEM_TYPE_EMPTY
        // A null item gets -1, which matches no case in onCreateViewHolder, so that method throws
        // IllegalArgumentException.
        null -> -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_MEDAL -> MedalViewHolder(MedalBinding.inflate(LayoutInflater.from(parent.context), parent))
            ITEM_TYPE_ROUND -> RoundViewHolder(RoundBinding.inflate(LayoutInflater.from(parent.context), parent))
            // Category rows come from the holder's own factory, which receives the click listener
            // passed to this adapter.
            ITEM_TYPE_CATEGORY -> CategoryViewHolder.createWithLayout(parent, listener, true)
            ITEM_TYPE_EMPTY -> EmptyStateViewHolder(
                FeedEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ),
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch re-checks the item with as?, so a holder paired with a null item or an item
        // of another subtype is left as it was.
        when (holder) {
            is CategoryViewHolder -> {
                (getItem(position) as? BadgeItem.Category)?.let {
                    holder.bind(it.header)
                }
            }
            is RoundViewHolder -> {
                (getItem(position) as? BadgeItem.Round)?.let {
                    // The round label is formatted from season, round and count, in that order.
                    holder.binding.roundText.text = holder.itemView.context.getString(
                        R.string.badge_history_round,
                        it.season,
                        it.round,
                        it.count,
                    )
                }
            }
            is MedalViewHolder -> {
                (getItem(position) as? BadgeItem.Medal)?.let {
                    holder.binding.title.setText(it.title)
                    // Only the three listed grades map to a drawable. Any other grade skips
                    // setImageDrawable, so the image view keeps whatever drawable it already had.
                    when (it.grade) {
                        ProfitKingKeyType.PROFIT_KING1 -> R.drawable.img_award_medal_1
                        ProfitKingKeyType.PROFIT_KING2 -> R.drawable.img_award_medal_2
                        ProfitKingKeyType.PROFIT_KING3 -> R.drawable.img_award_medal_3
                        else -> null
                    }?.let { medalImage ->
                        holder.binding.image.setImageDrawable(
                            ContextCompat.getDrawable(holder.itemView.context, medalImage),
                        )
                    }
                }
            }
            is EmptyStateViewHolder -> {
                // The empty state has nothing to bind; the item is still fetched from the pager
                getItem(position)
            }
        }
    }

    // The type constants are distinct positive numbers, so none can collide with the -1 used for
    // null items.
    companion object {
        private const val ITEM_TYPE_MEDAL = 1
        private const val ITEM_TYPE_ROUND = 2
        private const val ITEM_TYPE_CATEGORY = 3
        private const val ITEM_TYPE_EMPTY = 4
    }
}
