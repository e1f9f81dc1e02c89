package o

import android.view.View

internal class ViewClickAction(
    private val binding: ResultItemBinding,
    private val holder: SearchResultViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        onViewClick(view)
    }

    fun onViewClick(view: View) {
        // A click that lands before any item is bound is ignored.
        val item = binding.item ?: return
        holder.actions.onItemClick(item)
    }
}
