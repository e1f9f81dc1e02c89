/*
 * A member order request that needs both a session and encryption. Its JsonKey-annotated fields
 * name the JSON properties. requestBody wraps this instance in an ObjectRequestBody, while
 * emptyRequestBody wraps a new blank instance from Factory. readFields walks a JSON object,
 * passing each name to FieldReader and skipping the value, so it sets none of this class's fields
 * itself.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class MemberOrderRequest : BaseRequest() {

    @JsonKey(name = "originOrderNum")
    @JvmField
    var originOrderNum: String? = null

    @JsonKey(name = "membersAccInfo")
    @JvmField
    var membersAccInfo: MembersInfo? = null


    @JsonKey(name = "membersSignInfo")
    @JvmField
    var membersSignInfo: MembersInfo? = null


    @JsonKey(name = "stockInfo")
    @JvmField
    var stockInfo: StockIdentifier? = null


    @JsonKey(name = "membersUserInfo")
    @JvmField
    var membersUserInfo: MembersInfo? = null


    @JsonKey(name = "account")
    @JvmField
    var account: String? = null

    @JsonKey(name = "accPw")
    @JvmField
    var accountPassword: String? = null


    /**
     * The body holds a fresh instance, so all of its fields are null.
     */
    override fun emptyRequestBody(): AbstractRequestBody = ObjectRequestBody().also {
        it.request = Factory.create()
    }


    override fun needsEncryption() = true

    override fun needsSession() = true

    /**
     * The transaction code is an empty string.
     */
    override fun transactionCode(): String = ""

    override fun requestBody(): AbstractRequestBody = ObjectRequestBody().also {
        it.request = this
    }

    companion object Factory {

        const val TYPE_ID = 8

        @JvmStatic
        fun create() = MemberOrderRequest()

        @JvmStatic
        @Throws(IOException::class)
        fun readFields(reader: JsonReader, fieldReader: FieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                fieldReader.readName(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
