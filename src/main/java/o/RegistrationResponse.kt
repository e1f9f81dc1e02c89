/*
 * Describes a registration request sent under transaction code FRWTRDIN that must be encrypted and
 * sent within a session, with its body built from the object itself. The result and registered
 * fields are bound to the JSON names result and registed through JsonKey.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class RegistrationResponse : BaseRequest() {

    @JsonKey(name = "result")
    @JvmField
    var result: ResultData? = null

    @JsonKey(name = "registed")
    @JvmField
    var registered: Boolean = false

    override fun transactionCode(): String {
        return "FRWTRDIN"
    }

    override fun requestBody(): AbstractRequestBody {
        // ObjectRequestBody is given this instance as its request, which ties the body to these
        // fields.
        val handler = ObjectRequestBody()
        handler.request = this
        return handler as AbstractRequestBody
    }

    /**
     * No empty-body variant exists for this request, so callers always get null here.
     */
    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    override fun needsEncryption(): Boolean {
        return true
    }

    override fun needsSession(): Boolean {
        return true
    }

    companion object {

        const val MESSAGE_TYPE: Int = 8

        // Hands every field of the current JSON object to fieldReader, then skips its value.
        @Throws(IOException::class)
        fun readObject(jsonReader: JsonReader, fieldReader: JsonFieldReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                fieldReader.readField(jsonReader)
                jsonReader.skipValue()
            }
            jsonReader.endObject()
        }
    }
}
