/*
 * Adapts a popup ad to AdSquare, copying its URL and scheme into mutable fields while id and title
 * read through.
 */
package com.torlavia.stockplus.model.logic.ad

import com.torlavia.stockplus.model.data.PopupAdsResponse
import common.AdSquare

data class KSAdSquare(
    private val popupAd: PopupAdsResponse.PopupAd
) : AdSquare {
    var imageUrl: String = popupAd.contentUrl
    var scheme: String = popupAd.scheme
    override val id: String get() = popupAd.adId.toString()
    val title get() = popupAd.title
}
