/*
 * A request object that is serialized by its @JsonKey fields, needs encryption and a session, and
 * is always wrapped in an ObjectRequestBody before sending. requestBody wraps this instance with
 * its current field values. emptyRequestBody wraps a fresh default instance instead. readFields
 * walks one JSON object, calling FieldReader.readField and then skipValue for each entry.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class EncryptedAccountRequest : BaseRequest() {

    @JvmField
    @JsonKey(name = "account")
    var account: String? = null
    @JvmField
    @JsonKey(name = "accPw")
    var accPw: String? = null

    @JvmField
    @JsonKey(name = "membersAccInfo")
    var membersAccInfo: MembersInfo? = null

    @JvmField
    @JsonKey(name = "isWonMarket")
    var isWonMarket = false

    @JvmField
    @JsonKey(name = "membersUserInfo")
    var membersUserInfo: MembersInfo? = null

    override fun needsEncryption(): Boolean {
        return true
    }

    override fun needsSession(): Boolean {
        return true
    }

    /**
     * The wrapped request comes from create(), so its fields are the defaults (null strings and
     * infos, isWonMarket false), not this object's values.
     */
    override fun emptyRequestBody(): AbstractRequestBody? {
        val payload = ObjectRequestBody()
        payload.request = create()
        return payload
    }

    override fun requestBody(): AbstractRequestBody? {
        val payload = ObjectRequestBody()
        payload.request = this
        return payload
    }

    override fun transactionCode(): String {
        return "FRDEPT01"
    }

    companion object {
        fun create(): EncryptedAccountRequest {
            return EncryptedAccountRequest()
        }

        @Throws(IOException::class)
        fun readFields(reader: JsonReader, element: FieldReader) {
            // The reader must be positioned at the start of an object; endObject fails if any
            // entry is left unconsumed.
            reader.beginObject()
            while (reader.hasNext()) {
                element.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
