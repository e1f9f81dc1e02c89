/*
 * Holds a stock order request as nullable fields named by JSON keys, covering the stock, order,
 * account, price, loan date and currency. Presenters get a request in one of two ways: the
 * property gives them a new empty instance from parseObject, while createPresenter gives them this
 * same instance. The companion walks a JSON object entry by entry through a caller-supplied field
 * reader.
 */
package realtime

import com.google.gson.stream.JsonReader
import java.io.IOException
import java.math.BigDecimal
import o.JsonKey
import common.StockInfo

class StockOrderRequest : FingerprintDialogFragmentBase() {
    @JsonKey(name = "stockInfo")
    @JvmField
    var stockInfo: StockInfo? = null

    @JsonKey(name = "orderType")
    @JvmField
    var orderType: String? = null

    @JsonKey(name = "orderOption")
    @JvmField
    var orderOption: String? = null

    @JsonKey(name = "accPw")
    @JvmField
    var accPw: String? = null

    @JsonKey(name = "account")
    @JvmField
    var account: String? = null

    @JsonKey(name = "membersAccInfo")
    @JvmField
    var membersAccInfo: MemberInfo? = null

    @JsonKey(name = "price")
    @JvmField
    var price: BigDecimal? = null

    @JsonKey(name = "membersUserInfo")
    @JvmField
    var membersUserInfo: MemberInfo? = null

    @JsonKey(name = "loanDate")
    @JvmField
    var loanDate: String? = null

    /**
     * Starts at 0, while every other field here starts as null.
     */
    @JsonKey(name = "currencyType")
    @JvmField
    var currencyType: Int? = 0

    /**
     * Each read builds a new presenter around a new empty request, so values set on this instance
     * are not carried over.
     */
    override val createDefaultPresenter: FingerprintPresenter
        get() = DeferredPresenter().apply { request = parseObject() }

    override fun createPresenter(): FingerprintPresenter {
        // The presenter refers to this instance, so later changes to its fields are seen by the
        // presenter.
        return DeferredPresenter().apply { request = this@StockOrderRequest }
    }

    override fun getShouldRetry(): Boolean = true

    override fun isSecure(): Boolean = false

    override fun getTag(): String {
        return "FRAVLQN1"
    }

    companion object {
        const val CODE = 8

        fun parseObject(): StockOrderRequest = StockOrderRequest()

        // Hands each entry of the object to the field reader, then skips its value.
        @Throws(IOException::class)
        fun readObject(reader: JsonReader, fieldReader: FieldReader) {
            reader.beginObject()
            // With an empty object, no entry is read.
            while (reader.hasNext()) {
                fieldReader.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
