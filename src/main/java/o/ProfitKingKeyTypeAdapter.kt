package o

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType

/**
 * Reads a profit king rank from its key string; a null or unknown key reads as NONE. Writes the key.
 */
class ProfitKingKeyTypeAdapter : TypeAdapter<ProfitKingKeyType>() {

    override fun write(out: JsonWriter, value: ProfitKingKeyType?) {
        if (value == null) out.nullValue() else out.value(value.key)
    }

    override fun read(reader: JsonReader): ProfitKingKeyType {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return ProfitKingKeyType.NONE
        }
        return ProfitKingKeyType.fromKey(reader.nextString())
    }
}
