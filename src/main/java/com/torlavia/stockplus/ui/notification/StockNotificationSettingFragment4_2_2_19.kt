package com.torlavia.stockplus.ui.notification

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Returns the same offset whatever the measured size is.
internal class StockNotificationSettingFragment4_2_2_19(private val offset: IntOffset) :
    Function1<IntSize, IntOffset> {
    /**
     * The measured size is ignored; the offset fixed at construction is always returned.
     */
    override fun invoke(it: IntSize) = offset
}
