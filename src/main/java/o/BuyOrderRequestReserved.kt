/*
 * Holds the fields of a reserved buy order, each sent under the key named in its SerializedField
 * annotation. The request asks for a session and for encryption, and it names one fixed
 * transaction code. requestBody wraps this instance in an ObjectRequestBody. emptyRequestBody
 * wraps a blank instance from create instead, so it carries none of the caller's values.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException
import java.math.BigDecimal

class BuyOrderRequestReserved : BaseRequest() {
    @field:SerializedField("account")
    var account: String? = null
    @field:SerializedField("startTime")
    var startTime: String? = null
    @field:SerializedField("price")
    var price: BigDecimal? = null
    @field:SerializedField("accPw")
    var accPw: String? = null
    @field:SerializedField("startDate")
    var startDate: String? = null
    @field:SerializedField("endDate")
    var endDate: String? = null
    @field:SerializedField("membersAccInfo")
    var membersAccInfo: MembersInfo? = null
    @field:SerializedField("stockInfo")
    var stockInfo: StockIdentifier? = null
    @field:SerializedField("condition")
    var condition: String? = null
    @field:SerializedField("type")
    var type: String? = null
    @field:SerializedField("membersUserInfo")
    var membersUserInfo: MembersInfo? = null
    @field:SerializedField("quantity")
    var quantity: Int? = null
    @field:SerializedField("option")
    var option: String? = null
    @field:SerializedField("currencyType")
    var currencyType: Int? = null
    @field:SerializedField("endTime")
    var endTime: String? = null

    override fun needsSession(): Boolean = true

    override fun requestBody(): AbstractRequestBody = (
        ObjectRequestBody().apply {
            request = this@BuyOrderRequestReserved
        }
    ).let { it as AbstractRequestBody }

    override fun transactionCode(): String = "FRRBUY01"

    override fun emptyRequestBody(): AbstractRequestBody {
        return ObjectRequestBody().apply {
            // create returns a new object whose fields are all null.
            request = create()
        } as AbstractRequestBody
    }

    override fun needsEncryption(): Boolean = true

    companion object {
        const val SIZE = 8

        @kotlin.jvm.JvmStatic
        fun create(): BuyOrderRequestReserved = BuyOrderRequestReserved()

        // Lets the reader inspect each field's name, then skips its value
        @kotlin.jvm.JvmStatic
        @Throws(IOException::class)
        fun parse(reader: JsonReader, model: JsonFieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                model.readField(reader)
                // readField has to leave the value unread. skipValue then takes exactly that
                // value, so each pass of the loop moves past one name and value pair. If readField
                // took the value too, skipValue would take the next name instead.
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
