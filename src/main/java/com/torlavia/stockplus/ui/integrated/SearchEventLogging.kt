package com.torlavia.stockplus.ui.integrated

import o.AmplitudeTracker

/**
 * Search-screen events in the form the integrated search logs them: the action is the event, the
 * label the screen, the screen path the search screen it happened on, the category the part of the
 * screen and the addition the text searched; empty fields are left out.
 */
internal fun AmplitudeTracker.logEvent(
    action: String,
    label: String,
    screenPath: String,
    category: String? = null,
    addition: String? = null,
) {
    trackEvent(event = action, page = label, pageDetail = screenPath, eventLabel1 = category, eventDetail1 = addition)
}

/** A tap on a screen's action, with no part of the screen or text. */
internal fun AmplitudeTracker.logActionEvent(action: String, label: String, screenPath: String) {
    logEvent(action = action, label = label, screenPath = screenPath)
}

/** A screen view: the action names the screen entered, the category the screen it belongs to. */
internal fun AmplitudeTracker.logScreenEvent(appAction: String, appCategory: String) {
    trackEvent(event = appAction, page = appCategory, parameters = null)
}
