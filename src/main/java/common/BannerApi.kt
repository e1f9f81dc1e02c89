package common

import com.torlavia.stockplus.core.model.banner.GetBannerGroupsResponse
import com.torlavia.stockplus.core.model.banner.GetFloatingBannerResponse
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit service for the banner repository: the banner groups of a screen and the floating banner. */
interface BannerApi {

    @GET("main/v13/banner_groups?os=android")
    suspend fun getBannerGroups(
        @Query("screen") screen: String
    ): StockResponseWrapper<GetBannerGroupsResponse>

    @GET("main/v15/floating_banner")
    suspend fun getFloatingBanner(): GetFloatingBannerResponse
}
