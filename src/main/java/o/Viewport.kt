/*
 * RecyclerView holder that binds its entry to the binding once, at construction.
 */
package o

import androidx.recyclerview.widget.RecyclerView

internal class Viewport(
    @JvmField val binding: ViewportBinding,
    entry: ListContent.Entry
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.bind(entry)
    }
}
