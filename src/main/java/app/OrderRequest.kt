/*
 * Defines an encrypted request that needs a session and uses transaction code FRCNL001. It carries
 * an account and an order number, and its body wraps the request object itself.
 */
package app

import o.FieldReader
import o.BaseRequest
import o.AbstractRequestBody
import o.ObjectRequestBody
import com.google.gson.stream.JsonReader
import o.FieldName

class OrderRequest : BaseRequest() {
    /**
     * Both lateinit fields must be set before the body is built, because reading an unset one
     * throws.
     */
    @FieldName(name = "account")
    lateinit var account: String

    @FieldName(name = "orderNumber")
    lateinit var orderNumber: String

    companion object {
        fun readObject(reader: JsonReader, element: FieldReader) {
            // The reader must sit at the start of an object, or beginObject throws.
            reader.beginObject()
            // Every field is handed to the reader, then its value is skipped
            while (reader.hasNext()) {
                element.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }

    override fun transactionCode() = "FRCNL001"

    override fun needsEncryption() = true

    override fun needsSession() = true

    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun requestBody(): AbstractRequestBody {
        return ObjectRequestBody().apply {
            request = this@OrderRequest
        }
    }
}
