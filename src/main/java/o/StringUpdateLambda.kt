/*
 * Callback for a sort choice in SortableListFragment. It logs the chosen value as an analytics
 * event, switches the holder's sort state and refreshes only when the choice differs, and then
 * always notifies the fragment.
 */
package o

import kotlin.jvm.internal.Lambda

internal class StringUpdateLambda(private val status: SortableListFragment) : Lambda<Unit>(1),
    Function1<String, Unit> {
    fun update(value: String) {
        AnalyticsTracker.instance().logEvent(
            EventCategory.value,
            EventAction.value,
            EventLabel.value,
            value
        )
        // valueOf throws for any string that is not a SortMode constant name, and by then the
        // event has already been logged.
        val selectedSortState = SortMode.valueOf(value)
        val currentSortState =
            SortableListFragment.iconSizeHolder(status).sortState
        if (currentSortState.value != selectedSortState) {
            SortableListFragment.iconSizeHolder(status).sortState.value =
                SortMode.valueOf(value)
            SortableListFragment.iconSizeHolder(status).refresh()
        }
        SortableListFragment.onStatusChanged(status)
    }

    override fun invoke(selected: String) {
        update(selected)
    }
}
