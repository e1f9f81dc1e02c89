/*
 * Describes a request with transaction code FRTRDINF that needs a session and encryption, and
 * carries a nullable result plus a registered flag mapped by JsonKey.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class FrtrdInfoSection : BaseRequest() {
    @JsonKey(name = "result")
    var result: FrtrdInfoResult? = null

    @JsonKey(name = "registed")
    var registered: Boolean = false

    override fun transactionCode(): String {
        return "FRTRDINF"
    }

    override fun needsSession(): Boolean {
        return true
    }

    override fun needsEncryption(): Boolean {
        return true
    }

    /**
     * Wraps this very instance as the body's request object.
     */
    override fun requestBody(): AbstractRequestBody {
        return ObjectRequestBody().apply {
            this.request = this@FrtrdInfoSection
        }
    }

    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    companion object {
        @Throws(IOException::class)
        fun readObject(reader: JsonReader, obj: FieldNameReader) {
            // Expects the reader at the start of an object and leaves it just past the matching
            // end; no value is stored on this class.
            reader.beginObject()
            while (reader.hasNext()) {
                // field names are consumed and their values skipped
                obj.read(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
