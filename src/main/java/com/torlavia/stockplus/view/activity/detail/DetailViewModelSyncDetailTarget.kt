package com.torlavia.stockplus.view.activity.detail

import common.DetailTarget
import common.MethodDispatcher
import common.submitDetail

/**
 * Passes the item key and a dispatcher-resolved int to the repository; the int also depends on the
 * current time truncated to an Int, so it can differ between calls.
 */
internal suspend fun DetailViewModel.syncDetailTarget(installed: DetailTarget) {
    val flow = detailRepository
    // The int argument is resolved through the dispatcher from the item and fixed call-site constants
    flow.submitDetail(installed.itemKey(), MethodDispatcher.dispatch(arrayOf(installed), -326653362, 326653365, System.currentTimeMillis().toInt()) as Int)
}
