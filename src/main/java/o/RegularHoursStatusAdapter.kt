package o

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus

/**
 * Reads a regular-hours status from its type string; a null or unknown type reads as UNDEFINED.
 * Writes the type string.
 */
class RegularHoursStatusAdapter : TypeAdapter<RegularHoursStatus>() {

    override fun write(out: JsonWriter, value: RegularHoursStatus?) {
        if (value == null) out.nullValue() else out.value(value.type)
    }

    override fun read(reader: JsonReader): RegularHoursStatus {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return RegularHoursStatus.UNDEFINED
        }
        return RegularHoursStatus.findType(reader.nextString())
    }
}
