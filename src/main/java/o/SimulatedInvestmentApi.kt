package o

import com.torlavia.stockplus.model.response.simulated_investment.Balance
import com.torlavia.stockplus.model.response.simulated_investment.MyAccount
import com.torlavia.stockplus.model.response.simulated_investment.SimulatedInvestmentResponseWrapper
import com.torlavia.stockplus.model.response.simulated_investment.WeeklyStatistics
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel

interface SimulatedInvestmentApi {
    /**
     * Each call reads from the path in its annotation and returns the wrapped response.
     */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "/balance")
    suspend fun getBalance(): SimulatedInvestmentResponseWrapper<Balance>

    /**
     * Carries no payload; only the wrapper fields matter.
     */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "/userAvailable")
    suspend fun checkUserAvailable(): SimulatedInvestmentResponseWrapper<Unit>

    @accessgetParent(isCompatVectorFromResourcesEnabled = "/weeklyStatistics")
    suspend fun getWeeklyStatistics(): SimulatedInvestmentResponseWrapper<WeeklyStatistics>

    @accessgetParent(isCompatVectorFromResourcesEnabled = "/myAccount")
    suspend fun getMyAccount(): SimulatedInvestmentResponseWrapper<MyAccount>

    /**
     * Sends the given string map as the request body; a failed call surfaces as a thrown exception
     * from the suspend call.
     */
    @AbstractJsonLexerKt
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "/registration")
    suspend fun register(
        @lazyLayoutSemantics body: Map<String, String>
    ): SimulatedInvestmentResponseWrapper<Unit>

    /**
     * The request object is sent as the body; the result carries no payload.
     */
    @isIgnorableMethod(BuiltInFictitiousFunctionClassFactory = "/changeNickname")
    suspend fun changeNickname(
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 body: ProfileEditViewModel.ChangeNicknameRequest
    ): SimulatedInvestmentResponseWrapper<Unit>
}
