/*
 * BaseResponse subclass holding a Gson-mapped messages payload, with defaults so that it can be
 * built without arguments.
 */
package com.torlavia.stockplus.core.model.plusfriends

import com.torlavia.stockplus.core.model.response.BaseResponse

import com.google.gson.annotations.SerializedName

data class MessagesResponse(
    @JvmField @field:SerializedName("data") var data: Data = Data()
) : BaseResponse() {
    data class Data(
        @JvmField
        @field:SerializedName("messages") var messages: List<PlusFriendMessage>,
        @JvmField
        @field:SerializedName("chat_enabled") var isChatEnabled: Boolean = false
    )
    {
        /**
         * Builds an empty message list with chat disabled; the outer data default relies on it.
         */
        constructor() : this(emptyList())
    }
}
