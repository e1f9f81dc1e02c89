package com.torlavia.stockplus.designsystem.trade

import androidx.compose.runtime.Composable
import o.TradeDialogSingletons

enum class ComposableDialogContent {
    ISSUE_CERTIFICATION_WARNING,
    RENEWAL_CERTIFICATION_WARNING,
    CLOUD_GUIDE;

    /**
     * Built anew on every read, so each access calls TradeDialogSingletons again. A new constant
     * needs its own branch here, or the exhaustive when stops compiling.
     */
    val content: @Composable () -> Unit
        get() = when (this) {
            ISSUE_CERTIFICATION_WARNING -> TradeDialogSingletons.issueCertificationWarning()
            RENEWAL_CERTIFICATION_WARNING -> TradeDialogSingletons.renewalCertificationWarning()
            CLOUD_GUIDE -> TradeDialogSingletons.cloudGuide()
        }
}
