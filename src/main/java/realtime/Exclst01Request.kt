/*
 * Describes the EXCLST01 request, whose fields are serialized under their JsonKey names.
 * requestBody wraps the request in an ObjectRequestBody. The request needs neither encryption nor
 * a session, and it has no empty body.
 */
package realtime

import o.JsonKey
import o.BaseRequest
import o.MembersInfo
import o.AbstractRequestBody
import o.ObjectRequestBody

internal data class Exclst01Request(
    @field:JsonKey("membersUserInfo")
    var membersUserInfo: MembersInfo?,

    @field:JsonKey("account")
    var account: String,

    @field:JsonKey("membersAccInfo")
    var membersAccInfo: MembersInfo?,

    @field:JsonKey("accPw")
    var accPw: String,

    @field:JsonKey("beginDate")
    var beginDate: String,

    @field:JsonKey("endDate")
    var endDate: String,

    @field:JsonKey("nextKey")
    var nextKey: MembersInfo?,
) : BaseRequest() {

    override fun requestBody(): AbstractRequestBody {
        // Each call builds a new body that refers to this request, so changes made later to the
        // var fields show up in it.
        val parser = ObjectRequestBody()
        parser.request = this
        return parser
    }

    override fun transactionCode(): String = "EXCLST01"

    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun needsEncryption(): Boolean = false

    override fun needsSession(): Boolean = false

    /**
     * Lists the same fields as the generated data-class text under the EXCLST01_RQ name, with accPw
     * masked.
     */
    override fun toString(): String =
        "EXCLST01_RQ(membersUserInfo=$membersUserInfo, account=$account, membersAccInfo=$membersAccInfo, " +
            "accPw=****, beginDate=$beginDate, endDate=$endDate, nextKey=$nextKey)"
}
