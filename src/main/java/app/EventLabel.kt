package app

/** The labels of the app's events: which control or item the action concerned. */
object EventLabel {
    const val confirm = "confirm"
    const val cancel = "cancel"
    const val DEFAULT = "DEFAULT"
    const val DETAIL = "DETAIL"
    const val DIALOG = "DIALOG"
    const val ORDER = "ORDER"
}
