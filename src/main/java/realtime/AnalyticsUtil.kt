package realtime

import o.Analytics

/** Analytics events of the theme screens. */
object AnalyticsUtil {
    /**
     * A ranking filter was chosen on [screen]: the [action], the chosen [filter] (such as a period)
     * and the list's [title]; [category] is the event's category code (16 for theme lists).
     */
    @JvmStatic
    fun sendThemeBranchRankingFilterEvent(screen: String, action: String, filter: String, title: String, category: Int) =
        Analytics.logEvent(screen, action, filter, title)
}
