/*
 * Loads the disclosure detail for the view model's item from its data source.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

internal class DataSourceLoader(
    private val viewModel: DetailDisclosureViewModel
) {
    suspend operator fun invoke() =
        viewModel.dataSource.getDisclosureDetail(viewModel.itemId)
}
