package app

import o.StockDisplayUtils

/** A stock's company logo address; a Korean preferred share shows its common share's logo. */
object CompanyLogoUrl {
    @JvmStatic
    fun create(shortCode: String, isKorea: Boolean): String? =
        StockDisplayUtils.getCompanyLogoUrl(shortCode, isKorea)
}
