package o

data class LogEntry(
    @field:JsonField(value = "membersUserInfo")
    var log: MembersUserInfo? = null,

    @field:JsonField(value = "account")
    var account: String? = null
) : BaseRequest() {
    /**
     * Fixed type code under which this payload is logged.
     */
    override fun transactionCode(): String = "LOGENC01"

    override fun toString(): String =
        "removeLabels(BuiltInFictitiousFunctionClassFactory=$log, isValidPerfMetric=$account)"

    override fun needsEncryption(): Boolean = false

    override fun emptyRequestBody(): FtsTableInfoCompanion? = null

    /**
     * Always valid and never trimmed, with no fallback wrapper.
     */
    override fun needsSession(): Boolean = true

    /**
     * The wrapper keeps a reference back to this entry.
     */
    override fun requestBody(): FtsTableInfoCompanion = ObjectRequestBody().also { it.request = this } as FtsTableInfoCompanion
}
