package o

data class LogEntry(
    @field:JsonField(value = "membersUserInfo")
    var log: MembersUserInfo? = null,

    @field:JsonField(value = "account")
    var account: String? = null
) : BasePayload() {
    /**
     * Fixed type code under which this payload is logged.
     */
    override fun logType(): String = "LOGENC01"

    override fun toString(): String =
        "removeLabels(BuiltInFictitiousFunctionClassFactory=$log, isValidPerfMetric=$account)"

    override fun isTrimmed(): Boolean = false

    override fun fallbackWrapper(): PayloadWrapper? = null

    /**
     * Always valid and never trimmed, with no fallback wrapper.
     */
    override fun isValid(): Boolean = true

    /**
     * The wrapper keeps a reference back to this entry.
     */
    override fun createWrapper(): PayloadWrapper = LogEntryWrapper().also { it.entry = this } as PayloadWrapper
}
