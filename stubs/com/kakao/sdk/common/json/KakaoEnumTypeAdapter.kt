// Stand-in for the Kakao SDK's enum JSON adapter (not served): an enum value is its
// @SerializedName, or else its name in lower case.
package com.kakao.sdk.common.json

import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class KakaoEnumTypeAdapter<T>(type: Class<T>) : TypeAdapter<T>() {
    private val byName = HashMap<String, T>()
    private val names = HashMap<T, String>()

    init {
        for (constant in type.enumConstants) {
            val name = (constant as Enum<*>).name
            val serialized = type.getField(name).getAnnotation(SerializedName::class.java)?.value ?: name.lowercase()
            byName[serialized] = constant
            names[constant] = serialized
        }
    }

    override fun write(out: JsonWriter, value: T?) {
        if (value == null) out.nullValue() else out.value(names[value])
    }

    override fun read(reader: JsonReader): T? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        return byName[text] ?: byName[text.lowercase()]
    }
}
