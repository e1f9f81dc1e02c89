/*
 * Emits a ShowDetail event carrying the current view state's detail, launched on the view model's
 * scope.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun DetailDisclosureViewModel.showDetail() {
    viewModelScope.launch {
        eventFlow.emit(
            DetailDisclosureViewModel.Event.ShowDetail(viewState.value.detail))
    }
}
