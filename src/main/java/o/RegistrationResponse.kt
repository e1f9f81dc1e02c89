package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class RegistrationResponse : BaseResponse() {

    @JsonKey(name = "result")
    @JvmField
    var result: ResultData? = null

    @JsonKey(name = "registed")
    @JvmField
    var registered: Boolean = false

    override fun getTypeCode(): String {
        return "FRWTRDIN"
    }

    override fun createHandler(): ResponseHandler {
        val handler = RegistrationHandler()
        handler.response = this
        return handler as ResponseHandler
    }

    override fun detach(): ResponseHandler? {
        return null
    }

    override fun shouldNotify(): Boolean {
        return true
    }

    override fun shouldDispatch(): Boolean {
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
