/*
 * Retrofit endpoints of the simulated investment service. Each call suspends and returns a
 * SimulatedInvestmentResponseWrapper around its payload type, or around Unit where no payload is
 * read.
 */
package o

import com.torlavia.stockplus.model.response.simulated_investment.Balance
import com.torlavia.stockplus.model.response.simulated_investment.MyAccount
import com.torlavia.stockplus.model.response.simulated_investment.SimulatedInvestmentResponseWrapper
import com.torlavia.stockplus.model.response.simulated_investment.WeeklyStatistics
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface SimulatedInvestmentApi {
    /**
     * The leading slash makes every path resolve from the base URL's host root, not from any path
     * the base URL carries.
     */
    @GET("/balance")
    suspend fun getBalance(): SimulatedInvestmentResponseWrapper<Balance>

    @GET("/userAvailable")
    suspend fun checkUserAvailable(): SimulatedInvestmentResponseWrapper<Unit>

    @GET("/weeklyStatistics")
    suspend fun getWeeklyStatistics(): SimulatedInvestmentResponseWrapper<WeeklyStatistics>

    @GET("/myAccount")
    suspend fun getMyAccount(): SimulatedInvestmentResponseWrapper<MyAccount>

    /**
     * Each map entry is sent as one form-encoded field of the request body.
     */
    @FormUrlEncoded
    @POST("/registration")
    suspend fun register(
        @FieldMap body: Map<String, String>
    ): SimulatedInvestmentResponseWrapper<Unit>

    /**
     * The request object is serialized by the Retrofit converter as the PUT body.
     */
    @PUT("/changeNickname")
    suspend fun changeNickname(
        @Body body: ProfileEditViewModel.NicknameRequest
    ): SimulatedInvestmentResponseWrapper<Unit>
}
