/*
 * Models a JSON error body whose data payload type T is chosen by the caller, for example
 * PostReplyError; every field except code may be null.
 */
package com.torlavia.stockplus.network.entities.social

import o.JsonKey

data class SocialErrorEntity<T>(
    @JsonKey(name = "code") val code: Int,
    @JsonKey(name = "data") val data: T?,
    @JsonKey(name = "dialogType") val dialogType: String?,
    @JsonKey(name = "error") val error: String?,
    @JsonKey(name = "errorCode") val errorCode: String?,
    @JsonKey(name = "errorMessage") val errorMessage: String?,
    @JsonKey(name = "message") val message: String?,
    @JsonKey(name = "status") val status: String?,
    @JsonKey(name = "title") val title: String?
) {

    /**
     * True only when dialogType equals POPUP exactly; null or differently cased values give false.
     */
    val needAlert: Boolean
        get() = dialogType == "POPUP"

}
