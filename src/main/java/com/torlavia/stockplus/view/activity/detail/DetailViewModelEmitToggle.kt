/*
 * Emits a ToggleChanged event carrying the flag fixed at construction onto the view model's flow.
 */
package com.torlavia.stockplus.view.activity.detail

class DetailViewModelEmitToggle(
    private val viewModel: DetailViewModel,
    private val flag: Boolean
) {
    suspend operator fun invoke() {
        viewModel.flow.emit(DetailViewModel.UiEvent.ToggleChanged(flag))
    }
}
