// Stand-in for the Kakao SDK's JSON helper (not served): Gson with snake_case names, enums by
// lower-case name and dates as epoch seconds.
package com.kakao.sdk.common.util

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.kakao.sdk.common.json.KakaoDateTypeAdapter
import com.kakao.sdk.common.json.KakaoEnumTypeAdapter
import java.util.Date

object KakaoJson {
    @JvmStatic
    val base: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(Date::class.java, KakaoDateTypeAdapter())
        .registerTypeAdapterFactory(object : TypeAdapterFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                val raw = type.rawType
                return if (raw.isEnum) KakaoEnumTypeAdapter(raw as Class<T>) else null
            }
        })
        .create()

    @JvmStatic
    fun toJson(value: Any?): String = base.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = base.fromJson(json, type)
}
