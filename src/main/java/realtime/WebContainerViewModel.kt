package realtime

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * State an activity hosting web pages shares with them (activity scoped): how far its collapsing
 * app bar is scrolled, whether its header shows, and header expand/collapse requests from a page.
 */
class WebContainerViewModel : ViewModel() {

    data class UiState(
        /** The app bar's vertical offset in px (0 = fully expanded, negative when collapsed). */
        val appBarOffset: Int = 0,
        /** The header's requested state; the host expands or collapses its app bar to match. */
        val isHeaderExpanded: Boolean = true,
    )

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /** Whether the host shows its header at all; a page may hide it. */
    val headerVisible = MutableStateFlow(true)

    fun setAppBarOffset(offset: Int) {
        mutableUiState.update { it.copy(appBarOffset = offset) }
    }

    fun expandHeader() {
        mutableUiState.update { it.copy(isHeaderExpanded = true) }
    }

    fun collapseHeader() {
        mutableUiState.update { it.copy(isHeaderExpanded = false) }
    }
}
