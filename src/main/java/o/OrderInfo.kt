/*
 * Describes a request with the transaction code FRSEL001 that is sent wrapped in an
 * ObjectRequestBody and returns true for both needsEncryption and needsSession. The annotated
 * public fields carry the payload under the names given in @FieldName.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class OrderInfo : BaseRequest() {
    @JvmField
    @FieldName(name = "membersHoldInfo")
    var membersHoldInfo: MembersInfo? = null

    @JvmField
    @FieldName(name = "account")
    var account: String? = null

    @JvmField
    @FieldName(name = "orderNumber")
    var orderNumber: String? = null

    @JvmField
    @FieldName(name = "observePrice")
    var observePrice: Double? = null

    /**
     * The request is wrapped in an ObjectRequestBody that carries this object as its payload.
     */
    override fun requestBody(): AbstractRequestBody {
        val message = ObjectRequestBody()
        message.request = this
        return message as AbstractRequestBody
    }

    override fun transactionCode(): String {
        return "FRSEL001"
    }

    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    override fun needsEncryption(): Boolean {
        return true
    }

    override fun needsSession(): Boolean {
        return true
    }

    companion object {
        @Throws(IOException::class)
        fun readObject(reader: JsonReader, valueReader: FieldNameReader) {
            // Each pass lets valueReader read from the stream and then skips one value. The loop
            // stops when the object has no more entries, and JsonReader throws IOException on
            // malformed input or if endObject is not at the object's end.
            reader.beginObject()
            while (reader.hasNext()) {
                valueReader.read(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
