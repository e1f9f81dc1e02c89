/*
 * Builds the FRMDF001 order request. Each property is sent under the key named by its @FieldName
 * annotation. Both bodies wrap a request in an ObjectRequestBody: requestBody and dispatch wrap
 * this instance, and emptyRequestBody wraps a blank one. The request asks for encryption and a
 * session.
 */
package realtime

import o.BaseRequest
import o.FieldNameReader
import o.MembersInfo
import o.StockIdentifier
import o.AbstractRequestBody
import o.ObjectRequestBody
import com.google.gson.stream.JsonReader
import java.math.BigDecimal
import o.FieldName

/**
 * 주문 요청 @FRMDF001
 *
 *
 */
class OrderRequest : BaseRequest() {
    companion object {
        fun create() = OrderRequest()

        /** An order of [type] on [side] ("option") for the target's account. */
        fun create(target: OrderTarget, side: String, type: String) = OrderRequest().also {
            it.account = target.account.number
            it.option = side
            it.type = type
        }

        /**
         * At each entry it passes the reader to element, then skips one value, until the object
         * ends.
         */
        fun JsonReader.readObject(element: FieldNameReader) {
            beginObject()
            while (hasNext()) {
                element.read(this)
                skipValue()
            }
            endObject()
        }
    }

    @FieldName(value = "accPw")
    var accountPassword: String? = null

    @FieldName(value = "type")
    var type: String? = null

    @FieldName(value = "stockInfo")
    var stockInfo: StockIdentifier? = null

    /**
     * 계좌번호 (String)
     */
    @FieldName(value = "account")
    var account: String? = null

    /**
     * Holds the side given to create.
     */
    @FieldName(value = "option")
    var option: String? = null

    @FieldName(value = "originOrderNum")
    var originOrderNum: String? = null

    @FieldName(value = "membersAccInfo")
    var accountInfo: MembersInfo? = null

    /**
     * 사용자 정보
     */
    @FieldName(value = "membersUserInfo")
    var userInfo: MembersInfo? = null

    /**
     * 주문수량
     */
    @FieldName(value = "quantity")
    var quantity: Int? = null

    @FieldName(value = "membersSignInfo")
    var signInfo: MembersInfo? = null

    /**
     * 주문가격
     */
    @FieldName(value = "price")
    var price: BigDecimal? = null

    /**
     * Matches the code in the class comment.
     */
    override fun transactionCode() = "FRMDF001"

    override fun requestBody(): AbstractRequestBody {
        val request = ObjectRequestBody()
        request.request = this
        return request
    }

    /**
     * Unlike requestBody, this owner is a fresh instance with every field null.
     */
    override fun emptyRequestBody(): AbstractRequestBody = ObjectRequestBody().also { it.request = OrderRequest.create() }

    /**
     * Both flags are true for every order.
     */
    override fun needsEncryption() = true

    override fun needsSession() = true

    /** The body the order is sent as. */
    fun dispatch(): AbstractRequestBody = requestBody()
}
