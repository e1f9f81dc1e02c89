/*
 * Holds the selection state of a bottom sheet that picks one UsaStockTickerType entry. At
 * construction, the repository's stored type is turned into an entry index. That index becomes
 * both the current and the previous selection, with confirming disabled. UiState.select later
 * swaps in a new current index and enable flag while carrying the previous index forward, so the
 * starting choice stays known. Writes go through _uiState, and observers read the read-only
 * uiState view.
 */
package com.torlavia.stockplus.ui.setting

import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.setting.UsaStockTickerType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import shared.UsaStockTickerRepository

class MoreSettingUsaStockTickerBottomsheetViewModel @Inject constructor(
    private val repository: UsaStockTickerRepository
) : ViewModel() {
    /**
     * Both indices are positions in UsaStockTickerType.entries.
     */
    data class UiState(
        val currentSelectIndex: Int = 0,
        val beforeSelectIndex: Int = 0,
        val confirmButtonEnable: Boolean = false
    ) {
        companion object {
            // The confirm button always starts disabled.
            fun create(
                position: Int,
                beforePosition: Int,
                confirmButtonEnabled: Boolean

            ): UiState {
                return UiState(
                    currentSelectIndex = position,
                    beforeSelectIndex = beforePosition,
                    confirmButtonEnable = false
                )
            }

            // Keeps the previous selection index of the given state.
            fun select(
                state: UiState,
                currentSelectIndex: Int,
                confirmButtonEnable: Boolean
            ): UiState {
                return UiState(
                    currentSelectIndex = currentSelectIndex,
                    beforeSelectIndex = state.beforeSelectIndex,
                    confirmButtonEnable = confirmButtonEnable
                )
            }
        }
    }

    internal val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        // indexOf gives -1 when the stored type is not among the entries, and coercing maps that
        // to 0, the first entry.
        val currentValue = UsaStockTickerType.entries.indexOf(repository.usaStockTickerViewType)
            .coerceAtLeast(0)

        _uiState.update {
            UiState.create(
                currentValue,
                currentValue,
                false
            )
        }
    }
}
