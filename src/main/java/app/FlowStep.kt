package app

/** The steps of the app's entry flow that [FlowLogger] records. */
enum class FlowStep {
    permissionPopupClosed,
    entryRestarted,
}
