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
    internal val pageRequest = MutableLiveData<Int>()
    /**
     * Mirrors the pager position and is written only by the page-change callback.
     */
    internal var selectedPage: Int = 0
    internal val toastMessage = MutableLiveData<String>()
}
