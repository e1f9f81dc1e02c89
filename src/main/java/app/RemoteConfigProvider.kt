/*
 * Builds a session-bound, encrypted request under transaction code FRCNL001, and its annotated
 * fields carry account, password, member, stock and original-order data. requestBody wraps this
 * instance in an ObjectRequestBody, while emptyRequestBody wraps a new one from create(). The
 * companion read walks one JSON object, passing the reader to the FieldNameReader and skipping one
 * value for each entry.
 */
package app

import o.BaseRequest
import o.FieldNameReader
import o.MembersInfo
import o.AbstractRequestBody
import o.ObjectRequestBody
import com.google.gson.stream.JsonReader
import java.io.IOException
import o.JsonField

class RemoteConfigProvider : BaseRequest() {

    @field:JsonField(name = "account")
    @JvmField
    var account: String? = null

    @field:JsonField(name = "accPw")
    @JvmField
    var accPassword: String? = null

    @field:JsonField(name = "membersSignInfo")
    @JvmField
    var membersSignInfo: MembersInfo? = null

    @field:JsonField(name = "membersAccInfo")
    @JvmField
    var membersAccInfo: MembersInfo? = null

    @field:JsonField(name = "membersUserInfo")
    @JvmField
    var membersUserInfo: MembersInfo? = null

    @field:JsonField(name = "stockInfo")
    @JvmField
    var stockInfo: StockInfo? = null

    @field:JsonField(name = "originOrderNum")
    @JvmField
    var originOrderNum: String? = null

    companion object Factory {
        @JvmStatic
        fun create(): RemoteConfigProvider {
            return RemoteConfigProvider()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun read(reader: JsonReader, `in`: FieldNameReader) {
            reader.beginObject()
            // Each pass lets `in`.read consume from the reader and then skips one value, and
            // endObject succeeds only once hasNext reports no more entries.
            while (reader.hasNext()) {
                `in`.read(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }

    // The response is created up front and handed out by the provider.
    override fun emptyRequestBody(): AbstractRequestBody {
        val provider = ObjectRequestBody()
        // A fresh, empty instance is attached here, unlike requestBody, which attaches this
        // instance with its filled fields.
        provider.request = create()
        return provider as AbstractRequestBody
    }

    override fun transactionCode(): String {
        return "FRCNL001"
    }

    override fun needsSession(): Boolean {
        return true
    }

    override fun needsEncryption(): Boolean {
        return true
    }

    override fun requestBody(): AbstractRequestBody {
        val provider = ObjectRequestBody()
        provider.request = this
        return provider as AbstractRequestBody
    }
}
