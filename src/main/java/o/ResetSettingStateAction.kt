/*
 * Sets nextStep back to -1 in the view model's uiState through update, copying the other fields
 * unchanged.
 */
package o

import com.torlavia.stockplus.ui.setting.MoreSettingViewModel
import kotlinx.coroutines.flow.update

private class ResetSettingStateAction(private val viewModel: MoreSettingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.update { it.copy(nextStep = -1) }
    }
}
