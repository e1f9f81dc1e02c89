package realtime

import o.BaseRequest
import o.MembersInfo
import o.FtsTableInfoCompanion
import o.ObjectRequestBody

internal data class Exclst01Request(
    @field:FieldKey("membersUserInfo")
    var membersUserInfo: MembersInfo?,

    @field:FieldKey("account")
    var account: String,

    @field:FieldKey("membersAccInfo")
    var membersAccInfo: MembersInfo?,

    @field:FieldKey("accPw")
    var accPw: String,

    @field:FieldKey("beginDate")
    var beginDate: String,

    @field:FieldKey("endDate")
    var endDate: String,

    @field:FieldKey("nextKey")
    var nextKey: MembersInfo?,
) : BaseRequest() {

    override fun requestBody(): FtsTableInfoCompanion {
        val parser = ObjectRequestBody()
        parser.request = this
        return parser
    }

    override fun transactionCode(): String = "EXCLST01"

    override fun emptyRequestBody(): FtsTableInfoCompanion? = null

    override fun needsEncryption(): Boolean = false

    override fun needsSession(): Boolean = false

    /**
     * Lists the same fields as the generated data-class text under the EXCLST01_RQ name, including
     * accPw.
     */
    override fun toString(): String =
        "EXCLST01_RQ(membersUserInfo=$membersUserInfo, account=$account, membersAccInfo=$membersAccInfo, " +
            "accPw=$accPw, beginDate=$beginDate, endDate=$endDate, nextKey=$nextKey)"
}
