/*
 * Turns a JSON primitive into a Change for Gson. Numbers go through the Koscom-spec code lookup
 * and strings through enum name matching. Any other kind of primitive, or a value that matches
 * nothing, becomes Change.UNKNOWN.
 */
package common

import com.torlavia.stockplus.core.model.quotation.Change
import com.google.gson.JsonDeserializationContext as JsonDeserializeContext
import com.google.gson.JsonDeserializer as JsonValueDeserializer
import com.google.gson.JsonElement as JsonNode
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ChangeDeserializer : JsonValueDeserializer<Change> {
    override fun deserialize(json: JsonNode, typeOfT: Type, context: JsonDeserializeContext): Change
            = parseChange(json, typeOfT, context)

    @Throws(JsonParseException::class)
    private fun parseChange(value: JsonNode, type: Type, context: JsonDeserializeContext): Change {
        // A JSON object or array makes asJsonPrimitive throw, so such input fails instead of
        // yielding UNKNOWN.
        val jsonPrimitive = value.asJsonPrimitive
        val change = when(jsonPrimitive.isNumber) {
            true -> Change.getChangeWithKoscomSpec(jsonPrimitive.asInt)
            else -> when(jsonPrimitive.isString) {
                // valueOf throws for a name with no matching constant, such as "FOO", and the
                // catch turns that into null so the UNKNOWN fallback applies.
                true -> try { Change.valueOf(jsonPrimitive.asString) } catch (e: Exception) { null }
                else -> null
            }
        }

        return change ?: Change.UNKNOWN
    }
}
