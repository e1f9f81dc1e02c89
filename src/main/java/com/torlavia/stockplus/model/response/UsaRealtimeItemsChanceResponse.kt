/*
 * Gson reply on realtime chart availability, with a capacity count and a chance flag nested under
 * data.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

/*
 * 실시간 차트 데이터 사용 가능 여부 응답 모델
 */
data class UsaRealtimeItemsChanceResponse(
    @JvmField
    @SerializedName("data")
    var data: Data
) : BaseResponse() {
    /**
     * Gson calls these no-arg constructors, so a reply missing keys keeps capacity 0 and chance
     * false.
     */
    constructor() : this(Data())

    data class Data(
        @JvmField
        @SerializedName("capacity")
        var capacity: Int,

        @JvmField
        @SerializedName("chance")
        var chance: Boolean

    )
    {
        constructor() : this(0, false)
    }
}
