/*
 * Shortcut that calls refreshCustomInfo with null and returns its result.
 */
package com.torlavia.stockplus.ui.certification

internal suspend fun CertificationBottomSheetFragmentViewModel.refreshCustomInfoIndex() = refreshCustomInfo(null)
