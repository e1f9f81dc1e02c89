/*
 * Describes a session-bound, unencrypted request with transaction code EXCAVL02 that carries a buy
 * price, a sell price and preferential exchange info under the JSON names given in the field
 * annotations.
 */
package o

import java.math.BigDecimal

data class ExcavRpEvent(
    @field:JsonField(name = "buyPrice")
    @JvmField var buyPrice: BigDecimal,
    @field:JsonField(name = "sellPrice")
    @JvmField var sellPrice: BigDecimal,
    @field:JsonField(name = "preferentialExcsrc01")
    @JvmField var preferentialExchangeInfo: PreferentialExchangeInfo,
) : BaseRequest() {

    override fun transactionCode(): String =
        "EXCAVL02"
    override fun needsEncryption(): Boolean =
        false
    override fun needsSession(): Boolean =
        true

    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    /**
     * Wraps this object itself in an ObjectRequestBody, so the body holds the request with its
     * three annotated fields; emptyRequestBody returns null instead.
     */
    override fun requestBody(): AbstractRequestBody {
        val message = ObjectRequestBody()
        message.request = this
        return message
    }

    override fun toString(): String {
        return "EXCAVL02_RP(buyPrice=$buyPrice, sellPrice=$sellPrice, preferentialExchangeInfo=$preferentialExchangeInfo)"
    }
}
