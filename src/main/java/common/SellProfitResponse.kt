/*
 * Describes a request that needs a session and no encryption, whose response lists sold stocks
 * with price, fee, duty, profit and rate, plus totals, a notice and a next key. The same object
 * serves as the request body: requestBody wraps this instance in an ObjectRequestBody, and
 * emptyRequestBody supplies none. Each field is tagged with its JSON key, and every figure except
 * maxSearchDate arrives as a string.
 */
package common

import o.BaseRequest
import o.FieldReader
import o.MembersInfo
import o.AbstractRequestBody
import o.ObjectRequestBody
import com.google.gson.stream.JsonReader
import o.JsonKey

class SellProfitResponse : BaseRequest() {
    companion object {
        @JvmStatic
        fun readObject(parser: JsonReader, processor: FieldReader) {
            // Walks one JSON object: for each member, processor.readField reads first, then
            // skipValue discards one value before the next hasNext check. endObject needs every
            // member consumed.
            parser.beginObject()
            while (parser.hasNext()) {
                processor.readField(parser)
                parser.skipValue()
            }
            parser.endObject()
        }

        const val SIZE = 8
    }

    /**
     * One sold row. Each value, including quantity and rate, is kept as the raw string from the
     * response.
     */
    class SellItem {
        @JsonKey("stockName")
        @JvmField
        var stockName: String? = null

        @JsonKey("shortCode")
        @JvmField
        internal var shortCode: String? = null

        @JsonKey("quantity")
        @JvmField
        var quantity: String? = null

        @JsonKey("duty")
        @JvmField
        var duty: String? = null

        @JsonKey("sellPrice")
        @JvmField
        var sellPrice: String? = null

        @JsonKey("buyPrice")
        @JvmField
        var buyPrice: String? = null

        @JsonKey("fee")
        @JvmField
        var fee: String? = null

        @JsonKey("profit")
        @JvmField
        var profit: String? = null

        @JsonKey("rate")
        @JvmField
        var rate: String? = null

        @JsonKey("date")
        @JvmField
        var date: String? = null

        companion object {
            const val SIZE = 8
        }
    }

    @JsonKey("totDuty")
    @JvmField
    var totDuty: String? = null

    @JsonKey("maxSearchDate")
    @JvmField
    var maxSearchDate: Int = 0

    @JsonKey("notice")
    @JvmField
    var notice: String? = null

    @JsonKey("nextKey")
    @JvmField
    var nextKey: MembersInfo? = null

    @JsonKey("totFee")
    @JvmField
    var totFee: String? = null

    @JsonKey("totRate")
    @JvmField
    var totRate: String? = null

    @JsonKey("totProfit")
    @JvmField
    var totProfit: String? = null

    /**
     * Starts empty rather than null, so callers can iterate it when no rows arrive.
     */
    @JsonKey("sellList")
    @JvmField
    var sellList: MutableList<SellItem> = ArrayList()

    override fun transactionCode() = "FRTRDPR1"

    override fun needsEncryption() = false

    override fun needsSession() = true

    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    override fun requestBody(): AbstractRequestBody {
        val message = ObjectRequestBody()
        message.request = this;
        return message
    }
}
