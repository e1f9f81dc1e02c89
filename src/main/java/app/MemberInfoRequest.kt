/*
 * Carries member-information request fields, each annotated with the JSON key of the same name.
 * requestBody wraps the instance in an ObjectRequestBody. The overrides require a session, skip
 * encryption, return an empty transaction code and provide no empty-body variant. read consumes
 * one JSON object and passes each entry to a FieldNameReader.
 */
package app

import o.FieldNameReader
import o.BaseRequest
import o.MembersInfo
import o.AbstractRequestBody
import o.ObjectRequestBody
import com.google.gson.stream.JsonReader
import java.io.IOException
import o.JsonKey

class MemberInfoRequest : BaseRequest() {

    @JsonKey(name = "beginDate")
    @JvmField
    var beginDate: String? = null

    @JsonKey(name = "nextKey")
    @JvmField
    var nextKey: MembersInfo? = null

    @JsonKey(name = "accPw")
    @JvmField
    var accPw: String? = null

    @JsonKey(name = "account")
    @JvmField
    var account: String? = null

    @JsonKey(name = "membersAccInfo")
    @JvmField
    var membersAccInfo: MembersInfo? = null

    @JsonKey(name = "membersUserInfo")
    @JvmField
    var membersUserInfo: MembersInfo? = null

    @JsonKey(name = "endDate")
    @JvmField
    var endDate: String? = null


    /**
     * The body holds a reference to this request rather than a copy.
     */
    override fun requestBody(): AbstractRequestBody {
        val lambda = ObjectRequestBody()
        lambda.request = this
        return lambda
    }

    override fun transactionCode(): String = ""

    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun needsEncryption() = false

    override fun needsSession() = true

    companion object {
        const val LIMIT = 8
        fun create() = MemberInfoRequest()

        // Hands each entry of the JSON object to the handler and skips its value.
        @Throws(IOException::class)
        fun read(reader: JsonReader, markState: FieldNameReader) {
            // beginObject and endObject throw if the reader is not at an object start, or if
            // tokens remain before the object's end.
            reader.beginObject()
            while (reader.hasNext()) {
                markState.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
