/*
 * Wraps a native ad item as an AdSquare keyed by its transaction id.
 */
package com.torlavia.stockplus.model.logic.ad

import com.tnkfactory.ad.NativeAdItem
import common.AdSquare

data class TNKAdSquare(
    val adItem: NativeAdItem
) : AdSquare {
    override val id: String = adItem.transactionId
    val title = ""
}
