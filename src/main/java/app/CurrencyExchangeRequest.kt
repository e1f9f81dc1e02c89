/*
 * Describes a currency exchange transaction request and how it is sent. Its nine constructor
 * properties are serialized under the names given in their JsonField annotations. requestBody
 * hands the whole object to an ObjectRequestBody as the payload, and transactionCode tags the
 * request with a fixed code. The overrides report that the request needs a session and encryption.
 * equals and hashCode cover all nine properties, so two requests with the same values compare
 * equal and hash alike.
 */
package app

import o.BaseRequest
import o.MembersInfo
import o.AbstractRequestBody
import o.ObjectRequestBody
import java.math.BigDecimal
import o.JsonField

class CurrencyExchangeRequest constructor(
    /**
     * 회원 정보
     */
    @JsonField(name = "membersUserInfo")
    var membersUserInfo: MembersInfo?,

    /**
     * 계좌
     */
    @JsonField(name = "account")
    var account: String,

    /**
     * 회원 계좌정보
     */
    @JsonField(name = "membersAccInfo")
    var membersAccInfo: MembersInfo?,

    /**
     * 계좌 비밀번호
     */
    @JsonField(name = "accPw")
    var accPw: String,

    /**
     * 거래낭 통화 종류
     */
    @JsonField(name = "currencyType")
    var currencyType: String,

    /**
     * 거래 환율
     */
    @JsonField(name = "rate")
    var rate: BigDecimal,

    /**
     * 구매 가격
     */
    @JsonField(name = "buyPrice")
    var buyPrice: BigDecimal,

    /**
     * 판매 가격
     */
    @JsonField(name = "sellPrice")
    var sellPrice: BigDecimal,

    /**
     * 거래소 정보
     */
    @JsonField(name = "membersExchangeInfo")
    var membersExchangeInfo: MembersInfo?,
) : BaseRequest() {
    /**
     * No-arg constructor that sets every property to a default: null for the three MembersInfo
     * fields, empty strings for the text fields and BigDecimal.ZERO for the amounts.
     */
    constructor() : this(null, "", null,
        "", "", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null)

    /**
     * Returns null here; requestBody below always returns a body built from this object.
     */
    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    /**
     * Wraps this object as the request of an ObjectRequestBody, so the payload is the annotated
     * properties above.
     */
    override fun requestBody(): AbstractRequestBody {
        val writer = ObjectRequestBody()
        writer.request = this
        return writer
    }

    /**
     * 인식기 식별자
     */
    override fun transactionCode(): String {
        return "BUYCUR01"
    }

    /**
     * The labels in this string do not match the property names; map them to properties by their
     * order, which follows the constructor.
     */
    override fun toString(): String {
        return "validateHandle(" +
                "updateCustomInfoIndex=$membersUserInfo, " +
                "isValidPerfMetric=$account, " +
                "BuiltInFictitiousFunctionClassFactory=$membersAccInfo, " +
                "isCompatVectorFromResourcesEnabled=$accPw, " +
                "findIgnoreUnknownProperties=$currencyType, " +
                "setIconSize=$rate, " +
                "ProtoBufTypeBuilder=$buyPrice, " +
                "UserApiClientshippingAddresses2=$sellPrice, " +
                "UserApiClientshippingAddresses1=$membersExchangeInfo)"
    }

    /**
     * Standard 31-multiplier hash over all nine properties in constructor order. On a nullable
     * MembersInfo, Kotlin's hashCode() returns 0 when the value is null, so a null field adds
     * nothing.
     */
    override fun hashCode(): Int {
        var result: Int = membersUserInfo.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + membersAccInfo.hashCode()
        result = 31 * result + accPw.hashCode()
        result = 31 * result + currencyType.hashCode()
        result = 31 * result + rate.hashCode()
        result = 31 * result + buyPrice.hashCode()
        result = 31 * result + sellPrice.hashCode()
        result = 31 * result + membersExchangeInfo.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyExchangeRequest) return false
        if (membersUserInfo != other.membersUserInfo) {
            return false
        }
        if (account != other.account) {
            return false
        }
        if (membersAccInfo != other.membersAccInfo) {
            return false
        }
        if (accPw != other.accPw) {
            return false
        }
        if (currencyType != other.currencyType) {
            return false
        }
        // BigDecimal equality compares scale as well as value, so a rate of 1.0 is not equal to
        // 1.00. hashCode follows the same rule, which keeps the two methods consistent.
        if (rate != other.rate) {
            return false
        }
        if (buyPrice != other.buyPrice) {
            return false
        }
        if (sellPrice != other.sellPrice) {
            return false
        }
        if (membersExchangeInfo != other.membersExchangeInfo) {
            return false
        }
        return true
    }
    /**
     * Both flags are fixed at true for every instance of this request.
     */
    override fun needsSession(): Boolean {
        return true
    }
    override fun needsEncryption(): Boolean {
        return true
    }

}
