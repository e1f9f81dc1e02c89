/*
 * Refreshes custom info by delegating straight to the view model's loadCustomInfo.
 */
package com.torlavia.stockplus.feature.news.viewmodels

internal suspend fun StrictNewsViewModel.refreshCustomInfo() {
    loadCustomInfo()
}
