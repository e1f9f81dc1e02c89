package shared

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.torlavia.stockplus.core.model.realtime.StreamType

/**
 * Reads a stream type from its name; a name no constant has reads as UNKNOWN, a JSON null as null.
 * Writes the name.
 */
class StreamTypeAdapter : TypeAdapter<StreamType?>() {

    override fun write(out: JsonWriter, value: StreamType?) {
        if (value == null) out.nullValue() else out.value(value.name)
    }

    override fun read(reader: JsonReader): StreamType? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val name = reader.nextString()
        return StreamType.entries.firstOrNull { it.name == name } ?: StreamType.UNKNOWN
    }
}
