/*
 * Premium service singleton with no title or banner URL of its own; its banner parameters point at
 * the default purchase banner.
 */
package com.torlavia.stockplus.model.data.premium

import android.content.Context
import com.torlavia.stockplus.util.StockPlusBannerHelper

object MarketAlarmService : PremiumService() {
    override val title: String
        get() = ""
    override val bannerId: StockPlusBannerHelper.Params
        get() = StockPlusBannerHelper.Params.PREMIUM_SERVICE_PURCHASE_DEFAULT

    override fun getUrl(context: Context): String = ""
    
}
