/*
 * Models the EXCAVL01 exchange-availability message as a BaseRequest whose three nullable
 * JSON-mapped fields are the payload. requestBody wraps the object itself in an ObjectRequestBody.
 * The overrides declare that a session is needed and encryption is not. equals and hashCode use
 * the same three fields.
 */
package app

import o.BaseRequest
import o.ExcSourceSpec
import o.JsonKey
import o.AbstractRequestBody
import o.ObjectRequestBody
import java.math.BigDecimal

class ExchangeAvailableResponse : BaseRequest() {

    /**
     * Serialized under the key excsrc01 instead of the property name.
     */
    @JsonKey(name = "excsrc01")
    var exchangeSource: ExcSourceSpec? = null

    @JsonKey(name = "ableExchangePrice")
    var ableExchangePrice: BigDecimal? = null

    @JsonKey(name = "depositPrice")
    var depositPrice: BigDecimal? = null

    override fun requestBody(): AbstractRequestBody {
        val res = ObjectRequestBody()
        res.request = this
        return res
    }

    override fun transactionCode(): String {
        return "EXCAVL01"
    }

    override fun toString(): String {
        return "EXCAVL01_RP(excsrc01=$exchangeSource, ableExchangePrice=$ableExchangePrice, depositPrice=$depositPrice)"
    }

    /**
     * Null fields contribute 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = exchangeSource?.hashCode() ?: 0
        result = 31 * result + (ableExchangePrice?.hashCode() ?: 0)
        result = 31 * result + (depositPrice?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared with ==, which calls BigDecimal.equals, so values with different scales,
     * such as 1.0 and 1.00, count as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExchangeAvailableResponse) return false

        if (this.exchangeSource != other.exchangeSource) return false
        if (this.ableExchangePrice != other.ableExchangePrice) return false
        if (this.depositPrice != other.depositPrice) return false

        return true
    }

    /**
     * No empty-body variant is offered, so callers get null.
     */
    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    override fun needsEncryption(): Boolean {
        return false
    }

    override fun needsSession(): Boolean {
        return true
    }
}
