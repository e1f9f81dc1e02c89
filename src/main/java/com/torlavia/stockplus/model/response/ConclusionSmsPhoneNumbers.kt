/*
 * Models a response that carries three string lists (phone numbers, a white list and a black list)
 * as plain public JVM fields.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ServerField

data class ConclusionSmsPhoneNumbers(
    @JvmField
    @ServerField("data")
    var data: Data
): BaseResponse() {
    /**
     * The no-argument form gives a response whose three lists are all empty rather than null.
     */
    constructor() : this(Data())


    data class Data(

        @JvmField
        @ServerField("phone_numbers")
        var phoneNumbers: List<String>,

        @JvmField
        @ServerField("white_list")
        var whiteList: List<String>,

        @JvmField
        @ServerField("black_list")
        var blackList: List<String>
    )
    {
        constructor() : this(emptyList(), emptyList(), emptyList())
    }
}
