package common

import android.os.Build
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.model.data.start.GetNoticesResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service that ApiModule provides: the notices shown at the app's start (for this
 * device) and the mark that a notice was read, so it is not shown again.
 */
interface NoticeApi {
    @GET("v13/notices?app_version=968&market_code=1&os=android")
    suspend fun getNotices(
        @Query("manufacturer") manufacturer: String = Build.MANUFACTURER,
        @Query("brand") brand: String = Build.BRAND,
        @Query("model") model: String = Build.MODEL,
        @Query("os_version") osVersion: String = Build.VERSION.RELEASE
    ): StockResponseWrapper<GetNoticesResponse?>

    @POST("v13/notices/{noticeId}/read")
    suspend fun postNoticeAck(@Path("noticeId") noticeId: Long): BaseResponse?
}
