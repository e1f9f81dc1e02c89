/*
 * Shows a list in a RecyclerView with one header row at position 0 followed by the entries of
 * items. getItemViewType marks position 0 with type 1003, and onCreateViewHolder and
 * onBindViewHolder pick the header or item holder from that type.
 */
package common

import realtime.BindableViewHolder

class HeaderItemAdapter(private val listener: ItemListener) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    val items = java.util.ArrayList<ListItem>()
    var header: HeaderItem? = null

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, i: Int) {
        val holder = holder as BindableViewHolder
        // Type 1003 is only ever returned for position 0, so every other position maps to items[i
        // - 1].
        if (getItemViewType(i) != 1003) {
            // position 0 is the header, so items start one row later
            holder.bind(this.items[i - 1] as androidx.lifecycle.ViewModel)
        } else {
            // When header is null the row still exists but nothing is bound to it.
            this.header?.let { holder.bind(it as androidx.lifecycle.ViewModel) }
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, i: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return if (i != 1003) {
            ItemViewHolder.Companion.inflate(parent, listener) as BindableViewHolder
        } else {
            HeaderViewHolder.Companion.inflate(parent, listener) as BindableViewHolder
        }
    }

    /**
     * The extra row is the header slot, so an empty items list still gives a count of 1.
     */
    override fun getItemCount() =  items.size + 1

    override fun getItemViewType(i: Int) =  if (i == 0) 1003 else 0
}
