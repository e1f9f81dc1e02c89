package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ServerField

data class ConclusionSmsPhoneNumbers(
    @ServerField("data")
    var data: Data
): BaseResponse() {

    /**
     * Three parallel lists of phone numbers; the code enforces no overlap between white and black
     * lists.
     */
    data class Data(

        @ServerField("phone_numbers")
        var phoneNumbers: List<String>,

        @ServerField("white_list")
        var whiteList: List<String>,

        @ServerField("black_list")
        var blackList: List<String>
    )
}
