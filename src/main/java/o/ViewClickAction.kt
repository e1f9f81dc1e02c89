/*
 * One click handler with two uses, chosen by constructor. Given a listener, it reports a company
 * info click. Given a binding and holder, it passes the bound search item to the holder's actions.
 */
package o

import android.view.View

class ViewClickAction private constructor(
    private val listener: DetailInfoEvents.Listener?,
    private val binding: ResultItemBinding?,
    private val holder: SearchResultViewHolder?
) : (View) -> Unit {

    constructor(listener: DetailInfoEvents.Listener) : this(listener, null, null)

    internal constructor(
        binding: ResultItemBinding,
        holder: SearchResultViewHolder
    ) : this(null, binding, holder)

    override fun invoke(p0: View) {
        // A non-null binding marks the search-result form; the listener form has none.
        if (binding != null) {
            onViewClick(p0)
            return
        }
        onClick(p0)
    }

    fun onClick(v: View) {
        listener!!.onCompanyInfoClick()
    }

    fun onViewClick(view: View) {
        // A click before an item is bound is ignored.
        val item = binding!!.item ?: return
        holder!!.actions.onItemClick(item)
    }
}
