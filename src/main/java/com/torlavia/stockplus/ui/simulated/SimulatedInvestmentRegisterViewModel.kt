package com.torlavia.stockplus.ui.simulated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import common.SimulatedInvestmentRepository

@HiltViewModel
class SimulatedInvestmentRegisterViewModel @Inject constructor(
    internal val repository: SimulatedInvestmentRepository
) : ViewModel() {
    /**
     * Matches the apply-page label used when the repository input is empty.
     */
    val buttonText = MutableLiveData<String>("모의투자 신청하기")
    /** The register layout's bound text (its apply button), under the name the layout's binding reads. */
    @JvmField val description: MutableLiveData<String> = buttonText
    internal val pageRequest = MutableLiveData<Int>()
    /**
     * Mirrors the pager position and is written only by the page-change callback.
     */
    internal var selectedPage: Int = 0
    internal val toastMessage = MutableLiveData<String>()

    /**
     * Applies with the nickname entered on the apply page; true when the server accepted it. A
     * refusal or a failed call shows the retry message.
     */
    suspend fun submitApplication(): Boolean {
        val params = mapOf(
            "uId" to com.torlavia.stockplus.KSApp.getInstance().getUserInfo().getUserId(),
            "nickName" to repository.getInputText()
        )
        val accepted = runCatching { repository.submitApplication(params).result }.getOrDefault(false)
        if (!accepted) {
            toastMessage.value = "잠시 후 다시 시도해주세요."
        }
        return accepted
    }
}
