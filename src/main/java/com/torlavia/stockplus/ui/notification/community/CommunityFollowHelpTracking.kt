package com.torlavia.stockplus.ui.notification.community

import o.AmplitudeTracker

/**
 * A button of the follow notification sheets: the sheet ([action]) is the event, the pressed
 * [button]'s text its label (none when empty).
 */
internal fun AmplitudeTracker.logEvent(screenName: String, action: String, button: String) =
    trackEvent(event = action, page = screenName, eventLabel1 = button.ifEmpty { null })
