package com.torlavia.stockplus.core.model.usa

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * 미국 실시간시세 신청 상태 응답
 */
data class UsaRealtimeStatusResponse(
        @JvmField
        @SerializedName("data")
        var data: Data
) : BaseResponse() {
    /**
     * The no-argument constructor gives a Data with every flag false, so an empty response reads
     * as not applied.
     */
    constructor() : this(Data())

    /**
     * Every flag defaults to false, so a field absent from the payload reads as false.
     */
    data class Data(
            /**
             * 미국 실시간시세 신청 여부
             */
            @JvmField
            @SerializedName("applied")
            var applied: Boolean = false,

            /**
             * 미국 실시간시세 사용경험 유무
             */
            @JvmField
            @SerializedName("experienced")
            var experienced: Boolean = false,

            /**
             * 항목 1개 이상 존재 여부
             */
            @JvmField
            @SerializedName("has_item")
            var hasItem: Boolean = false
    )
}
