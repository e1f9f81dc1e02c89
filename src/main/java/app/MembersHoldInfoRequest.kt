/*
 * Describes a request with transaction code FRRSEL01 that needs a session and encryption. Its body
 * wraps the request object itself, so the JsonKey-named fields carry the payload.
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

class MembersHoldInfoRequest : BaseRequest() {

    companion object  {
        // lets the element read each entry, then skips the entry's value
        @Throws(IOException::class)
        fun readObject(reader: JsonReader, element: FieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                element.read(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }

    @JsonKey(name = "orderNumber")
    var orderNumber: String? = null

    @JsonKey(name = "account")
    var account: String? = null

    @JsonKey(name = "membersHoldInfo")
    var membersHoldInfo: MembersInfo? = null

    override fun needsEncryption(): Boolean {
        return true
    }

    override fun requestBody(): AbstractRequestBody {
        val result = ObjectRequestBody()
        // The body points at this request rather than at a separate set of fields.
        result.request = this
        return result
    }

    override fun emptyRequestBody(): AbstractRequestBody? {
        // No empty-body form exists, so callers get null here.
        return null
    }

    override fun transactionCode(): String {
        return "FRRSEL01"
    }

    override fun needsSession(): Boolean {
        return true
    }
}
