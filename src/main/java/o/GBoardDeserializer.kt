package o

import com.torlavia.stockplus.core.model.realtime.GBoard
import com.google.gson.JsonDeserializationContext as getPackageVersionCode
import com.google.gson.JsonDeserializer as lambdatextSecondaryAndTertiaryInverseDisabled158
import com.google.gson.JsonElement as AutoValue_CrashlyticsReport_Session_Event_Log1
import java.lang.reflect.Type

/**
 * Maps a JSON string to the GBoard constant of the same name; any non-string or unknown name
 * yields UNDEFINED.
 */
class GBoardDeserializer : lambdatextSecondaryAndTertiaryInverseDisabled158<GBoard> {
    override fun deserialize(
        json: AutoValue_CrashlyticsReport_Session_Event_Log1,
        typeOfT: Type,
        context: getPackageVersionCode
    ): GBoard {
        return parse(json, typeOfT, context)
    }

    private fun parse(
        json: AutoValue_CrashlyticsReport_Session_Event_Log1,
        typeOfT: Type,
        context: getPackageVersionCode
    ): GBoard {
        // asJsonPrimitive runs before the isString check, so only a primitive element reaches the
        // fallback.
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
