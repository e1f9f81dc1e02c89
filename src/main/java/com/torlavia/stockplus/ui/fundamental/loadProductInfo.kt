/*
 * Fetches product info from the model's product source, using the Fundamental finder type's
 * product name as the code.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.model.data.lead_investor.AIFinderType

internal suspend fun loadProductInfo(
    model: FundamentalDetailViewModel
) = model.productSource.fetchProductInfo(
    productCode = AIFinderType.Fundamental.productName
)
