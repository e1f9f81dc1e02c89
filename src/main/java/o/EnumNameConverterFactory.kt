/*
 * Lets Retrofit turn enum parameters into strings, using each constant's Gson SerializedName value
 * when it has one and its toString otherwise.
 */
package o

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class EnumNameConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<Enum<*>, String>? {
        return if (type is Class<*> && type.isEnum) {
            Converter<Enum<*>, String> { enumName(it) }
        } else {
            null
        }
    }

    private fun enumName(e: Enum<*>): String {
        return try {
            // The annotation sits on the constant's public static field; any reflection failure
            // falls through to toString.
            val f = e::class.java.getField(e.name)
            val a = f.getAnnotation(SerializedName::class.java)
            a?.value
        } catch (ignore: Exception) {
            null
        } ?: e.toString()
    }
}
