/*
 * Passes each submitted string unchanged to the fragment view model's submitSearchText.
 */
package com.torlavia.stockplus.ui.integrated.start

internal class SearchSubmitLambda(
    private val fragment: IntegratedSearchStartFragment
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        fragment.viewModel.submitSearchText(value)
    }
}
