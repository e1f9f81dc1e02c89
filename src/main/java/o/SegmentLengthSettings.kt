/*
 * Defines a request that needs a session but no encryption, with one optional baseRate field;
 * requestBody wraps the instance itself under transaction code FREXCR01.
 */
package o

import com.google.gson.stream.JsonReader

class SegmentLengthSettings : BaseRequest() {

    companion object {
        /**
         * Mutable private copy; transactionCode returns the literal, so the two can differ if code is ever
         * reassigned.
         */
        private var code = "FREXCR01"

        const val SIZE = 0

        fun fetchCode(): String = code

        /**
         * Consumes one JSON object: for each remaining entry, element.readField gets the reader
         * and then the next value is skipped, so the reader ends past the closing brace.
         */
        fun readObject(reader: JsonReader, element: FieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                element.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }

    }

    @JvmField
    @JsonKey(name = "baseRate")
    var baseRate: Double? = null

    override fun requestBody(): AbstractRequestBody? {
        return ObjectRequestBody().apply { request = this@SegmentLengthSettings }
    }

    override fun transactionCode(): String {
        return "FREXCR01"
    }

    /**
     * This request type offers no fallback body.
     */
    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    override fun needsEncryption(): Boolean {
        return false
    }

    override fun needsSession(): Boolean {
        return true
    }

}
