/*
 * Describes a request with country, account, password, stock and session fields, sent under a
 * fixed transaction code as an object body that needs a session but no encryption. The companion
 * builds empty instances and walks a JSON object without storing its values.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class ForeignSignLoginRequest : BaseRequest() {

    @JvmField
    @JsonField(name = "countryCode")
    var countryCode: String? = null

    @JvmField
    @JsonField(name = "nextKey")
    var nextKey: SessionInfo? = null

    @JvmField
    @JsonField(name = "stockInfo")
    var stockInfo: StockIdentifier? = null

    @JvmField
    @JsonField(name = "account")
    var account: String? = null

    @JvmField
    @JsonField(name = "accPw")
    var accPw: String? = null

    @JvmField
    @JsonField(name = "membersAccInfo")
    var membersAccInfo: SessionInfo? = null

    @JvmField
    @JsonField(name = "type")
    var type: Int = 0
    override fun transactionCode(): String {
        return "FRSIGN01"
    }

    @JvmField
    @JsonField(name = "membersUserInfo")
    var membersUserInfo: SessionInfo? = null

    override fun requestBody(): AbstractRequestBody = ObjectRequestBody().also {
        // The body keeps this instance itself rather than a copy of its fields.
        it.request = this
    }

    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun needsEncryption(): Boolean = false

    override fun needsSession(): Boolean = true

    companion object {
        @JvmField
        val TYPE_ID: Int = 8

        @Throws(IOException::class)
        fun parse(reader: JsonReader, visitor: FieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                visitor.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }

        fun create(): ForeignSignLoginRequest = ForeignSignLoginRequest()
    }

}
