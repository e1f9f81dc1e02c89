package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/**
 * The learning tab's list: one row per learn (type, title, date and its stock tags). loadMore runs
 * when the last row is bound.
 */
class SearchLearningAdapter(
    private val listener: Listener,
    private val loadMore: () -> Unit,
) : ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /** Clicks on a learn row and on one of its stock tags. */
    interface Listener {
        fun onLearnItemClick(item: SearchResultItem.LearningItem)

        fun onStockItemClick(item: SearchResultItem.StockTag)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LearningViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_integrated_search_learning, parent, false),
            listener,
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is LearningViewHolder && item is SearchResultItem.LearningItem) {
            holder.bind(item)
        }
        if (position == itemCount - 1) {
            loadMore.invoke()
        }
    }

    class LearningViewHolder(
        view: View,
        private val listener: Listener,
    ) : RecyclerView.ViewHolder(view) {
        private val titleText: TextView = view.findViewById(R.id.title_view)
        private val subtitleText: TextView = view.findViewById(R.id.subtitle_view)
        private val iconView: ImageView = view.findViewById(R.id.icon_view)
        private val infoText: TextView = view.findViewById(R.id.info_text)
        private val tagLayout: ViewGroup = view.findViewById(R.id.tag_layout)

        fun bind(item: SearchResultItem.LearningItem) {
            titleText.text = item.title
            subtitleText.text = item.learnTypeName
            iconView.setImageResource(item.learnType.iconResId)
            infoText.text = item.info
            itemView.setOnClickListener { listener.onLearnItemClick(item) }

            tagLayout.removeAllViews()
            item.stockTagList.forEach { tag ->
                val tagView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.layout_integrated_search_stock_tag, tagLayout, false)
                tagView.findViewById<TextView>(R.id.nameText).text = tag.title ?: tag.code
                tagView.setOnClickListener { listener.onStockItemClick(tag) }
                tagLayout.addView(tagView)
            }
            tagLayout.visibility = item.tagVisibility
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {
        override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            if (oldItem is SearchResultItem.LearningItem && newItem is SearchResultItem.LearningItem) {
                oldItem.id == newItem.id
            } else {
                oldItem == newItem
            }

        override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            oldItem == newItem
    }
}
