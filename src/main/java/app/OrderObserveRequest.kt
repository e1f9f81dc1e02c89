/*
 * Carries an order number, account and observe price as a request under transaction code FRMDF001,
 * and marks it as needing encryption and a session. requestBody wraps the request itself in an
 * ObjectRequestBody. The companion's readFrom only walks a JSON object's names, handing each one
 * to a FieldNameReader and discarding the values.
 */
package app

import o.BaseRequest
import o.FieldNameReader
import o.JsonKey
import o.AbstractRequestBody
import o.ObjectRequestBody
import com.google.gson.stream.JsonReader
import java.io.IOException

class OrderObserveRequest : BaseRequest() {
    /**
     * 주문번호
     */
    @field:JsonKey("orderNumber")
    @JvmField
    var orderNumber: String? = null

    /**
     * 계좌번호
     */
    @field:JsonKey("account")
    @JvmField
    var account: String? = null

    @field:JsonKey("observePrice")
    @JvmField
    var observePrice: Double? = null

    override fun requestBody(): AbstractRequestBody {
        return ObjectRequestBody().also { it.request = this }
    }

    override fun transactionCode(): String {
        return "FRMDF001"
    }

    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    override fun needsEncryption(): Boolean = true

    override fun needsSession(): Boolean = true

    companion object {
        const val TYPE = 8

        @Throws(IOException::class)
        fun readFrom(jsonReader: JsonReader, minimumForceQueryParams: FieldNameReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                minimumForceQueryParams.readName(jsonReader)
                // Values are skipped whatever their type, so nested objects or arrays are consumed
                // whole and the reader stays positioned on the next name.
                jsonReader.skipValue()
            }
            jsonReader.endObject()
        }
    }
}
