package app

/** The popups and screens whose analytics events (o.Analytics) are logged under these names. */
object AnalyticsScreen {
    const val ACTION_POPUP = "action_popup"
}
