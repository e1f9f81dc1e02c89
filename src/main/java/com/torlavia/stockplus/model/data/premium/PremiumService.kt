/*
 * Sealed, serializable base for premium services: each subclass supplies a title, banner
 * parameters and an image URL built from a Context.
 */
package com.torlavia.stockplus.model.data.premium

import android.content.Context
import com.torlavia.stockplus.util.StockPlusBannerHelper
import java.io.Serializable

sealed class PremiumService : Serializable {
    abstract val title: String
    abstract val bannerId: StockPlusBannerHelper.Params

    abstract fun getUrl(context: Context): String
}
