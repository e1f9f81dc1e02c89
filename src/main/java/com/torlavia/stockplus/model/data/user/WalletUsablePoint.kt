/*
 * Parses a usable point count nested under the response's data key.
 */
package com.torlavia.stockplus.model.data.user

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonField

data class WalletUsablePoint(
    @JvmField
    @JsonField(name = "data")
    var data: Data
): BaseResponse() {
    /**
     * The no-argument constructors here and in Data together give an instance whose usable point
     * is zero.
     */
    constructor() : this(Data())


    data class Data(
        @JvmField
        @JsonField(name = "usable_point")
        var usablePoint: Int
    )
    {
        constructor() : this(0)
    }
}
