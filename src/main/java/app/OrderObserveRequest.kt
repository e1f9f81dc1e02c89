package app

import com.google.gson.stream.JsonReader
import java.io.IOException

class OrderObserveRequest : ApiRequest() {
    /**
     * 주문번호
     */
    @field:SerialKey("orderNumber")
    @JvmField
    var orderNumber: String? = null

    /**
     * 계좌번호
     */
    @field:SerialKey("account")
    @JvmField
    var account: String? = null

    @field:SerialKey("observePrice")
    @JvmField
    var observePrice: Double? = null

    /**
     * The request itself becomes the envelope's data, so the annotated fields above form the
     * payload.
     */
    override fun body(): RequestBody {
        return RequestEnvelope().also { it.data = this }
    }

    override fun trCode(): String {
        return "FRMDF001"
    }

    /**
     * No extra body is sent for this request.
     */
    override fun extraBody(): RequestBody? {
        return null
    }

    override fun requiresLogin(): Boolean = true

    override fun requiresAccount(): Boolean = true

    companion object {
        const val TYPE = 8

        @Throws(IOException::class)
        fun readFrom(jsonReader: JsonReader, minimumForceQueryParams: JsonNameReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                minimumForceQueryParams.readName(jsonReader)
                jsonReader.skipValue()
            }
            jsonReader.endObject()
        }
    }
}
