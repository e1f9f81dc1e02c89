/*
 * Describes an order request whose nullable fields are mapped to JSON member names by JsonField
 * annotations, and tells the base request that it needs a session and encryption under a fixed
 * transaction code. requestBody wraps this instance in an ObjectRequestBody. emptyRequestBody
 * wraps a fresh instance from create(), so every field of that instance stays null.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException
import java.math.BigDecimal

class StockOrderRequest : BaseRequest() {

    @field:JsonField(name = "accPw")
    @JvmField
    var accountPw: String? = null

    @field:JsonField(name = "stockInfo")
    @JvmField
    var stockInfo: StockIdentifier? = null

    @field:JsonField(name = "quantity")
    @JvmField
    var quantity: Int? = null

    @field:JsonField(name = "startTime")
    @JvmField
    var startTime: String? = null

    @field:JsonField(name = "membersUserInfo")
    @JvmField
    var membersUserInfo: MembersInfo? = null

    @field:JsonField(name = "membersAccInfo")
    @JvmField
    var membersAccInfo: MembersInfo? = null

    @field:JsonField(name = "account")
    @JvmField
    var account: String? = null

    @field:JsonField(name = "endTime")
    @JvmField
    var endTime: String? = null

    @field:JsonField(name = "membersHoldInfo")
    @JvmField
    var membersHoldInfo: MembersInfo? = null

    @field:JsonField(name = "price")
    @JvmField
    var price: BigDecimal? = null

    @field:JsonField(name = "type")
    @JvmField
    var type: String? = null

    @field:JsonField(name = "option")
    @JvmField
    var option: String? = null

    @field:JsonField(name = "observePrice")
    @JvmField
    var observePrice: BigDecimal? = null

    override fun needsSession(): Boolean {
        return true
    }

    override fun requestBody(): AbstractRequestBody {
        val provider = ObjectRequestBody()
        provider.request = this
        return provider as AbstractRequestBody
    }

    override fun transactionCode(): String {
        return "FRSEL001"
    }

    override fun needsEncryption(): Boolean {
        return true
    }

    override fun emptyRequestBody(): AbstractRequestBody {
        val provider = ObjectRequestBody()
        provider.request = create()
        return provider as AbstractRequestBody
    }

    companion object {
        const val TYPE_ID = 8

        fun create(): StockOrderRequest {
            return StockOrderRequest()
        }

        @Throws(IOException::class)
        fun readObject(jsonReader: JsonReader, memberInfoReader: FieldNameReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                memberInfoReader.readField(jsonReader)
                jsonReader.skipValue()
            }
            jsonReader.endObject()
        }
    }

}
