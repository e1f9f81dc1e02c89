/*
 * Holds the state for picking which DetailFirstScreenType opens first. At creation, the stored
 * setting's position among the entries becomes both the current and the original index. Each
 * selection then replaces the current index and enables confirm only when it differs from the
 * original.
 */
package app
import com.torlavia.stockplus.KSApp
import o.SettingPreferences


import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.setting.DetailFirstScreenType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SelectionViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        _uiState.update {
            // -1 when the stored screen type is not among the entries
            val currentIndex = DetailFirstScreenType.entries.indexOfFirst { detailFirstScreenType ->
                detailFirstScreenType == SettingPreferences(KSApp.getContext()).getStockDetailFirstScreen()
            }
            UiState(
                currentSelectIndex = currentIndex,
                beforeSelectIndex = currentIndex
            )
        }
    }

    fun select(index: Int) {
        _uiState.update {
            // beforeSelectIndex is carried over unchanged, so picking the original again disables
            // confirm. For example, with an original of 1, selecting 2 enables confirm and
            // selecting 1 disables it.
            UiState(
                currentSelectIndex = index,
                beforeSelectIndex = it.beforeSelectIndex,
                confirmButtonEnable = it.beforeSelectIndex != index
            )
        }

    }

    /**
     * The defaults apply only before init runs, since init replaces both indices at once.
     */
    data class UiState(
        val currentSelectIndex: Int = 0,
        val beforeSelectIndex: Int = 0,
        val confirmButtonEnable: Boolean = false,
    )

}
