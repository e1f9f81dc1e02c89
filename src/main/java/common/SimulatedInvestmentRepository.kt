package common

import com.torlavia.stockplus.model.response.simulated_investment.MyAccount
import com.torlavia.stockplus.model.response.simulated_investment.SimulatedInvestmentResponseWrapper
import com.torlavia.stockplus.model.response.simulated_investment.WeeklyStatistics
import javax.inject.Inject
import o.SimulatedInvestmentApi

/** The simulated investment service: whether the user may take part, their account and the weekly ranking. */
class SimulatedInvestmentRepository @Inject constructor(
    private val api: SimulatedInvestmentApi,
) {
    /** Its result says whether the user can use simulated investment. */
    suspend fun getSimulatedInvestmentInfo(): SimulatedInvestmentResponseWrapper<Unit> = api.checkUserAvailable()

    suspend fun getMyInvestmentInfo(): SimulatedInvestmentResponseWrapper<MyAccount> = api.getMyAccount()

    suspend fun fetchWeeklyStatistics(): SimulatedInvestmentResponseWrapper<WeeklyStatistics> = api.getWeeklyStatistics()

    /** The nickname the user entered on the apply page ("" until one is entered). */
    private var inputText: String = ""

    fun getInputText(): String = inputText

    fun setInputText(text: String) {
        inputText = text
    }

    /** Applies for the service with [params] (the user id and nickname); its result says whether it was accepted. */
    suspend fun submitApplication(params: Map<String, Any>): SimulatedInvestmentResponseWrapper<Unit> =
        api.register(params.mapValues { it.value.toString() })
}
