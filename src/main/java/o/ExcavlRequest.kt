/*
 * Describes the EXCAVL02 request, which needs a session and is sent without encryption. It carries
 * account, password, exchange rate and type, currencies and the requested price. Each field
 * carries a FieldName annotation with its serialized name. Its body is an ObjectRequestBody
 * wrapping the request itself.
 */
package o

import java.math.BigDecimal

data class ExcavlRequest(
    @field:FieldName(name = "membersUserInfo")
    var membersUserInfo: MembersInfo?,
    @field:FieldName(name = "account")
    var account: String,
    @field:FieldName(name = "membersAccInfo")
    var membersAccInfo: MembersInfo?,
    @field:FieldName(name = "accPw")
    var accPw: String,
    @field:FieldName(name = "exchangeRate")
    var exchangeRate: BigDecimal,
    @field:FieldName(name = "exchangeType")
    var exchangeType: Int,
    @field:FieldName(name = "currencyType")
    var currencyType: String,
    @field:FieldName(name = "requestCurrencyType")
    var requestCurrencyType: String,
    @field:FieldName(name = "requestPrice")
    var requestPrice: BigDecimal

) : BaseRequest() {

    /**
     * Empty defaults let an instance be built first and filled in later through the var fields:
     * blank strings, null member info, and zero for the numbers.
     */
    constructor(): this(
        membersUserInfo = null,
        account = "",
        membersAccInfo = null,
        accPw = "",
        exchangeRate = BigDecimal.ZERO,
        exchangeType = 0,
        currencyType = "",
        requestCurrencyType = "",
        requestPrice = BigDecimal.ZERO,
    )

    override fun requestBody(): AbstractRequestBody {
        // Builds a new body on every call and sets its request to this instance.
        return ObjectRequestBody().apply {
            request = this@ExcavlRequest
        }
    }

    override fun transactionCode(): String = "EXCAVL02"

    override fun needsSession(): Boolean = true

    /**
     * No empty body is offered, so requestBody is the only body this request supplies.
     */
    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun needsEncryption(): Boolean = false

    /**
     * Prints every field but accPw, which is masked.
     */
    override fun toString(): String = "EXCAVL02_RQ(membersUserInfo=$membersUserInfo, account=$account, " +
            "membersAccInfo=$membersAccInfo, accPw=****, exchangeRate=$exchangeRate, exchangeType=$exchangeType, " +
            "currencyType=$currencyType, requestCurrencyType=$requestCurrencyType, requestPrice=$requestPrice)"
}
