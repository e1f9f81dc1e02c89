/*
 * Describes a request for transaction "FRRBUY01" that needs a session and encryption and sends
 * itself wrapped in an ObjectRequestBody. Its four nullable properties carry JsonField names equal
 * to their own, and the companion can step through a JSON object without storing any of its
 * values.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class ForeignBuyOrderRequest : BaseRequest() {
    /**
     * Each call returns a new body that points at this request rather than at copied values.
     */
    override fun requestBody(): AbstractRequestBody {
        val message = ObjectRequestBody()
        message.request = this
        return message as AbstractRequestBody
    }

    override fun transactionCode(): String = "FRRBUY01"

    /**
     * Null means this request has no separate empty body.
     */
    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun needsSession(): Boolean = true

    override fun needsEncryption(): Boolean = true

    @field:JsonField(name = "currencyType")
    @JvmField
    var currencyType: Int? = null

    @field:JsonField(name = "account")
    @JvmField
    var account: String? = null

    @field:JsonField(name = "observePrice")
    @JvmField
    var observePrice: Double? = null

    @field:JsonField(name = "orderNumber")
    @JvmField
    var orderNumber: String? = null


    companion object {
        const val LIMIT = 8

        @Throws(IOException::class)
        fun readFields(reader: JsonReader, fieldReader: JsonFieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                fieldReader.readName(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
