/*
 * Content lambda for an animated visibility block that draws one sample price notice card. It
 * ignores the visibility scope and the trailing Int, and builds the card anew on each composition.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.torlavia.stockplus.core.model.alarm.PriceNoticeItem
import o.DateFormatter
import common.PriceNoticeCard

internal class StockNotificationSettingFragment4_2_2_18(
    private val showPriceNotice: MutableState<Boolean>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        i: Int,
    ) = composer.showPriceNotice()

    // Sample card shown as a preview of the price notice popup.
    private fun Composer.showPriceNotice() {
        // The timestamp comes from the clock at every composition, and because
        // showPriceNotice.value is read here, the card recomposes whenever that state changes.
        PriceNoticeCard(
            PriceNoticeItem(
                -1,
                "", false,
                "예시종목", "73,000", DateFormatter.format(System.currentTimeMillis()),
                "50주 더 사기", "", "",
                ""
            ),
            0, true, showPriceNotice.value, null,
            null, null, this, 0x1B8, 0x70
        )
    }
}
