package realtime

import o.BaseRequest

internal data class Exclst01Request(
    @field:FieldKey("membersUserInfo")
    var membersUserInfo: EventLog?,

    @field:FieldKey("account")
    var account: String,

    @field:FieldKey("membersAccInfo")
    var membersAccInfo: EventLog?,

    @field:FieldKey("accPw")
    var accPw: String,

    @field:FieldKey("beginDate")
    var beginDate: String,

    @field:FieldKey("endDate")
    var endDate: String,

    @field:FieldKey("nextKey")
    var nextKey: EventLog?,
) : BaseRequest() {

    override fun requestBody(): RequestParser {
        val parser = DefaultRequestParser()
        parser.request = this
        return parser
    }

    override fun transactionCode(): String = "EXCLST01"

    override fun emptyRequestBody(): RequestParser? = null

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
