/*
 * Shows a list of keyword groups, each row holding its own nested keyword list. setGroups replaces
 * every group and refreshes, and binding passes a group's items to that row's inner adapter.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem

class PopularKeywordGroupAdapter(
    private val listener: PopularKeywordListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val groups: MutableList<List<PopularKeywordItem>> = mutableListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group: KeywordGroupViewHolder = holder as KeywordGroupViewHolder
        // Returns without binding when no groups are stored.
        if (groups.size == 0) return
        val items = groups[position]
        // The inner adapter clears its list, copies these items in and redraws, so a recycled row
        // drops the previous group.
        group.itemAdapter.setItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = KeywordGroupBinding.inflate(inflater, parent)
        return KeywordGroupViewHolder(binding, listener)
    }

    override fun getItemCount(): Int = groups.size

    fun setGroups(groups: List<List<PopularKeywordItem>>) {
        this.groups.clear()
        this.groups.addAll(groups)
        notifyDataSetChanged()
    }

}
