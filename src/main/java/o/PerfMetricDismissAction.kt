/*
 * Handles a tap on a picker entry: a non-selectable entry gets a toast, and otherwise the
 * selection is logged and either the same-entry callback runs or the session switches to the new
 * entry before the dialog closes.
 */
package o

import app.CallDispatcher

import android.widget.Toast
import com.torlavia.stockplus.R

internal class PerfMetricDismissAction(private val metric: PickerEntry, private val dialog: EntryPickerDialog) : Function0<Unit> {
    override fun invoke() {
        removeIfPresent()
    }

    fun removeIfPresent() {
        // A non-selectable entry only shows a short toast, so nothing is logged and the dialog
        // stays open.
        if (!metric.isSelectable) {
            Toast.makeText(dialog.requireContext(), dialog.requireContext().getString(R.string.entry_not_selectable), 0).show()
            return
        }
        EventLogger.tracker().logEvent(EventScreen.ENTRY_PICKER, EventAction.SELECT, EventTarget.ENTRY)
        val selectedId = metric.id
        val current = Session.entryStore().currentEntry()
        // Tapping the entry that is already current closes the dialog and runs the same-entry
        // callback if one is set.
        if (selectedId == current?.entryId()) {
            dialog.dismiss()
            val validPerfMetric = EntryPickerDialog.sameEntryCallback(dialog)
            if (validPerfMetric != null) {
                validPerfMetric.invoke()
                return
            }
        } else {
            // The cache is reset before the new id is selected, and the store is updated before
            // CHANGED is posted and the change callback runs.
            Session.entryCache().reset()
            val cacheArgs = arrayOfNulls<Any>(1)
            cacheArgs[0] = Session.entryCache()
            CallDispatcher.dispatch(cacheArgs, -1312455656, 1312455660, System.identityHashCode(cacheArgs[0]))
            Session.entryCache().select(metric.id)
            val storeArgs = arrayOfNulls<Any>(2)
            val store = Session.entryStore()
            storeArgs[0] = store
            storeArgs[1] = metric.id
            EntryStore.dispatch(storeArgs, -2099769791, 2099769793, System.identityHashCode(store))
            SelectionEvents.post(SelectionEvent.CHANGED)
            dialog.dismiss()
            EntryPickerDialog.changeCallback(dialog).invoke()
        }
    }
}
