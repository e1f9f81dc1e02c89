package realtime

/**
 * Events about the items the detail head shows.
 */
object ItemEvents {
    sealed class Event {
        /** The checked state of the item with this code changed. */
        data class Changed(val code: String, val isChecked: Boolean) : Event()
    }
}
