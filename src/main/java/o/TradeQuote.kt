/*
 * A request model for transaction code SELCUR01. It carries an account, its password, a currency
 * type, a rate, buy and sell prices, and three optional MembersInfo blocks whose wire names come
 * from the FieldName annotations. requestBody wraps the object itself in an ObjectRequestBody, and
 * the request requires both a session and encryption. equals and hashCode cover all nine fields.
 */
package o

import java.math.BigDecimal

class TradeQuote : BaseRequest {
    
    @FieldName(name = "membersUserInfo")
    var membersUserInfo: MembersInfo? = null
    
    @FieldName(name = "account")
    lateinit var account: String
    
    @FieldName(name = "membersAccInfo")
    var membersAccInfo: MembersInfo? = null
    
    @FieldName(name = "accPw")
    lateinit var accPw: String
    
    @FieldName(name = "currencyType")
    lateinit var currencyType: String
    
    @FieldName(name = "rate")
    lateinit var rate: BigDecimal
    
    @FieldName(name = "buyPrice")
    lateinit var buyPrice: BigDecimal
    
    @FieldName(name = "sellPrice")
    lateinit var sellPrice: BigDecimal
    
    @FieldName(name = "membersExchangeInfo")
    var membersExchangeInfo: MembersInfo? = null
    constructor(
        membersUserInfo: MembersInfo?,
        account: String,
        membersAccInfo: MembersInfo?,
        accPw: String,
        currencyType: String,
        rate: BigDecimal,
        buyPrice: BigDecimal,
        sellPrice: BigDecimal,
        membersExchangeInfo: MembersInfo?
    ) {
        this.membersUserInfo = membersUserInfo
        this.account = account
        this.membersAccInfo = membersAccInfo
        this.accPw = accPw
        this.currencyType = currencyType
        this.rate = rate
        this.buyPrice = buyPrice
        this.sellPrice = sellPrice
        this.membersExchangeInfo = membersExchangeInfo
    }

    /**
     * This constructor leaves the lateinit fields unset. Reading any of them, including through
     * hashCode, equals or toString, throws UninitializedPropertyAccessException until each one is
     * assigned.
     */
    constructor()

    override fun requestBody(): AbstractRequestBody? = ObjectRequestBody()
        .apply {
        // The body holds this same instance, so fields changed after this call show up in it.
        this.request = this@TradeQuote
    }


    override fun transactionCode(): String {
        return "SELCUR01"
    }

    override fun toString(): String {
        return "dispatchPrepareOptionsMenu(UserApiClientshippingAddresses1=$membersUserInfo, isCompatVectorFromResourcesEnabled=$account, isValidPerfMetric=$membersAccInfo, findIgnoreUnknownProperties=$accPw, BuiltInFictitiousFunctionClassFactory=$currencyType, setIconSize=$rate, ProtoBufTypeBuilder=$buyPrice, UserApiClientshippingAddresses2=$sellPrice, unshareCollision=$membersExchangeInfo)"
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with a multiplier of 31, and a null MembersInfo
        // counts as 0.
        var result = membersUserInfo?.hashCode() ?: 0
        result = result * 31 + account.hashCode()
        result =
            result * 31 + (membersAccInfo?.hashCode() ?: 0)
        result =
            result * 31 + accPw.hashCode()
        result =
            result * 31 + currencyType.hashCode()
        result = result * 31 + rate.hashCode()
        result =
            result * 31 + buyPrice.hashCode()
        result =
            result * 31 + sellPrice.hashCode()
        result =
            result * 31 + (membersExchangeInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeQuote) return false

        if (membersUserInfo != other.membersUserInfo) return false
        if (account != other.account) return false
        if (membersAccInfo != other.membersAccInfo) return false
        if (accPw != other.accPw) return false
        if (currencyType != other.currencyType) return false
        // BigDecimal equality includes scale, so a rate of 1.0 and one of 1.00 make the quotes
        // unequal; their hashCodes also differ.
        if (rate != other.rate) return false
        if (buyPrice != other.buyPrice) return false
        if (sellPrice != other.sellPrice) return false
        return membersExchangeInfo == other.membersExchangeInfo
    }

    /**
     * This request has no empty-body form.
     */
    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun needsSession(): Boolean = true

    override fun needsEncryption(): Boolean = true
}
