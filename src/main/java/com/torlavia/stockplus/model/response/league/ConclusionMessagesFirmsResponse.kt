/*
 * Models a reply whose "data" object carries a "firms" list, with each field bound to its JSON
 * name by FieldKey.
 */
package com.torlavia.stockplus.model.response.league

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonKey as FieldKey

data class ConclusionMessagesFirmsResponse(
    @JvmField
    @FieldKey(name = "data")
    var data: Data
) : BaseResponse() {
    /**
     * The no-argument form starts with an empty firm list, so no JSON is needed to build an
     * instance.
     */
    constructor() : this(Data(emptyList()))

    data class Data(
        @FieldKey(name = "firms")
        val firms: List<ConclusionMessagesFirm>
    )
}
