/*
 * Shows news items in a RecyclerView, inflating one row layout per holder, and every row shares
 * the listener passed to the constructor.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

internal class CommonNewsAdapter(private val interaction: CommonNewsViewHolder.Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly and nothing here calls a notify method, so they must
     * notify the adapter themselves.
     */
    val items = mutableListOf<NewsItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommonNewsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.viewholder_common_news_item,
                parent,
                false
            ), interaction
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommonNewsViewHolder).bind(items[position])
    }
}
