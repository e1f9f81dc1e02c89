/*
 * Passes each tracking event's title, location and optional data straight to the view model's
 * trackEvent, unchanged and in that order.
 */
package realtime

import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel

internal class InvestorTrackCallback(
    private val model: InvestorViewModel,
) : (String, String, String?) -> Unit {
    override fun invoke(eventTitle: String, location: String, data: String?) {
        model.trackEvent(eventTitle, location, data)
    }
}
