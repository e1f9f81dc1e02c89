/*
 * Holds an account balance reply (totals, held stocks, a paging key and notice text) in fields
 * filled by JsonKey name, and links it to a request. createRequest builds an AccountBalanceRequest
 * that points back at this object, and the companion's read walks one JSON object with a handler
 * the caller passes in.
 */
package app

import com.google.gson.stream.JsonReader
import java.io.IOException
import o.JsonKey
import com.torlavia.stockplus.model.response.simulated_investment.HoldStock

class AccountBalanceResponse : TransactionResponse() {
    @field:JsonKey(name = "type")
    var type: Int = 0
    @field:JsonKey(name = "totProfit")
    var totProfit: String? = null
    @field:JsonKey(name = "enableItems")
    var enableItems: List<Boolean>? = null
    @field:JsonKey(name = "totRate")
    var totRate: Double? = null
    @field:JsonKey(name = "nextKey")
    var nextKey: NextPageKey? = null
    @field:JsonKey(name = "holdStocks")
    var holdStocks: List<HoldStock>? = null
    @field:JsonKey(name = "etcHeaderItems")
    var etcHeaderItems: List<String>? = null
    @field:JsonKey(name = "etcDesc")
    var etcDesc: String? = null
    @field:JsonKey(name = "totAccount")
    var totAccount: String? = null
    @field:JsonKey(name = "totEvaluation")
    var totEvaluation: String? = null
    @field:JsonKey(name = "totBuy")
    var totBuy: String? = null
    @field:JsonKey(name = "todayProfit")
    var todayProfit: String? = null
    @field:JsonKey(name = "notice")
    var notice: String? = null

    /**
     * Sets the request's response to this instance before returning it, so the request keeps a
     * link to the object that built it.
     */
    override fun createRequest(): TransactionRequest {
        val message = AccountBalanceRequest()
        message.response = this
        return message as TransactionRequest
    }

    /**
     * Returns null, so this response produces no follow-up request.
     */
    override fun createNextRequest() = null
    override fun trCode() = "FRACCT01"
    override fun isEnabled() = true
    override fun isActive() = true

    companion object {
        @JvmField
        val MSG_ACC_INFO_DB = 8

        /**
         * The reader must sit at the start of an object. Each pass calls model.handle and then
         * skipValue until hasNext is false, and endObject closes the object. An empty object runs
         * the loop zero times.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun read(parser: JsonReader, model: JsonFieldHandler) {
            parser.beginObject()
            while (parser.hasNext()) {
                model.handle(parser)
                parser.skipValue()
            }
            parser.endObject()
        }
    }
}
