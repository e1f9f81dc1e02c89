/*
 * Holds the fields of an FRSELLN1 request, each mapped to a JSON key by @JsonField, and links that
 * data to its transaction code and a response handler. An instance is built either with every
 * field at once or empty for later filling. The empty form leaves the lateinit fields unset, so
 * all of them must be assigned before toString, hashCode or equals run, or Kotlin throws
 * UninitializedPropertyAccessException. Equality and hashing cover all thirteen fields in the same
 * order.
 */
package o

import java.math.BigDecimal

/**
 * Request for the FRSELLN1 transaction.
 */
class FrsellnRequest : Request {

    @JsonField(name = "membersUserInfo")
    var membersUserInfo: MemberInfo? = null

    /**
     * 委託帳號
     */
    @JsonField(name = "account")
    lateinit var account: String

    @JsonField(name = "membersAccInfo")
    var membersAccInfo: MemberInfo? = null

    @JsonField(name = "accPw")
    lateinit var accPw: String

    @JsonField(name = "stockInfo")
    lateinit var stockInfo: StockInfo

    /**
     * Stays 0 when the object is built through the no-argument constructor.
     */
    @JsonField(name = "quantity")
    var quantity: Int = 0

    @JsonField(name = "price")
    lateinit var price: BigDecimal

    @JsonField(name = "type")
    lateinit var type: String

    @JsonField(name = "option")
    lateinit var option: String

    @JsonField(name = "startTime")
    var startTime: String? = null

    @JsonField(name = "endTime")
    var endTime: String? = null

    @JsonField(name = "loanDate")
    lateinit var loanDate: String

    @JsonField(name = "membersHoldInfo")
    var membersHoldInfo: MemberInfo? = null

    constructor(membersUserInfo: MemberInfo?, account: String, membersAccInfo: MemberInfo?, accPw: String, stockInfo: StockInfo, quantity: Int, price: BigDecimal, type: String, option: String, startTime: String?, endTime: String?, loanDate: String, membersHoldInfo: MemberInfo?) {
        this.membersUserInfo = membersUserInfo
        this.account = account
        this.membersAccInfo = membersAccInfo
        this.accPw = accPw
        this.stockInfo = stockInfo
        this.quantity = quantity
        this.price = price
        this.type = type
        this.option = option
        this.startTime = startTime
        this.endTime = endTime
        this.loanDate = loanDate
        this.membersHoldInfo = membersHoldInfo
    }

    /**
     * Leaves quantity at 0, the nullable fields at null and the lateinit fields unset until they
     * are assigned.
     */
    constructor()

    override fun isActive(): Boolean = true

    // The handler keeps a reference back to this request
    override fun createResponseHandler(): ResponseHandler? {
        val handler = FrsellnResponseHandler()
        handler.request = this
        return handler as ResponseHandler
    }

    override fun transactionCode(): String = "FRSELLN1"

    override fun isEnabled(): Boolean = true

    /**
     * No second handler is offered for this transaction.
     */
    override fun createSecondaryResponseHandler(): ResponseHandler? = null

    override fun toString(): String {
        // accPw is printed as a fixed mask, so the password value never appears in the string,
        // while every other field shows its own toString.
        return "FRSELLN1_RQ(membersUserInfo=$membersUserInfo, account=$account, membersAccInfo=$membersAccInfo, accPw=****, stockInfo=$stockInfo, quantity=$quantity, price=$price, type=$type, option=$option, startTime=$startTime, endTime=$endTime, loanDate=$loanDate, membersHoldInfo=$membersHoldInfo)"
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // fields adding 0; with membersUserInfo null the value after account is just
        // account.hashCode().
        var result = membersUserInfo?.hashCode() ?: 0
        result = 31 * result + account.hashCode()
        result = 31 * result + (membersAccInfo?.hashCode() ?: 0)
        result = 31 * result + accPw.hashCode()
        result = 31 * result + stockInfo.hashCode()
        result = 31 * result + quantity.hashCode()
        // BigDecimal hashing depends on scale, so 1.0 and 1.00 give different hashes, which agrees
        // with equals below.
        result = 31 * result + price.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + option.hashCode()
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + loanDate.hashCode()
        result = 31 * result + (membersHoldInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After this check the fields are compared in the same order hashCode combines them, so
        // equal requests always hash alike.
        if (other !is FrsellnRequest) return false

        if (membersUserInfo != other.membersUserInfo) return false
        if (account != other.account) return false
        if (membersAccInfo != other.membersAccInfo) return false
        if (accPw != other.accPw) return false
        if (stockInfo != other.stockInfo) return false
        if (quantity != other.quantity) return false
        // BigDecimal.equals also compares scale, so a price of 1.0 does not equal 1.00 here.
        if (price != other.price) return false
        if (type != other.type) return false
        if (option != other.option) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (loanDate != other.loanDate) return false
        if (membersHoldInfo != other.membersHoldInfo) return false

        return true
    }


}
