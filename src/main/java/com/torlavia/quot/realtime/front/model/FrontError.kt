/*
 * Models an error sent to front clients under the type tag "ERROR", and holds three shared preset
 * errors. toJson stamps a copy of an error with a detail message and the current time, then
 * serializes that copy.
 */
package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(FrontError.TYPE)
data class FrontError(
        override var code : String,
        val message : String,
        var detailMessage : String? = null,
        override val timestamp: Long = 0L,
        override var streamType: StreamType = StreamType.REALTIME
) : FrontModel() {
    companion object {
        /**
         * This one constant is both the serial name and the value of type, so the two always
         * match.
         */
        const val TYPE = "ERROR"

        @JvmStatic
        val WRONG_FORMAT = FrontError(
                code = "400",
                message = "Format이 맞지 않습니다."
        )

        @JvmStatic
        val INTERNAL_ERROR = FrontError(
                code = "500",
                message = "내부적인 서버문제가 발생 하였습니다."
        )

        @JvmStatic
        val NO_TICKET = FrontError(
                code = "401",
                message = "티켓이 존재하지 않거나, 유효하지 않습니다."
        )
    }

    override val type: String
        get() = TYPE

    override fun <T : FrontModel> doCopy(): T {
        // Unchecked cast: the caller's T must be FrontError or a supertype of it, or a
        // ClassCastException occurs where the result is used.
        return this.copy() as T
    }

    // Serializes a copy carrying the given detail message and the current time.
    fun toJson(
            detailMessage: String = ""
    ): String {
        // Works on a copy, so a shared preset is never changed. With the default argument, any
        // detailMessage already set is replaced by an empty string.
        return copy(
                detailMessage = detailMessage,
                timestamp = System.currentTimeMillis()
        ).toJson()
    }
}
