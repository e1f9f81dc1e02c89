package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class InvestLevelHistoryActivity: TransactionRequest() {

    @FieldKey(name = "accPw") public lateinit var accPw: String
    @FieldKey(name = "account") public lateinit var account: String
    @FieldKey(name = "type") @JvmField public var type: Int = 0

    @FieldKey(name = "membersUserInfo") public lateinit var membersUserInfo: DataBlock

    /**
     * Paging key for the next request.
     */
    @FieldKey(name = "nextKey") public lateinit var nextKey: DataBlock
    @FieldKey(name = "applyExchangeRate") @JvmField public var applyExchangeRate: Int? = null
    @FieldKey(name = "feesType") @JvmField public var feesType: Int = 0
    @FieldKey(name = "applyExtendedTrade") @JvmField public var applyExtendedTrade: Int? = null

    @FieldKey(name = "membersAccInfo") public lateinit var membersAccInfo: DataBlock

    companion object {
        fun create() = InvestLevelHistoryActivity()

        @Throws(IOException::class)
        fun readObject(reader: JsonReader, handler: JsonFieldHandler) {
            // Each field goes to the handler, then its value is skipped. The handler must only
            // inspect the name and leave the value unread, or the skip would consume the next
            // field.
            reader.beginObject()
            while (reader.hasNext()) {
                handler.handle(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }

    override fun requiresAuth(): Boolean = true

    /**
     * The empty payload wraps a fresh instance, while createPayload wraps this instance with its
     * filled fields.
     */
    override fun createEmptyPayload(): TransactionPayload =
        PayloadEnvelope().also { it.content = create() }

    override fun transactionCode(): String = "FRACCT01"

    override fun requiresEncryption(): Boolean = true

    override fun createPayload(): TransactionPayload = PayloadEnvelope().also {
        it.content = this
    }

}
