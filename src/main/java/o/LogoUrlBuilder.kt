package o

/** Builds a company logo address from a stock code ([logoUrl]); a Korean preferred share shows its common share's logo. */
object LogoUrlBuilder {
    @JvmStatic
    fun build(logoUrl: String, isKorea: Boolean): String? = StockDisplayUtils.getCompanyLogoUrl(logoUrl, isKorea)
}
