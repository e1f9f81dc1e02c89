package o

import retrofit2.Converter

import com.kakao.sdk.common.util.KakaoJson

class EnumJsonConverter : Converter<Any, Any> {
    override fun convert(value: Any): Any {
        // The cast fails for any non-enum value.
        val source = KakaoJson.toJson(value as Enum<*>)
        // drop the quotes around the serialized enum
        return source.substring(
            1,
            source.length - 1
        )
    }
}
