/*
 * Row holder that hands its item's code to the given callback whenever the row's root view is
 * clicked.
 */
package o

import androidx.recyclerview.widget.RecyclerView

internal class ImportItemViewHolder(
    private val onItemSelected: (String) -> Unit,
    val importItemBinding: ImportItemBinding
) :
    RecyclerView.ViewHolder(importItemBinding.root) {
    init {
        importItemBinding.root.setOnClickListener {
            onItemSelected.invoke(code)
        }
    }

    lateinit var code: String // must be set before the view is clicked
}
