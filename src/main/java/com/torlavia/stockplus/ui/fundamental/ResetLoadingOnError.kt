/*
 * Error handler that ignores the throwable and sets the model's loadingState back to false.
 */
package com.torlavia.stockplus.ui.fundamental

internal class ResetLoadingOnError(
    private val model: FundamentalDetailViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        model.loadingState.value = false
    }
}
