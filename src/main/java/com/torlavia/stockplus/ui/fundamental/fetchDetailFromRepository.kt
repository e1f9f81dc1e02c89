/*
 * Suspends to fetch the detail through the model's repository and returns it unchanged.
 */
package com.torlavia.stockplus.ui.fundamental

internal suspend fun fetchDetailFromRepository(
    model: FundamentalDetailViewModel
) = model.repository.fetchDetail()
