/*
 * Holds one group row whose nested RecyclerView gets a vertical LinearLayoutManager and a lazily
 * created non-looping KeywordItemAdapter, attached once when the holder is built.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class KeywordGroupViewHolder(
    private val binding: KeywordGroupBinding,
    private val listener: PopularKeywordListener
) : RecyclerView.ViewHolder(binding.root) {

    val itemAdapter by lazy { KeywordItemAdapter(false, listener) }

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = itemAdapter
        }
    }

}
