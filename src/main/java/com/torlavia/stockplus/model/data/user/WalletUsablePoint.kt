package com.torlavia.stockplus.model.data.user

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonField

/**
 * The point balance sits inside a nested data object, so readers go through data.usablePoint. It
 * is an Int value.
 */
data class WalletUsablePoint(
    @JsonField(name = "data")
    var data: Data
): BaseResponse() {

    data class Data(
        @JsonField(name = "usable_point")
        var usablePoint: Int
    )
}
