/*
 * Converts a JSON value into a StreamType constant by exact name, mapping strings without a
 * matching constant, and non-string primitives, to UNKNOWN.
 */
package o

import com.torlavia.stockplus.core.model.realtime.StreamType
import java.lang.reflect.Type

class StreamTypeDeserializer : JsonValueDeserializer<StreamType> {
    override fun deserialize(json: JsonTreeElement, typeOfT: Type, context: JsonDeserializeContext): StreamType =
        parse(json, typeOfT, context)

    private fun parse(json: JsonTreeElement, type: Type, context: JsonDeserializeContext): StreamType {
        val value = json.asJsonPrimitive
        if (value.isString) {
            try {
                // valueOf matches names case-sensitively and throws on a miss.
                return StreamType.valueOf(value.asString)
            } catch (e: Exception) {
                // unknown names fall back to UNKNOWN
            }
        }
        return StreamType.UNKNOWN
    }
}
