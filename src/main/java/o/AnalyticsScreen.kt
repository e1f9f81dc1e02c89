package o

/** The screens, actions and categories the analytics events name. */
object AnalyticsScreen {
    const val MAIN = "main"
}

object AnalyticsAction {
    const val CONFIRM = "confirm"
}

object AnalyticsCategory {
    const val RESULT = "result"
}
