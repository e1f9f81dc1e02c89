/*
 * Builds a session-bound request without encryption. requestBody hands this object itself to a new
 * ObjectRequestBody, and transactionCode names the call. The nested ReservationOrder type models
 * each entry of reservationOrders, and its readObject walks one JSON object for a field handler.
 */
package app

import o.BaseRequest
import o.FieldNameReader
import o.MembersInfo
import o.AbstractRequestBody
import o.ObjectRequestBody
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.math.BigDecimal
import o.JsonField

class ReservationListRequest : BaseRequest() {
    @JsonField(name = "nextKey")
    var nextKey: MembersInfo? = null

    @JsonField(name = "type")
    var type: Int = 0

    @JsonField(name = "reservationOrders")
    var reservationOrders: ArrayList<ReservationOrder> = arrayListOf()

    override fun requestBody(): AbstractRequestBody {
        // Each call builds a new ObjectRequestBody whose request is this instance.
        return ObjectRequestBody().also { request ->
            request.request = this
        }
    }

    override fun transactionCode() = "FRROLST1"
    /**
     * No empty body is offered, the body goes unencrypted and a session is required.
     */
    override fun emptyRequestBody(): AbstractRequestBody? = null
    override fun needsEncryption(): Boolean = false
    override fun needsSession(): Boolean = true

    /**
     * Text fields stay null when absent, while counts, rates, prices and condition start with
     * non-null defaults, so readers need no null checks on them.
     */
    class ReservationOrder {
        @JsonField(name = "cancelTime")
        var cancelTime: String? = null

        @JsonField(name = "membersSignInfo")
        var membersSignInfo: MembersInfo? = null

        @JsonField(name = "orderTime")
        var orderTime: String? = null

        @JsonField(name = "marketCode")
        var marketCode: String? = null

        @JsonField(name = "endDate")
        var endDate: String? = null

        @JsonField(name = "orderType")
        var orderType: String? = null

        @JsonField(name = "reservationNumber")
        var reservationNumber: String? = null

        @JsonField(name = "orderState")
        var orderState: String? = null

        @JsonField(name = "stockName")
        var stockName: String? = null

        @JsonField(name = "countryCode")
        var countryCode: String? = null

        @JsonField(name = "startDate")
        var startDate: String? = null

        @JsonField(name = "stockInfo")
        var stockInfo: StockInfo? = null

        @JsonField(name = "loanDate")
        var loanDate: String? = null

        @JsonField(name = "orderOption")
        var orderOption: String? = null

        @JsonField(name = "orderCount")
        var orderCount: Long = 0

        @JsonField(name = "exchangeRate")
        var exchangeRate: Double = 0.0

        @JsonField(name = "exOrderText")
        var exOrderText: String? = null

        @JsonField(name = "orderPrice")
        var orderPrice: BigDecimal = BigDecimal.ZERO

        /**
         * Defaults to the string "0" rather than null.
         */
        @JsonField(name = "condition")
        var condition: String = "0"

        @JsonField(name = "observePrice")
        var observePrice: BigDecimal = BigDecimal.ZERO

        companion object {
            // Lets the handler see each field of the object, then skips its value.
            @Throws(IOException::class)
            fun readObject(reader: JsonReader, handler: FieldNameReader) {
                reader.beginObject()
                while (reader.hasNext()) {
                    handler.readField(reader)
                    reader.skipValue()
                }
                reader.endObject()
            }
        }
    }
}
