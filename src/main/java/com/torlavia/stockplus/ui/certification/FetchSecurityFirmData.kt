/*
 * Returns the data of the getHoldingStocks reply cast to SecurityFirmResponse; any other reply
 * type throws ClassCastException.
 */
package com.torlavia.stockplus.ui.certification

import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse

internal suspend fun CertificationBottomSheetFragmentViewModel.fetchSecurityFirmData() =
    (apiService.getHoldingStocks() as SecurityFirmResponse).data
