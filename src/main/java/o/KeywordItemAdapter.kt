/*
 * Binds popular-keyword rows into a RecyclerView, either as a plain list or as an endless loop
 * over the same items. setItems replaces the backing list and refreshes everything. When looping,
 * getItemCount reports a huge count so scrolling never reaches an end, and onBindViewHolder wraps
 * each position back into the list. Each bound holder keeps its item so its click handler can pass
 * it to the shared listener.
 */
package o

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import databinding.ViewholderRecommendPopularKeywordItemBinding
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import com.torlavia.stockplus.network.entities.search.PopularKeywordStatus

class KeywordItemAdapter(
    private val isLooping: Boolean,
    private val listener: PopularKeywordListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<PopularKeywordItem> = mutableListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: KeywordItemViewHolder = holder as KeywordItemViewHolder
        // Positions past the list wrap around: with three items, position 7 gives 7 % 3 = 1, the
        // second item. An empty list yields a count of zero, so no bind reaches this division.
        val currentItem = items[position % items.size]
        // Stored on the holder so a tap reports the item now shown, not one from an earlier bind.
        item.item = currentItem
        val context = item.itemView.context
        with(item.binding) {
            textRank.text = currentItem.rank.toString()
            textKeyword.text = currentItem.keyword
            with(currentItem.popularKeywordStatus) {
                // Every branch sets both the arrow and the NEW label, since recycled rows keep
                // whatever visibility an earlier item left.
                when (this) {
                    PopularKeywordStatus.NEW -> {
                        imageUpDown.visibility = View.GONE
                        textNew.visibility = View.VISIBLE
                    }
                    PopularKeywordStatus.UP -> {
                        imageUpDown.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic12_s_arrow_upward)
                            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.increase))
                        }
                        textNew.visibility = View.GONE
                    }
                    PopularKeywordStatus.DOWN -> {
                        imageUpDown.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic12_s_arrow_downward)
                            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.decrease))
                        }
                        textNew.visibility = View.GONE
                    }
                    PopularKeywordStatus.NOT_CHANGED -> {
                        imageUpDown.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic12_s_minus)
                            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.g50))
                        }
                        textNew.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewholderRecommendPopularKeywordItemBinding.inflate(inflater, parent, false)
        // Looping lists get holders of natural height, while plain lists get a fixed row height.
        return KeywordItemViewHolder(binding, !isLooping, listener)
    }

    override fun getItemCount(): Int {
        // A single item never loops, so it shows once.
        return when (isLooping && items.size > 1) {
            true -> Int.MAX_VALUE
            false -> items.size
        }
    }

    fun setItems(items: List<PopularKeywordItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
