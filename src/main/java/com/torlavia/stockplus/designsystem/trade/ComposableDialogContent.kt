package com.torlavia.stockplus.designsystem.trade

import androidx.compose.runtime.Composable
import o.TradeDialogSingletons

enum class ComposableDialogContent {
    ISSUE_CERTIFICATION_WARNING,
    RENEWAL_CERTIFICATION_WARNING,
    CLOUD_GUIDE;

    /**
     * Read on every access from TradeDialogSingletons, which holds each body once. A new constant
     * needs its own branch here, or the exhaustive when stops compiling.
     */
    val content: @Composable () -> Unit
        get() = when (this) {
            ISSUE_CERTIFICATION_WARNING -> TradeDialogSingletons.reissueConfirmContent
            RENEWAL_CERTIFICATION_WARNING -> TradeDialogSingletons.feeNoticeContent
            CLOUD_GUIDE -> TradeDialogSingletons.certificateNoticeContent
        }
}
