/*
 * Defines a request that reports encryption and a session as required, with its JvmField
 * properties mapped to JSON keys of the same names. requestBody wraps this populated instance in
 * an ObjectRequestBody envelope, while emptyRequestBody wraps a brand-new instance holding only
 * defaults. The companion's skipFields consumes one JSON object, passing each field name to the
 * given reader and discarding every value.
 */
package common

import o.BaseRequest
import o.FieldNameReader
import o.JsonKey
import o.MembersInfo
import o.AbstractRequestBody
import o.ObjectRequestBody
import com.google.gson.stream.JsonReader
import java.io.IOException

class MemberAccountTr : BaseRequest() {
    @JvmField
    @JsonKey(name = "account")
    var account: String? = null

    @JvmField
    @JsonKey(name = "data")
    var data: TrPayload? = null

    @JvmField
    @JsonKey(name = "accPw")
    var accPw: String? = null

    /**
     * Defaults to false, so the empty request body built by emptyRequestBody carries false here.
     */
    @JvmField
    @JsonKey(name = "set")
    var set = false

    @JvmField
    @JsonKey(name = "membersUserInfo")
    var membersUserInfo: MembersInfo? = null

    @JvmField
    @JsonKey(name = "membersAccInfo")
    var membersAccInfo: MembersInfo? = null
    override fun requestBody(): AbstractRequestBody {
        val envelope = ObjectRequestBody()
        envelope.request = this
        return envelope
    }

    override fun transactionCode(): String {
        return "FRWTRDRG"
    }

    override fun emptyRequestBody(): AbstractRequestBody {
        val envelope = ObjectRequestBody()
        // A fresh instance is used rather than this, so none of the current field values reach the
        // empty body.
        envelope.request = Companion.newInstance()
        return envelope
    }

    override fun needsEncryption(): Boolean {
        return true
    }

    override fun needsSession(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): MemberAccountTr {
            return MemberAccountTr()
        }

        // Walks an object, reading each field name and skipping its value.
        @Throws(IOException::class)
        fun skipFields(jsonReader: JsonReader, set: FieldNameReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                set.readName(jsonReader)
                jsonReader.skipValue()
            }
            // endObject must follow the loop so the reader is left just past this object for the
            // caller's next read.
            jsonReader.endObject()
        }
    }
}
