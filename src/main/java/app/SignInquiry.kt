/*
 * Builds a session-bound request without encryption in the same shape as ReservationListRequest,
 * with requestBody wrapping this object in a new ObjectRequestBody. SignItem models each entry of
 * todayOrders, with BigDecimal amounts defaulting to zero. Its extra values in etcValues are
 * grouped by toPairs into two-element arrays. SignItem and the outer class each carry their own
 * readObject walk over a JSON object.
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

class SignInquiry : BaseRequest() {
    @JsonField(name = "nextKey")
    var nextKey: MembersInfo? = null

    @JsonField(name = "type")
    var type: Int? = null

    /**
     * Both lists start empty but are nullable, so code that reads them must still handle a null
     * assigned later.
     */
    @JsonField(name = "etcHeaderItems")
    var etcHeaderItems: List<String>? = arrayListOf()

    @JsonField(name = "todayOrders")
    var todayOrders: ArrayList<SignItem>? = arrayListOf()

    override fun requestBody(): AbstractRequestBody {
        return ObjectRequestBody().also { request ->
            request.request = this
        }
    }

    override fun transactionCode() = "FRSIGN01"
    override fun emptyRequestBody(): AbstractRequestBody? = null
    override fun needsEncryption(): Boolean = false
    override fun needsSession(): Boolean = true

    class SignItem {
        @JsonField(name = "currency")
        var currency: String? = null

        @JsonField(name = "loanDate")
        var loanDate: String? = null

        @JsonField(name = "stockName")
        var stockName: String? = null

        @JsonField(name = "modiCancel")
        var modiCancel: String? = null

        @JsonField(name = "marketCode")
        var marketCode: String? = null

        @JsonField(name = "exchangeRate")
        var exchangeRate: Double = 0.0

        @JsonField(name = "orderNumber")
        var orderNumber: String? = null

        @JsonField(name = "decimalPlaces")
        var decimalPlaces: Int = 0

        @JsonField(name = "orderState")
        var orderState: String? = null

        @JsonField(name = "countryCode")
        var countryCode: String? = null

        @JsonField(name = "orderOption")
        var orderOption: String? = null

        @JsonField(name = "orderTime")
        var orderTime: String? = null

        @JsonField(name = "startTime")
        var startTime: String? = null

        @JsonField(name = "exOrderText")
        var exOrderText: String? = null

        @JsonField(name = "membersSignInfo")
        var membersSignInfo: MembersInfo? = null

        /**
         * Nullable, unlike isDecimalTrade, so an unset value stays distinct from false.
         */
        @JsonField(name = "isFixedOrderOption")
        var isFixedOrderOption: Boolean? = null

        @JsonField(name = "orderType")
        var orderType: String? = null

        @JsonField(name = "isDecimalTrade")
        var isDecimalTrade: Boolean = false

        @JsonField(name = "endTime")
        var endTime: String? = null

        @JsonField(name = "stockInfo")
        var stockInfo: StockInfo? = null

        /**
         * Count and price values default to BigDecimal.ZERO rather than null, so arithmetic on
         * them needs no null check.
         */
        @JsonField(name = "orderCount")
        var orderCount: BigDecimal = BigDecimal.ZERO

        @JsonField(name = "orderPrice")
        var orderPrice: BigDecimal = BigDecimal.ZERO

        @JsonField(name = "signCount")
        var signCount: BigDecimal = BigDecimal.ZERO

        @JsonField(name = "signPrice")
        var signPrice: BigDecimal = BigDecimal.ZERO

        @JsonField(name = "unSignCount")
        var unSignCount: BigDecimal = BigDecimal.ZERO

        @JsonField(name = "observePrice")
        var observePrice: BigDecimal = BigDecimal.ZERO

        @JsonField(name = "etcValues")
        var etcValues: List<String>? = arrayListOf()

        // Groups etcValues two by two; a trailing odd value is paired with an empty string.
        fun toPairs(): List<Array<String>> {
            // A new list is built on each call; when etcValues is null or empty, the result is
            // empty.
            val list = arrayListOf<Array<String>>()
            etcValues?.let { array ->
                val size = array.size - 1

                // size holds the last index, so stepping by two visits each even index. For [a, b,
                // c], size is 2, which gives [a, b] at i = 0 and [c, ""] at i = 2. For an empty
                // list, the range 0..-1 runs zero times.
                for (i in 0..size step 2) {
                    // Only the last index of an odd-length list reaches this branch, which keeps i
                    // + 1 within bounds in the other branch.
                    if (i == size) {
                        list.add(arrayOf(array[i], ""))
                    } else {
                        list.add(arrayOf(array[i], array[i + 1]))
                    }
                }
            }

            return list
        }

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

    /**
     * Same body as SignItem.readObject; a change to one does not reach the other.
     */
    companion object {
        // Lets the handler see each field of the object, then skips its value.
        @Throws(IOException::class)
        fun readObject(reader: JsonReader, handler: FieldNameReader) {
            // beginObject and endObject pair around the loop: hasNext turns false at the closing
            // brace, and endObject then consumes it so the reader sits just after this object.
            reader.beginObject()
            while (reader.hasNext()) {
                handler.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
