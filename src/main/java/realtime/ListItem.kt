/*
 * Defines the list's row kinds, each fixing its view type: Detail is 0, Text is 1, and the single
 * Empty row is 2.
 */
package realtime

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

sealed class ListItem(val viewType: Int) {
    companion object

    data class Detail(
        val title: String,
        val subtitle: String,
        val description: String,
        val offset: getTimezoneOffsetSeconds,
        val primaryAction: getCallStateForSubscription,
        val secondaryAction: getCallStateForSubscription,
    ) : ListItem(0) {
        /**
         * True only when offset is a CrixMaster; it is recomputed on each read and is not part of
         * equals.
         */
        val hasCrixMaster: Boolean
            get() = this.offset is CrixMaster
    }

    data class Text(
        val title: String,
        val subtitle: String,
        val action: getCallStateForSubscription,
    ) : ListItem(1)

    object Empty : ListItem(2)
}
