/*
 * Defines an encrypted request that needs a session, under code FRWTRDIN, with account, password
 * and two MembersInfo fields. requestBody wraps the instance itself, while emptyRequestBody wraps
 * a new one whose fields are all null.
 */
package o

import com.google.gson.stream.JsonReader

class TradeInfoSettings : BaseRequest() {

    companion object {
        const val SIZE = 8

        fun create() = TradeInfoSettings()

        /**
         * Uses the same loop as SegmentLengthSettings.readObject: for each entry it calls
         * readField and then skipValue, until the object closes.
         */
        fun readObject(reader: JsonReader, element: FieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                element.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }

    }

    @JvmField
    @JsonKey(name = "membersAccInfo")
    var membersAccInfo: MembersInfo? = null

    @JvmField
    @JsonKey(name = "account")
    var account: String? = null

    @JvmField
    @JsonKey(name = "accPw")
    var accPw: String? = null

    @JvmField
    @JsonKey(name = "membersUserInfo")
    var membersUserInfo: MembersInfo? = null

    override fun requestBody(): AbstractRequestBody? {
        return ObjectRequestBody().apply { request = this@TradeInfoSettings }
    }

    override fun transactionCode(): String {
        return "FRWTRDIN"
    }

    override fun emptyRequestBody(): AbstractRequestBody? {
        // create() returns a default instance, so this body carries all four fields unset.
        return ObjectRequestBody().apply { request = create() }
    }

    override fun needsEncryption(): Boolean {
        return true
    }

    override fun needsSession(): Boolean {
        return true
    }

}
