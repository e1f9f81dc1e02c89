/*
 * Builds the session-bound request sent under transaction code FRTRDPR1. Each field is serialized
 * under its JsonKey name, and requestBody wraps the request object itself in an ObjectRequestBody.
 * The request is marked as needing a session and not needing encryption. The companion's
 * readFields walks one JSON object, passing each field name to a handler while discarding the
 * values.
 */
package o

import com.google.gson.stream.JsonReader

import java.io.IOException

class TransactionHistoryRequest : BaseRequest() {

    companion object {
        fun create(): TransactionHistoryRequest {
            return TransactionHistoryRequest()
        }

        @Throws(IOException::class)
        fun readFields(
            jsonReader: JsonReader,
            handler: JsonFieldReader
        ) {
            // readFields expects the reader to be at the start of an object and consumes it whole.
            // Only names reach handler.readName, and skipValue drops every value, nested ones
            // included. Malformed JSON surfaces as an IOException.
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                handler.readName(jsonReader)
                jsonReader.skipValue()
            }
            jsonReader.endObject()
        }
    }

    override fun transactionCode(): String {
        return "FRTRDPR1"
    }

    /**
     * Sent in plain text because needsEncryption returns false.
     */
    @field:JsonKey(name = "accPw")
    @JvmField
    var accountPassword: String? = null

    // 통화구분
    @field:JsonKey(name = "currencyType")
    @JvmField
    var currencyType: String? = null

    // 멤버 계좌 정보
    @field:JsonKey(name = "membersAccInfo")
    @JvmField
    var membersAccInfo: MembersInfo? = null

    // 시작일
    @field:JsonKey(name = "beginDate")
    @JvmField
    var beginDate: String? = null

    /**
     * Unlike its neighbours, this field has no description. It is serialized under the "account"
     * key like the others.
     */
    @field:JsonKey(name = "account")
    @JvmField
    var account: String? = null

    // 다음페이지 키정보
    @field:JsonKey(name = "nextKey")
    @JvmField
    var nextKey: MembersInfo? = null

    // 멤버 정보
    @field:JsonKey(name = "membersUserInfo")
    @JvmField
    var membersUserInfo: MembersInfo? = null

    // 종료일
    @field:JsonKey(name = "endDate")
    @JvmField
    var endDate: String? = null

    override fun requestBody(): AbstractRequestBody {
        val payload = ObjectRequestBody()
        // The request is its own payload, so its JsonKey fields become the body's content.
        payload.request = this
        return payload
    }

    override fun needsEncryption(): Boolean {
        return false
    }

    /**
     * Returning null means no separate empty-body form is supplied for this request.
     */
    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    override fun needsSession(): Boolean {
        return true
    }
}
