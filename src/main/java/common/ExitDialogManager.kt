package common

import realtime.PopupAdSource
import realtime.SquareAd

/**
 * Decides whether the back press shows the exit dialog: only when the popup ad source has ads.
 * A skipped dialog asks the source to load ads for the next time; each showing uses up one view
 * of the ads shown.
 */
class ExitDialogManager @Injected constructor(private val source: PopupAdSource) {
    fun shouldShowExitDialog(): Boolean = source.hasAds()

    fun recordSkip() = source.refresh()

    fun getAdvertisements(): List<SquareAd> = source.ads()

    fun onDialogShown() = Unit

    fun onAdvertisementsShown() = source.clear()
}
