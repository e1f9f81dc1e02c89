package common

import com.google.gson.stream.JsonReader
import java.io.IOException

/**
 * Transaction FRWTRDRG. It is marked as encrypted and as requiring login.
 */
class MemberAccountTr : TrMessage() {
    @JvmField
    @TrField(name = "account")
    var account: String? = null

    @JvmField
    @TrField(name = "data")
    var data: TrPayload? = null

    @JvmField
    @TrField(name = "accPw")
    var accPw: String? = null

    @JvmField
    @TrField(name = "set")
    var set = false

    @JvmField
    @TrField(name = "membersUserInfo")
    var membersUserInfo: TrPayload? = null

    @JvmField
    @TrField(name = "membersAccInfo")
    var membersAccInfo: TrPayload? = null
    /**
     * The request body is this instance itself, so the annotated fields above are what gets sent.
     */
    override fun buildRequest(): TrEnvelope {
        val envelope = TrBodyEnvelope()
        envelope.body = this
        return envelope
    }

    override fun trCode(): String {
        return "FRWTRDRG"
    }

    /**
     * Responses are read into a fresh instance, never into the request object.
     */
    override fun buildResponse(): TrEnvelope {
        val envelope = TrBodyEnvelope()
        envelope.body = Companion.newInstance()
        return envelope
    }

    override fun isEncrypted(): Boolean {
        return true
    }

    override fun requiresLogin(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): MemberAccountTr {
            return MemberAccountTr()
        }

        // Walks an object, reading each field name and skipping its value.
        @Throws(IOException::class)
        fun skipFields(jsonReader: JsonReader, set: JsonNameReader) {
            // The reader must sit at an object start. It ends past that object's end, and only
            // names reach set.
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                set.readName(jsonReader)
                jsonReader.skipValue()
            }
            jsonReader.endObject()
        }
    }
}
