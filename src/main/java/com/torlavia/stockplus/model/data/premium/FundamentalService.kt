/*
 * Declares the fundamental analysis premium service as a singleton with an empty title and a fixed
 * image URL formatted for the given context.
 */
package com.torlavia.stockplus.model.data.premium

import android.content.Context
import com.torlavia.stockplus.util.StockPlusBannerHelper
import common.UrlFormatter
import java.io.Serializable

object FundamentalService : PremiumService(), Serializable {
    override val title = ""
    override val bannerId = StockPlusBannerHelper.Params.FUNDAMENTAL_SERVICE_INFO

    override fun getUrl(context: Context): String = UrlFormatter.format("https://static.service.example/quant/fundamental_info%s.png", context)
}
