// Stand-in for the Kakao SDK's logger (not served): writes to the Android log.
package com.kakao.sdk.common.util

import android.util.Log

class SdkLog private constructor() {
    fun log(message: Any?, level: SdkLogLevel) {
        val text = if (message is Throwable) Log.getStackTraceString(message) else message.toString()
        Log.println(level.priority, TAG, text)
    }

    companion object {
        private const val TAG = "KakaoSdk"
        private val shared by lazy { SdkLog() }

        /** The shared logger, under the name the certificate code calls. */
        @JvmStatic
        fun ProtoBufTypeBuilder(): SdkLog = shared

        @JvmStatic
        fun d(message: Any?) = shared.log(message, SdkLogLevel.D)

        @JvmStatic
        fun e(message: Any?) = shared.log(message, SdkLogLevel.E)
    }
}
