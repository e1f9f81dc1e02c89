/*
 * Calls the view model's subscriber fetch for its current item id.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

internal class SubscriberAction(
    private val viewModel: DetailDisclosureViewModel
) {
    suspend operator fun invoke() =
        viewModel.subscriber.fetch(viewModel.itemId)
}
