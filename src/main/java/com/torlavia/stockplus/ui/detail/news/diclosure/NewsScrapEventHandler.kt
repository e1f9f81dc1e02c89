/*
 * Passes a news scrap event to the view model's handler, as a callable object.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

import com.torlavia.stockplus.event.Event

internal class NewsScrapEventHandler(
    private val viewModel: DetailDisclosureViewModel
) {
    suspend operator fun invoke(event: Event.NewsScrapEvent) {
        viewModel.handleNewsScrapEvent(event)
    }
}
