/*
 * Yields to other coroutines once, then resumes collecting the view model's events.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.yield

private suspend fun resumeCollectEvents(viewModel: FavoriteAssetGroupViewModel) {
    yield()
    viewModel.collectEvents()
}
