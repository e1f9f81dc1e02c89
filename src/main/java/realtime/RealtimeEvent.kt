package realtime

/**
 * An event a screen receives on its event flow; TabSelected asks it to show the tab named by a
 * scheme's tab value.
 */
sealed interface RealtimeEvent {
    data class TabSelected(val schemeTab: String) : RealtimeEvent
}
