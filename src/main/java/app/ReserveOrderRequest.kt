/*
 * Describes a reserve-order request as a set of nullable JSON-mapped fields and tells the request
 * layer how to send it. requestBody wraps this instance in an ObjectRequestBody, while
 * emptyRequestBody wraps a fresh instance from create, so the body carries either the filled
 * fields or none. The overrides report transaction code FRRSEL01 and ask for a session and
 * encryption. readObject in the companion walks one JSON object, passing each member name to the
 * FieldNameReader and then discarding its value.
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

class ReserveOrderRequest : BaseRequest() {

    @JsonField(name = "condition")
    @JvmField
    var condition: String? = null

    @JsonField(name = "quantity")
    @JvmField
    var quantity: Int? = null

    @JsonField(name = "price")
    @JvmField
    var price: BigDecimal? = null

    @JsonField(name = "option")
    @JvmField
    var option: String? = null

    @JsonField(name = "type")
    @JvmField
    var type: String? = null

    @JsonField(name = "endTime")
    @JvmField
    var endTime: String? = null

    @JsonField(name = "endDate")
    @JvmField
    var endDate: String? = null

    @JsonField(name = "account")
    @JvmField
    var account: String? = null

    @JsonField(name = "stockInfo")
    @JvmField
    var stockInfo: StockInfo? = null

    @JsonField(name = "accPw")
    @JvmField
    var accPw: String? = null

    @JsonField(name = "membersHoldInfo")
    @JvmField
    var membersHoldInfo: MembersInfo? = null

    @JsonField(name = "startDate")
    @JvmField
    var startDate: String? = null

    @JsonField(name = "startTime")
    @JvmField
    var startTime: String? = null

    @JsonField(name = "membersAccInfo")
    @JvmField
    var membersAccInfo: MembersInfo? = null

    @JsonField(name = "membersUserInfo")
    @JvmField
    var membersUserInfo: MembersInfo? = null

    override fun requestBody(): AbstractRequestBody {
        val handler = ObjectRequestBody()
        handler.request = this
        return handler as AbstractRequestBody
    }

    override fun transactionCode(): String = "FRRSEL01"

    override fun emptyRequestBody(): AbstractRequestBody {
        val handler = ObjectRequestBody()
        // A new instance from create has every field null, so this body carries no field values.
        handler.request = create()
        return handler as AbstractRequestBody
    }

    override fun needsSession(): Boolean = true

    override fun needsEncryption(): Boolean = true

    companion object {

        const val typeCode = 8

        fun create(): ReserveOrderRequest = ReserveOrderRequest()

        @Throws(IOException::class)
        fun readObject(reader: JsonReader, fieldReader: FieldNameReader) {
            // beginObject throws unless the next token opens an object, and endObject expects
            // every member consumed, which the loop ensures.
            reader.beginObject()
            while (reader.hasNext()) {
                fieldReader.read(reader)
                // skipValue discards the value whatever its type, nested objects and arrays
                // included, keeping the reader aligned for the next hasNext.
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
