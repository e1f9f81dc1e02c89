/*
 * Converts a JSON string into the AskBid constant with that exact name. Any unmatched string, and
 * any number or boolean, becomes UNDEFINED rather than an error.
 */
package o

import com.torlavia.stockplus.core.model.realtime.AskBid
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class AskBidDeserializer : JsonDeserializer<AskBid> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AskBid {
        return findIgnoreUnknownProperties(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    private fun findIgnoreUnknownProperties(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AskBid {
        // This throws if the element is an object, array or JSON null, because only the name
        // lookup below is guarded.
        val jsonPrimitive = json.asJsonPrimitive
        if (jsonPrimitive.isString) {
            try {
                // valueOf is case-sensitive, so "undefined" does not match and falls through to
                // UNDEFINED.
                return AskBid.valueOf(jsonPrimitive.asString)
            } catch (e: Exception) {
                // Unknown names fall back to UNDEFINED below
            }
        }
        return AskBid.UNDEFINED
    }
}
