package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The market status kept on the device: whether the user trades in simulated investment, which
 * the main view model sets once it knows the user's account.
 */
@Singleton
class LocalMarketStatusManager @Inject constructor() {
    private val _simulatedInvestment = MutableStateFlow(false)

    /** Whether simulated investment is on; off until the main view model sets it. */
    val simulatedInvestment: StateFlow<Boolean> = _simulatedInvestment.asStateFlow()

    fun setSimulatedInvestment(enabled: Boolean) {
        _simulatedInvestment.value = enabled
    }
}
