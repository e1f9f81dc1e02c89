/*
 * Turns a JSON value into a GBoard constant for Gson. A string is matched to the constant with
 * exactly that name, and a non-string primitive or an unknown name gives UNDEFINED. An object or
 * array fails in asJsonPrimitive, before the try is reached.
 */
package o

import com.torlavia.stockplus.core.model.realtime.GBoard
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class GBoardDeserializer : JsonDeserializer<GBoard> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): GBoard {
        return parse(json, typeOfT, context)
    }

    private fun parse(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): GBoard {
        return json.asJsonPrimitive.let {
            if (it.isString) {
                try {
                    GBoard.valueOf(it.asString)
                } catch (e: Exception) {
                    GBoard.UNDEFINED
                }
            } else {
                GBoard.UNDEFINED
            }
        }
    }
}
