/*
 * Supplies Gson with a Date adapter and an enum adapter built for each enum class, and returns
 * null for every other type so that Gson tries its next factory.
 */
package o

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.kakao.sdk.common.json.KakaoDateTypeAdapter
import com.kakao.sdk.common.json.KakaoEnumTypeAdapter
import java.util.Date

/**
 * Gson TypeAdapterFactory adding support for [java.util.Date] and enum types.
 */
internal class KakaoTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Matching uses the raw class, so Date itself is handled but a generic type such as
        // List<Date> is not.
        return when (type.rawType as Class<*>) {
            Date::class.java -> KakaoDateTypeAdapter() as TypeAdapter<T>
            else -> if ((type.rawType as? Class<*>)?.isEnum == true) KakaoEnumTypeAdapter<T>(type.rawType as Class<T>) as TypeAdapter<T>
            else null
        }
    }
}
