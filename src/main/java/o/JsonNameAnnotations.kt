package o

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

/**
 * Lets Gson read the app's JSON-name annotations (JsonName, JsonField, FieldName, JsonKey,
 * SerializedKey): a field goes under its annotated key, an enum constant under
 * its annotated value. Fields and constants without one keep their own names.
 */
object JsonNameAnnotations : FieldNamingStrategy, TypeAdapterFactory {

    private fun nameOf(f: Field): String? = listOfNotNull(
        f.getAnnotation(JsonName::class.java)?.let { it.value.ifEmpty { it.name }.ifEmpty { it.key } },
        f.getAnnotation(JsonField::class.java)?.let { it.value.ifEmpty { it.name } },
        f.getAnnotation(FieldName::class.java)?.let { it.value.ifEmpty { it.name } },
        f.getAnnotation(JsonKey::class.java)?.let { it.value.ifEmpty { it.name } },
        f.getAnnotation(SerializedKey::class.java)?.let { it.value.ifEmpty { it.name } }
    ).firstOrNull { it.isNotEmpty() }

    override fun translateName(f: Field): String = nameOf(f) ?: f.name

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        var raw: Class<*> = type.rawType
        if (!Enum::class.java.isAssignableFrom(raw) || raw == Enum::class.java) return null
        if (!raw.isEnum) raw = raw.superclass
        val names = raw.enumConstants.associateWith { nameOf(raw.getField((it as Enum<*>).name)) }
        if (names.values.all { it == null }) return null
        val byName = names.entries.associate { (c, n) -> (n ?: (c as Enum<*>).name) to c }
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) out.nullValue() else out.value(names[value] ?: (value as Enum<*>).name)
            }

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T? {
                if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
                return byName[reader.nextString()] as T?
            }
        }
    }
}
