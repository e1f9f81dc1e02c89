/*
 * Carries the fields of a FRRSELL1 sell order and turns them into that transaction's request. A
 * caller either passes every value to the full constructor or uses the no-argument one and then
 * sets each lateinit field. requestBody wraps this same object in an ObjectRequestBody. toString
 * masks the password, while equals and hashCode both go through all sixteen fields, so equal
 * requests always get equal hash codes.
 */
package app

import o.MembersInfo
import o.BaseRequest
import o.AbstractRequestBody
import o.ObjectRequestBody
import java.math.BigDecimal
import o.FieldName

/** Request for the FRRSELL1 transaction. */
class SellOrderRequest : BaseRequest {

    @JvmField
    @FieldName("membersUserInfo")
    var membersUserInfo: MembersInfo? = null

    /**
     * Reading this or any other lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, and toString, hashCode and equals read every one of
     * them.
     */
    @FieldName("account")
    lateinit var account: String

    @JvmField
    @FieldName("membersAccInfo")
    var membersAccInfo: MembersInfo? = null

    @FieldName("accPw")
    lateinit var accPw: String

    @FieldName("stockInfo")
    lateinit var stockInfo: StockInfo

    /**
     * Stays 0 when the object is built through the no-argument constructor; no range check is made
     * here or in the full constructor.
     */
    @JvmField
    @FieldName("quantity")
    var quantity: Int = 0

    @FieldName("price")
    lateinit var price: BigDecimal

    @FieldName("type")
    lateinit var type: String

    @FieldName("option")
    lateinit var option: String

    /**
     * The optional strings from here on may stay null; equals treats two nulls as equal and
     * hashCode adds 0 for each null.
     */
    @JvmField
    @FieldName("startTime")
    var startTime: String? = null
    @JvmField
    @FieldName("endTime")
    var endTime: String? = null
    @JvmField
    @FieldName("condition")
    var condition: String? = null
    @JvmField
    @FieldName("startDate")
    var startDate: String? = null
    @JvmField
    @FieldName("endDate")
    var endDate: String? = null

    @FieldName("loanDate")
    lateinit var loanDate: String
    @JvmField
    @FieldName("membersHoldInfo")
    var membersHoldInfo: MembersInfo? = null
    /**
     * Leaves the seven lateinit fields unassigned: account, accPw, stockInfo, price, type, option
     * and loanDate must be set before any method below reads them.
     */
    constructor() : super()

    constructor(
        membersUserInfo: MembersInfo?,
        account: String,
        membersAccInfo: MembersInfo?,
        accPw: String,
        stockInfo: StockInfo,
        quantity: Int,
        price: BigDecimal,
        type: String,
        option: String,
        startTime: String?,
        endTime: String?,
        condition: String?,
        startDate: String?,
        endDate: String?,
        loanDate: String,
        membersHoldInfo: MembersInfo?
    ) : super() {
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
        this.condition = condition
        this.startDate = startDate
        this.endDate = endDate
        this.loanDate = loanDate
        this.membersHoldInfo = membersHoldInfo
    }

    /**
     * Both flags are true for every instance, whatever the field values are.
     */
    override fun needsEncryption(): Boolean = true

    override fun needsSession(): Boolean = true

    /**
     * No default payload exists; callers rely on requestBody instead.
     */
    override fun emptyRequestBody(): AbstractRequestBody? = null

    /**
     * Each call builds a new body that stores this object itself rather than a copy of its fields.
     */
    override fun requestBody(): AbstractRequestBody =
        ObjectRequestBody().also { it.request = this }

    override fun transactionCode(): String = "FRRSELL1"

    /**
     * accPw is printed as **** so that logging a request does not expose the password; every other
     * field is printed as is, with nulls shown as "null".
     */
    override fun toString(): String =
        "FRRSELL1_RQ(membersUserInfo=$membersUserInfo, account=$account, membersAccInfo=$membersAccInfo, accPw=****, stockInfo=$stockInfo, quantity=$quantity, price=$price, type=$type, option=$option, startTime=$startTime, endTime=$endTime, condition=$condition, startDate=$startDate, endDate=$endDate, loanDate=$loanDate, membersHoldInfo=$membersHoldInfo)"

    /**
     * Folds in each field with the multiply-by-31 pattern, and Int overflow simply wraps around.
     * Nullable fields use Kotlin's null-safe hashCode, which returns 0 for null. For example, a
     * null membersUserInfo starts the result at 0, and the next step makes it 0 * 31 +
     * account.hashCode().
     */
    override fun hashCode(): Int {
        var result = membersUserInfo.hashCode()
        result = result * 31 + account.hashCode()
        result = result * 31 + membersAccInfo.hashCode()
        result = result * 31 + accPw.hashCode()
        result = result * 31 + stockInfo.hashCode()
        result = result * 31 + quantity.hashCode()
        result = result * 31 + price.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + option.hashCode()
        result = result * 31 + startTime.hashCode()
        result = result * 31 + endTime.hashCode()
        result = result * 31 + condition.hashCode()
        result = result * 31 + startDate.hashCode()
        result = result * 31 + endDate.hashCode()
        result = result * 31 + loanDate.hashCode()
        result = result * 31 + membersHoldInfo.hashCode()
        return result
    }

    /**
     * Compares the same sixteen fields that hashCode combines. price uses BigDecimal.equals, which
     * also checks scale, so 1.0 and 1.00 count as different prices.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellOrderRequest) return false

        if (membersUserInfo != other.membersUserInfo) return false
        if (account != other.account) return false
        if (membersAccInfo != other.membersAccInfo) return false
        if (accPw != other.accPw) return false
        if (stockInfo != other.stockInfo) return false
        if (quantity != other.quantity) return false
        if (price != other.price) return false
        if (type != other.type) return false
        if (option != other.option) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (condition != other.condition) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (loanDate != other.loanDate) return false
        if (membersHoldInfo != other.membersHoldInfo) return false

        return true
    }
}
