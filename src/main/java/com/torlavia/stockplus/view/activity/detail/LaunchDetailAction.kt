/*
 * Suspending extension that only calls the activity's openDetail.
 */
package com.torlavia.stockplus.view.activity.detail

internal suspend fun DetailActivity.launchDetailAction() {
    this.openDetail()
}
