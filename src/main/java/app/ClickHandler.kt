/*
 * Logs a link-click event for the host's current screen when the banner is clicked, then opens
 * DetailsActivity with one extra; closing the banner does nothing.
 */
package app
import o.Analytics
import o.BannerView

import android.content.Intent
import realtime.AnalyticsEvent

class ClickHandler internal constructor(private val host: HostFragment):BannerView.Listener{
    override fun onClick() {
        Analytics.getInstance().logEvent(
            HostFragment.viewModel(host).screenInfo.screen(),
            AnalyticsSection.LINK,
            AnalyticsEvent.LINK_CLICKED
        )
        val intent = Intent(host.context, DetailsActivity::class.java).apply {
            putExtra(
                DetailsActivity.extraKey(),
                DetailsActivity.extraValue()
            )
        }
        // The safe call skips starting the activity when the fragment has no context, such as
        // after it has been detached.
        host.context?.startActivity(intent)
    }

    override fun onClose() {
    }
}
