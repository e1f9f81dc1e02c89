package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The favourite screen's activity-scoped state shared by its pages: the scroll position of the page
 * in front (the activity moves its header with it) and the requests a page hands to the activity,
 * such as removing the imported holdings.
 */
class NetworkViewModel @Inject constructor() : ViewModel() {

    private val _scrollY = MutableStateFlow(0)

    /** The vertical scroll position of the page in front, in pixels. */
    val scrollY: StateFlow<Int> = _scrollY.asStateFlow()

    private val _removeImportHoldingStock = MutableSharedFlow<Unit>()

    /** Fires when the user confirmed removing the imported holdings; the activity carries it out. */
    val removeImportHoldingStockRequests: SharedFlow<Unit> = _removeImportHoldingStock.asSharedFlow()

    suspend fun onScrollChanged(scrollY: Int) {
        _scrollY.emit(scrollY)
    }

    fun removeImportHoldingStock() {
        viewModelScope.launch {
            _removeImportHoldingStock.emit(Unit)
        }
    }
}
