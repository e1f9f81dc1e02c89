package app

/** What happened, in an analytics event (o.Analytics). */
object AnalyticsAction {
    const val VIEW = "view"
    const val CLICK = "click"
}
