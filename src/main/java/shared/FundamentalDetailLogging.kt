package shared

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity

/** Logs a click on the fundamental detail screen: the screen, the button, its detail and the stock code. */
fun FundamentalDetailActivity.logButtonClick(screen: String, button: String, detail: String?, code: String) =
    amplitudeTracker.logEvent(button, screen, detail, code)

/** Logs the fundamental detail screen's view with the stock's code. */
fun FundamentalDetailActivity.logScreenView(eventName: String, screenName: String, detail: String?, code: String) =
    amplitudeTracker.logEvent(eventName, screenName, detail, code)
