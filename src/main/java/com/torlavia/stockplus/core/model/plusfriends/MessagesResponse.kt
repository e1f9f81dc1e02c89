package com.torlavia.stockplus.core.model.plusfriends

import com.torlavia.stockplus.core.model.response.BaseResponse

import o.mergeTransportInfo

data class MessagesResponse(
    @JvmField @field:mergeTransportInfo(ProtoBufTypeBuilder = "data") var data: Data = Data()
) : BaseResponse() {
    /**
     * Payload nested under the "data" key, next to the fields inherited from BaseResponse.
     */
    data class Data(
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "messages") var messages: List<PlusFriendMessage>,
        @JvmField
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "chat_enabled") var isChatEnabled: Boolean = false
    )
    {
        constructor() : this(emptyList())
    }
}
