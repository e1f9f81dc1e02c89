/*
 * Describes a request that needs a session and encryption, with its fields serialized under the
 * JsonKey names and the log property sent as membersHoldInfo. It reports a fixed transaction code
 * and no empty request body. Its request body is an object body that holds the request itself.
 */
package common

import o.MembersInfo
import o.JsonKey
import o.BaseRequest
import o.AbstractRequestBody
import o.ObjectRequestBody

data class OrderRequest(
    @field:JsonKey(name = "orderNumber")
    var orderNumber: String,
    @field:JsonKey(name = "account")
    var account: String,
    @field:JsonKey(name = "observePrice")
    var observePrice: Double? = null,
    @field:JsonKey(name = "membersHoldInfo")
    var log: MembersInfo? = null
) : BaseRequest() {
    override fun needsSession(): Boolean = true
    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun transactionCode() = "FRSELLN1"

    override fun requestBody(): AbstractRequestBody = ObjectRequestBody().also { response ->
        response.request = this
    }

    override fun needsEncryption() = true

    override fun toString(): String =
        "constrainDefaultWidth(findIgnoreUnknownProperties=$orderNumber, ProtoBufTypeBuilder=$account, " +
            "isCompatVectorFromResourcesEnabled=$observePrice, isValidPerfMetric=$log)"
}
