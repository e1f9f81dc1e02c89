package com.torlavia.stockplus.ui.cs

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import o.AmplitudeTracker
import o.StockPlusApi
import kotlinx.coroutines.CoroutineScope

/** The call-center link body: the envelope whose data is the link. */
data class CallCenterLinkResponse(val data: StockResponseWrapper<String?>)

/** The call-center link endpoint; its path is not in the tree, so the call fails naming itself. */
suspend fun StockPlusApi.getCallCenterLink(): CallCenterLinkResponse =
    throw UnsupportedOperationException("StockPlusApi.getCallCenterLink: endpoint not in the tree")

/** A call-center menu event with its label, sent as the page detail. */
internal fun AmplitudeTracker.logEvent(eventName: String, screenName: String, label: String) =
    logEvent(eventName = eventName, screenName = screenName, pageDetail = label)

/** A call-center click event with its label. */
internal fun AmplitudeTracker.info(eventName: String, screenName: String, label: String) =
    logEvent(eventName = eventName, screenName = screenName, pageDetail = label)

/** The FAQ tap's work: open the call-center link the API gives. */
internal fun contactLaunchBlock(activity: CallCenterActivity): suspend CoroutineScope.() -> Unit = {
    activity.loadCallCenterUrl()
}
