/*
 * Shows theme search results as a header row, then one row per topic, then an optional "more" row.
 * getItemCount decides whether the "more" row exists: it appears only when resultCount exceeds the
 * number of loaded topics. getItemViewType maps each position to one of the three row kinds, and
 * onBindViewHolder shifts positions down by one to index into topics. Both topics and resultCount
 * are mutable from inside the module, so whoever changes them must notify the adapter for
 * RecyclerView to redraw.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.search.TopicEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry

class ThemeSearchResultAdapter(
    private val country: ThemeCountry = ThemeCountry.KOREA,
    internal val topics: MutableList<TopicEntity> = mutableListOf(),
    private val clickListener: ThemeSearchItemViewHolder.ThemeSearchClickListener,
    private val moreClickListener: ThemeSearchMoreViewHolder.ThemeSearchMoreClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private val topType = 1
    private val itemType = 2
    private val moreType = 3

    /**
     * This is the total match count for the search, which can be larger than topics.size. The
     * header displays it, and getItemCount compares it with topics.size.
     */
    internal var resultCount: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            topType -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_theme_search_result_top, parent, false)
                ThemeSearchTopViewHolder(itemView, country)
            }
            itemType -> {
                val binding = ItemTopicBinding.inflate(LayoutInflater.from(parent.context))
                ThemeSearchItemViewHolder(binding, clickListener)
            }
            moreType -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_theme_search_more, parent, false)
                ThemeSearchMoreViewHolder(itemView, country, moreClickListener)
            }
            else -> {
                // Any unrecognised view type falls back to a topic row, the same as itemType.
                val binding = ItemTopicBinding.inflate(LayoutInflater.from(parent.context))
                ThemeSearchItemViewHolder(binding, clickListener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ThemeSearchTopViewHolder -> {
                // The header shows the total count, not the number of topics loaded.
                holder.bind(resultCount)
            }
            is ThemeSearchItemViewHolder -> {
                // Position 0 is the header row
                val topic = topics[position - 1]
                holder.bind(topic, true)
            }
            is ThemeSearchMoreViewHolder -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 3 topics and resultCount 10: position 0 is the header, positions 1 to
        // 3 are topics, and position 4 is "more". With resultCount 3, getItemCount is 4, so
        // position 4 is never requested.
        return when (position) {
            0 -> topType
            // The position after the last topic maps to the "more" row.
            topics.size + 1 -> moreType
            else -> itemType
        }
    }

    override fun getItemCount(): Int {
        return when {
            // With no topics the list is empty, with no header and no "more" row, whatever
            // resultCount says.
            topics.isEmpty() -> 0
            // Two extra rows are added, the header and "more", because more results exist than are
            // loaded.
            resultCount > topics.size -> {
                topics.size + 2
            }
            else -> {
                // One extra row is added for the header only, since every result is already
                // loaded.
                topics.size + 1
            }
        }
    }
}
