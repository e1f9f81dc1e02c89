package com.torlavia.stockplus.ui.setting

import o.AmplitudeTracker

/**
 * A settings-screen event in the form the settings screens log it: section is the part of the
 * screen (a bottom sheet) the event comes from, target the row or option acted on and value the
 * choice made; empty fields are left out.
 */
internal fun AmplitudeTracker.logEvent(
    event: String,
    screen: String,
    section: String? = null,
    target: String? = null,
    value: String? = null,
) {
    trackEvent(event = event, page = screen, pageDetail = section, eventLabel1 = target, eventDetail1 = value)
}

/** A screen view with no page detail. */
internal fun AmplitudeTracker.logScreenView(eventName: String, screenName: String) {
    logEvent(eventName, screenName, properties = null)
}
