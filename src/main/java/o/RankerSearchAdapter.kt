package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import common.RankerItem
import databinding.ViewholderRankerSearchResultBinding

/**
 * The ranker search's result rows (viewholder_ranker_search_result): the user's avatar, nick,
 * authed-ranker badge and following mark, then up to two leagues with the user's rank and return
 * rate there; a league the user has no earning in (null name) is hidden.
 */
class RankerSearchAdapter : ListAdapter<RankerItem, RankerSearchAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<RankerItem>() {
        override fun areItemsTheSame(oldItem: RankerItem, newItem: RankerItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: RankerItem, newItem: RankerItem) = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewholderRankerSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(private val binding: ViewholderRankerSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RankerItem) {
            Glide.with(itemView.context).load(item.avatarUrl).into(binding.imageProfile)
            binding.textNickname.text = item.nick
            binding.imageBadge.isVisible = item.authedRanker
            binding.textFollowing.isVisible = item.followedByMe

            binding.linearLeftLeague.isVisible = item.shortName != null
            binding.textLeftLeagueName.text = item.shortName
            // The rate is a fraction: 0.0123 is shown as 1.23%.
            binding.textLeftLeagueRank.text = "${item.rank}위"
            binding.textLeftLeagueReturn.text = "${formatNumber(item.rate * 100, 2)}%"

            binding.viewDivier.isVisible = item.shortName != null && item.secondShortName != null
            binding.linearRightLeague.isVisible = item.secondShortName != null
            binding.textRightLeagueName.text = item.secondShortName
            binding.textRightLeagueRank.text = "${item.secondRank}위"
            binding.textRightLeagueReturn.text = "${formatNumber(item.secondRate * 100, 2)}%"
        }
    }
}
