package o

/** The state a list screen reports when it cannot show its list (the detail news tab's category choice). */
sealed interface ViewState {
    /** Nothing to load or the load failed: the error view shows. */
    object Error : ViewState
}
