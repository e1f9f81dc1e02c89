/*
 * Shows theme strings in a RecyclerView so that they read as one comma-separated list. submitItems
 * replaces the whole list and redraws every row, and each holder receives the shared dialog host
 * along with its item.
 */
package app

import o.ItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ThemeAdapter(
    private val dialogHost: ThemeDialogHost
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ItemBinding.inflate(
                LayoutInflater.from( parent.context),
                parent,
            ),
            dialogHost
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as ItemViewHolder) {
        val item = items[position]
        // Every item except the last gets a trailing comma; with items A and B, the rows read "A,"
        // and "B".
        val isTail = (position == itemCount - 1)
        this.item = item
        binding.theme.text = item + if (isTail) "" else ","
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list don't
     * show here.
     */
    fun submitItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
