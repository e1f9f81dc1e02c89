package com.torlavia.stockplus.ui.detail.profit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the holding info for [id] in the view model scope and, once
 * `isProcessing` is `false`, clears the message flag, cancels the
 * running calculation job, shows a completion message and sends
 * `보유현황_계산완료토스트`.
 */
internal class ProfitCalculationLauncher(
    private val model: DetailProfitViewModel,
    private val id: Long,
) {

    fun launch() {
        model.viewModelScope.launch {
            // When the repository has no holding for this id, the coroutine ends without any state
            // change.
            val info = DetailProfitViewModel.repositoryOf(model).loadHolding(id) ?: return@launch
            // While processing is still running nothing happens, so completion is only signalled
            // once isProcessing becomes false.
            if (!info.isProcessing) {
                DetailProfitViewModel.setInfo(
                    model,
                    DetailProfitViewModel.infoOf(model)?.copy(isShowMessage = false),
                )
                DetailProfitViewModel.onCalculationCompleted(model)
                // The job is cancelled before the calculation is cleared, because clearing first
                // would lose the reference and leave the job running.
                DetailProfitViewModel.calculationOf(model)?.let { calculation ->
                    calculation.job?.cancel()
                    calculation.job = null
                }
                DetailProfitViewModel.setCalculation(model, null)
                DetailProfitViewModel.showMessage(model, "보유현황의 수익률 계산이 완료되었습니다.")
                // The toast event is sent only after the message is shown, so it always follows a
                // completed calculation.
                model.sendEvent("보유현황_계산완료토스트")
                DetailProfitViewModel.refreshAfterCalculation(model)
            }
        }
    }

}
