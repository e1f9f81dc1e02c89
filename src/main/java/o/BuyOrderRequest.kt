/*
 * Describes a buy order sent as transaction FRBUY001, with each property serialized under its
 * JsonKey name; accountPw travels as accPw. The request places itself inside an ObjectRequestBody
 * and reports that it needs encryption and a session, leaving BaseRequest to decide how those
 * flags are applied.
 */
package o

import com.google.gson.stream.JsonReader
import java.math.BigDecimal

class BuyOrderRequest : BaseRequest() {

    @JsonKey(value = "type")
    var type: String? = null

    @JsonKey(value = "account")
    var account: String? = null

    @JsonKey(value = "price")
    var price: BigDecimal? = null

    @JsonKey(value = "quantity")
    var quantity: Int? = null

    @JsonKey(value = "stockInfo")
    var stockInfo: StockIdentifier? = null

    @JsonKey(value = "startTime")
    var startTime: String? = null

    @JsonKey(value = "endTime")
    var endTime: String? = null

    @JsonKey(value = "membersUserInfo")
    var membersUserInfo: MembersInfo? = null

    @JsonKey(value = "membersAccInfo")
    var membersAccInfo: MembersInfo? = null

    @JsonKey(value = "accPw")
    var accountPw: String? = null

    @JsonKey(value = "currencyType")
    var currencyType: Int? = null

    @JsonKey(value = "observePrice")
    var observePrice: BigDecimal? = null

    @JsonKey(value = "option")
    var option: String? = null

    /**
     * Wraps a fresh instance whose properties are all null, unlike requestBody, which wraps this
     * populated instance.
     */
    override fun emptyRequestBody(): AbstractRequestBody = ObjectRequestBody().apply {
        request = Companion.create()
    }

    override fun transactionCode(): String = "FRBUY001"

    override fun requestBody(): AbstractRequestBody = ObjectRequestBody().apply {
        request = this@BuyOrderRequest
    }

    override fun needsEncryption(): Boolean = true

    override fun needsSession(): Boolean = true

    companion object {
        fun create(): BuyOrderRequest = BuyOrderRequest()
        /**
         * Expects the reader to sit at the start of an object, otherwise beginObject throws.
         * Nothing read is stored, so no request field is filled in from JSON.
         */
        fun readFields(reader: JsonReader, element: FieldNameReader) {
            reader.beginObject()
            // Every field is consumed and its value discarded
            while (reader.hasNext()) {
                // The name is consumed first so that skipValue then drops that name's value.
                element.readName(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
