package realtime

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torlavia.stockplus.core.model.setting.DetailFirstScreenType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import o.SettingPreferences

/**
 * The stock detail first-screen sheet's selection, as an index into DetailFirstScreenType.entries.
 * It starts at the stored setting; saving is offered once another screen is chosen.
 */
class FirstScreenViewModel(application: Application) : AndroidViewModel(application) {

    data class UiState(val selectedIndex: Int, val isSaveEnabled: Boolean)

    private val storedIndex = SettingPreferences(application).getStockDetailFirstScreen().ordinal

    private val _uiState = MutableStateFlow(UiState(storedIndex, isSaveEnabled = false))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** Indices outside DetailFirstScreenType.entries are ignored. */
    fun selectIndex(index: Int) {
        if (index !in DetailFirstScreenType.entries.indices) return
        _uiState.update { it.copy(selectedIndex = index, isSaveEnabled = index != storedIndex) }
    }
}
