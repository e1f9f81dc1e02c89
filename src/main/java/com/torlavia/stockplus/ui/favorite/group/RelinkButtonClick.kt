/*
 * Callable click handler that reloads the view model with false, then logs the click through the
 * fragment.
 */
package com.torlavia.stockplus.ui.favorite.group

internal class RelinkButtonClick(
    private val fragment: UpbitHoldingGroupFragment
) : () -> Unit {
    override fun invoke() {
        onRelinkClick()
    }

    fun onRelinkClick() {
        fragment.viewModel.reload(false)
        fragment.logEvent("디지털자산_재연결요청_버튼클릭")
    }
}
