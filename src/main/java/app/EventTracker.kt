package app

import o.AnalyticsTracker

/**
 * The app screens' event tracker: the analytics tracker their events go to, and the parameters
 * an event pushed with a notification carries (page detail, labels and details).
 */
object EventTracker {

    @JvmStatic
    fun getInstance(): AnalyticsTracker = AnalyticsTracker.instance()

    /**
     * The keyed dispatcher of the tracking calls: keyA + keyB picks the call, args[0] is the
     * tracker, salt is not used. 0 (794361554, -794361554): an event with its screen, category,
     * action and detail (args[1] to args[4]).
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, salt: Int): Any? = when (keyA + keyB) {
        0 -> (args[0] as AnalyticsTracker).logEvent(
            args[1] as String, args[2] as String, args[3] as String?, args[4]?.toString(),
        )
        else -> throw UnsupportedOperationException(
            "EventTracker.dispatch($keyA, $keyB): what these keys call is not known"
        )
    }

    /** A trade sheet event with no screen of its own. */
    @JvmStatic
    fun track(event: TrackEvent) {
        getInstance().logEvent(event.name, "", null as String?, null as String?)
    }

    /** A pushed event's parameters. Null and empty values are left out of [map]. */
    class EventParams(
        val page: String? = null,
        val label1: String? = null,
        val label2: String? = null,
        val detail1: String? = null,
        val detail2: String? = null,
        val detail3: String? = null,
        val detail4: String? = null,
    ) {
        val map: Map<String, String> = buildMap {
            page?.takeIf { it.isNotEmpty() }?.let { put("pageDetail", it) }
            label1?.takeIf { it.isNotEmpty() }?.let { put("eventLabel_1", it) }
            label2?.takeIf { it.isNotEmpty() }?.let { put("eventLabel_2", it) }
            detail1?.takeIf { it.isNotEmpty() }?.let { put("eventDetail_1", it) }
            detail2?.takeIf { it.isNotEmpty() }?.let { put("eventDetail_2", it) }
            detail3?.takeIf { it.isNotEmpty() }?.let { put("eventDetail_3", it) }
            detail4?.takeIf { it.isNotEmpty() }?.let { put("eventDetail_4", it) }
        }
    }
}

/** The tracker the app's analytics hands its events to (the analytics tracker itself). */
fun AnalyticsTracker.tracker(): AnalyticsTracker = this


/** An event on a screen's control: the screen, the control and what was done. */
fun AnalyticsTracker.track(screen: TrackingScreen, element: TrackingElement, action: TrackingAction) {
    logEvent(screen.name, element.name, action.name, null as String?)
}

/** An event in a part of a screen (a keypad, a popup, a list): the screen, the part and what was done. */
fun AnalyticsTracker.track(screen: TrackingScreen, category: TrackingCategory, action: TrackingAction) {
    logEvent(screen.name, category.name, action.name, null as String?)
}

/** An event in a part of a screen with the value the user picked there (the date range dialog's period). */
fun AnalyticsTracker.logEvent(screen: TrackingScreen, category: TrackingCategory, action: TrackingAction, label: String?) {
    logEvent(screen.name, category.name, action.name, label)
}

/** An order list event on its page, for the stock it concerns. */
fun AnalyticsTracker.track(page: String, symbol: String, event: TrackEvent) {
    logEvent(event.name, page, symbol, null as String?)
}
