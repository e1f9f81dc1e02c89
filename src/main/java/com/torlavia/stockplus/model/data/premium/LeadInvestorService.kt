package com.torlavia.stockplus.model.data.premium

import android.content.Context
import com.torlavia.stockplus.util.StockPlusBannerHelper
import common.UrlFormatter

/**
 * Premium service whose banner image URL is built from a template with a %s slot, filled by
 * UrlFormatter.format using the context.
 */
object LeadInvestorService : PremiumService() {
    override val title = "수급진단"
    override val bannerId: StockPlusBannerHelper.Params
        get() = StockPlusBannerHelper.Params.LEAD_INVESTOR_SERVICE_INFO

    override fun getUrl(context: Context): String =
        UrlFormatter.format("https://static.brokerage.example/quant/lead_investor_info%s.png", context)

}
