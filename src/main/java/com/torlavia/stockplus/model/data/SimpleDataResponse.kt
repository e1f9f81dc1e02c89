/*
 * Models a response whose nested Data holds a single string value.
 */
package com.torlavia.stockplus.model.data

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.FieldName

data class SimpleDataResponse(
    @FieldName("data")
    val data: Data
) : BaseResponse() {

    data class Data(
        @FieldName("data")
        val data: String
    )
}
