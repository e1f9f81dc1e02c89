/*
 * Request model for the FREXCR01 transaction, which is sent with a session and without encryption.
 * Its three annotated fields form the JSON body, and that body wraps the request object itself.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class StockCurrencyRequest : BaseRequest() {

    @JsonField(name = "membersUserInfo")
    @JvmField
    var membersUserInfo: MembersInfo? = null

    @JsonField(name = "stockInfo")
    @JvmField
    var stockInfo: StockIdentifier? = null

    /**
     * currencyType stays 0 until a caller sets another value.
     */
    @JsonField(name = "currencyType")
    @JvmField
    var currencyType: Int? = 0

    override fun requestBody(): AbstractRequestBody {
        return ObjectRequestBody().apply { request = this@StockCurrencyRequest }
    }

    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun transactionCode(): String = "FREXCR01"

    override fun needsEncryption(): Boolean = false

    override fun needsSession(): Boolean = true

    companion object {
        fun create(): StockCurrencyRequest {
            return StockCurrencyRequest()
        }

        // Reads each field name and skips its value.
        @Throws(IOException::class)
        fun readFields(reader: JsonReader, nameReader: JsonNameReader) {
            // The reader must be positioned at an object, or beginObject and endObject throw;
            // nested values are skipped whole.
            reader.beginObject()
            while (reader.hasNext()) {
                nameReader.readName(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
