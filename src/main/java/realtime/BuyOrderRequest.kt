/*
 * Describes a buy-order request with four nullable JSON-named fields. Its overrides give the base
 * request a transaction code, require encryption and a session, and wrap the request itself as its
 * body. A companion helper walks a JSON object.
 */
package realtime

import o.FieldNameReader
import o.BaseRequest
import o.AbstractRequestBody
import o.ObjectRequestBody
import com.google.gson.stream.JsonReader
import java.io.IOException
import o.JsonField

class BuyOrderRequest : BaseRequest() {
    @JsonField(name = "account")
    @JvmField
    var account: String? = null
    @JsonField(name = "orderNumber")
    @JvmField
    var orderNumber: String? = null
    @JsonField(name = "observePrice")
    @JvmField
    var observePrice: Double? = null
    @JsonField(name = "currencyType")
    @JvmField
    var currencyType: Int? = null


    override fun requestBody(): AbstractRequestBody {
        val wrapper =
            ObjectRequestBody()
        wrapper.request = this
        return wrapper
    }

    override fun transactionCode(): String {
        return "FRBUY001"
    }

    override fun needsEncryption(): Boolean {
        return true
    }

    override fun needsSession(): Boolean {
        return true
    }

    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    companion object {
        @JvmField
        val RETRY_COUNT: Int = 8

        @Throws(IOException::class)
        fun read(reader: JsonReader, adapter: FieldNameReader) {
            reader.beginObject()

            // Each pass hands the reader to the adapter and then skips the next value, so no value
            // is kept here. An empty object is just opened and closed.
            while (reader.hasNext()) {
                adapter.readField(reader)
                reader.skipValue()
            }

            reader.endObject()
        }
    }
}
