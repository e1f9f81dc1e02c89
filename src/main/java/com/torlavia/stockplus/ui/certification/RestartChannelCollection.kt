/*
 * Suspending alias that calls collectChannelEvents again and returns its result.
 */
package com.torlavia.stockplus.ui.certification

internal suspend fun CertificationBottomSheetFragmentViewModel.restartChannelCollection() = collectChannelEvents()
