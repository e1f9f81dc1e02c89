/*
 * Forwards a selection to the filter controller and ignores cancellation; the event must be a
 * FilterSelectionEvent.
 */
package app
import o.SelectionEvent

class FilterSelectionListener internal constructor(private val redirects: FilterController) : SelectionEvents.Listener {

    override fun onSelected(event: SelectionEvent) {
        // A SelectionEvent of any other type makes this cast throw ClassCastException.
        redirects.applySelection(event as FilterSelectionEvent)
    }

    override fun onCancelled(event: SelectionEvent) {
    }
}
