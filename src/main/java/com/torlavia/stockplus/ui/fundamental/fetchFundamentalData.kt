/*
 * Fetches fundamental data for the given key from the model's repository and returns only its
 * data.
 */
package com.torlavia.stockplus.ui.fundamental

internal suspend fun fetchFundamentalData(
    model: FundamentalDetailViewModel,
    key: String
) = model.repository.fetchFundamental(key).data
