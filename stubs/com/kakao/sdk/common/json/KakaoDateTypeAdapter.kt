// Stand-in for the Kakao SDK's date JSON adapter (not served): dates are written as epoch
// seconds and read from epoch seconds or ISO 8601 text.
package com.kakao.sdk.common.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class KakaoDateTypeAdapter : TypeAdapter<Date>() {
    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(value.time / 1000)
    }

    override fun read(reader: JsonReader): Date? = when (reader.peek()) {
        JsonToken.NULL -> {
            reader.nextNull()
            null
        }
        JsonToken.NUMBER -> Date(reader.nextLong() * 1000)
        else -> {
            val text = reader.nextString()
            text.toLongOrNull()?.let { Date(it * 1000) }
                ?: SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(text)
        }
    }
}
