/*
 * Describes one request through BaseRequest. requestBody wraps this object in an
 * ObjectRequestBody, encryption and a session are both required, the transaction code is fixed and
 * there is no empty body. The fields map to the JSON keys resultCode, resultMessage and result.
 */
package o

import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import java.io.IOException

class ResultResponse : BaseRequest() {
    @JvmField
    @SerializedName("resultCode")
    var resultCode = 0

    @JvmField
    @SerializedName("resultMessage")
    var resultMessage: String? = null

    @JvmField
    @SerializedName("result")
    var result: AutoValue_CrashlyticsReport_Session_Event_Log1? = null

    override fun requestBody(): AbstractRequestBody {
        return ObjectRequestBody().also { packet ->
            packet.request = this
        }
    }

    override fun needsEncryption(): Boolean {
        return true
    }

    override fun needsSession(): Boolean {
        return true
    }

    override fun transactionCode(): String {
        return "FRWTRDRG"
    }

    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    companion object {
        const val VERSION = 8

        @Throws(IOException::class)
        fun read(reader: JsonReader, adapter: FieldNameReader) {
            // Reads one JSON object. For each remaining entry it hands the reader to
            // adapter.readField and then skips one value, until hasNext is false and endObject
            // closes the object.
            reader.beginObject()
            while (reader.hasNext()) {
                adapter.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
