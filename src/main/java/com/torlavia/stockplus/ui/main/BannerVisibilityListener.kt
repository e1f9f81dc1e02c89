/*
 * Reacts to a floating banner's visibility changes for MainActivity. When the banner becomes
 * visible, its container fades in and an exposure event is logged; otherwise MainActivity hides
 * it.
 */
package com.torlavia.stockplus.ui.main

import android.view.View
import com.torlavia.stockplus.core.model.banner.FloatingBannerData

internal class BannerVisibilityListener(private val activity: MainActivity, private val banner: FloatingBannerData) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) = onVisibilityChanged(visible)

    fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            val binding = MainActivity.getBinding(activity)
            with(binding.bannerContainer) {
                this.visibility = View.VISIBLE
                alpha = 0f
                // The fade-in waits 1500 ms and then runs for 500 ms, so the banner is fully
                // opaque about 2 seconds after it becomes visible.
                animate()
                    .setStartDelay(1500)
                    .setDuration(500)
                    .alpha(1f)
                    .start()
            }
            activity.amplitudeTracker.logEvent(
                "플로팅배너_노출",
                MainActivity.getBinding(activity).bottomNavigation.menu.findItem(MainActivity.getBinding(activity).bottomNavigation.selectedItemId).title.toString(),
                properties = mapOf("bannerId" to banner.id)
            )
        } else {
            MainActivity.hideBanner(activity)
        }
    }
}
