package com.torlavia.stockplus.model.response.league

import com.torlavia.stockplus.core.model.response.BaseResponse
import annotation.FieldKey

/**
 * Response body for conclusion messages by firm; the firm list sits under the "data" key.
 */
data class ConclusionMessagesFirmsResponse(
    @FieldKey(name = "data")
    var data: Data
) : BaseResponse() {
    data class Data(
        @FieldKey(name = "firms")
        val firms: List<ConclusionMessagesFirm>
    )
}
