// Stand-in for the Kakao SDK's settings (not served): the app key, the API hosts and the app's
// context, set by init.
package com.kakao.sdk.common

import android.content.Context
import android.content.SharedPreferences

object KakaoSdk {
    private var key: String? = null
    private var info: ApplicationContextInfo? = null

    @JvmStatic
    fun init(context: Context, appKey: String) {
        key = appKey
        info = ApplicationContextInfo(context.applicationContext, appKey)
    }

    val appKey: String
        get() = key ?: throw IllegalStateException("KakaoSdk.init was not called")

    val applicationContextInfo: ApplicationContextInfo
        get() = info ?: throw IllegalStateException("KakaoSdk.init was not called")

    val hosts: Hosts = Hosts()

    class Hosts(val kapi: String = "kapi.kakao.com", val kauth: String = "kauth.kakao.com")

    class ApplicationContextInfo(context: Context, appKey: String) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("kakao_sdk_$appKey", Context.MODE_PRIVATE)
    }
}
