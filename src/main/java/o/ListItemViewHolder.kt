/*
 * Holds a ProfitListItemBinding and uses its root view as the RecyclerView row.
 */
package o

import androidx.recyclerview.widget.RecyclerView

internal class ListItemViewHolder(private val binding: ProfitListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun checkBuilder(b: ProfitListItem.Builder) {
        }
    }
}
