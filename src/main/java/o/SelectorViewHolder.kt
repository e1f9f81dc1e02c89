/*
 * Forwards each item click to onSelect with selectedValue, which must be set before the first
 * click.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class SelectorViewHolder(
    private val onSelect: (String) -> Unit,
    val binding: SelectorItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var selectedValue: String

    init {
        binding.selectorView.setOnClickListener {
            onSelect(selectedValue)
        }
    }

}
