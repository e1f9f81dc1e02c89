package o

/** The selection a [SelectionPresenter] holds; [key] is carried into the next [CodeGroup]. */
data class SelectedEntry(val key: String)
