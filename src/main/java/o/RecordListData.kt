package o

class RecordListData : TransactionData() {
    @FieldName(name = "recordArray")
    @JvmField
    var recordArray: List<List<String>>? = null

    @FieldName(name = "fieldArray")
    @JvmField
    var fieldArray: List<String>? = null

    @FieldName(name = "nextKey")
    @JvmField
    var nextKey: PagingKey? = null

    @FieldName(name = "notice")
    @JvmField
    var notice: String? = null

    /**
     * Fixed code identifying this transaction request.
     */
    override fun transactionCode(): String {
        return "FRTRDLS1"
    }

    override fun fallbackEnvelope(): TransactionEnvelope? {
        return null
    }

    override fun toEnvelope(): TransactionEnvelope {
        return DataEnvelope().also { it.data = this }
    }

    /**
     * Always false: responses are treated as not continued even when nextKey is set.
     */
    override fun isContinued(): Boolean {
        return false
    }

    /**
     * Always reports records, even when recordArray is null or empty.
     */
    override fun hasRecords(): Boolean {
        return true
    }

    companion object
}
