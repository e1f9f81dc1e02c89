/*
 * Fetches info for the view model's security firm by its name and passes it with the firm label to
 * ErrorMessages.show; nothing happens without a firm.
 */
package com.torlavia.stockplus.view.activity.detail

import o.ErrorMessages

internal suspend fun showSecurityFirm(model: DetailViewModel) {
    val securityFirm = model.securityFirm ?: return

    val info = model.responseRepository.fetchFirmInfo(securityFirm.name())

    ErrorMessages.show(model.securityFirmLabel, info)
}
