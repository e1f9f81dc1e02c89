/*
 * Describes an account request sent under transaction code FRACCT01 and reports that it needs a
 * session and encryption. JsonKey fields carry credentials, type, fee and exchange-rate options
 * and nested member info. requestBody wraps this filled instance, while emptyRequestBody wraps a
 * fresh one.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class InvestLevelHistoryActivity: BaseRequest() {

    /**
     * The lateinit fields throw if they are read before assignment.
     */
    @JsonKey(name = "accPw") public lateinit var accPw: String
    @JsonKey(name = "account") public lateinit var account: String
    @JsonKey(name = "type") @JvmField public var type: Int = 0

    @JsonKey(name = "membersUserInfo") public lateinit var membersUserInfo: MembersInfo

    @JsonKey(name = "nextKey") public lateinit var nextKey: MembersInfo
    /**
     * Nullable Int, so null means the field was not set, unlike feesType, which defaults to 0.
     */
    @JsonKey(name = "applyExchangeRate") @JvmField public var applyExchangeRate: Int? = null
    @JsonKey(name = "feesType") @JvmField public var feesType: Int = 0
    @JsonKey(name = "applyExtendedTrade") @JvmField public var applyExtendedTrade: Int? = null

    @JsonKey(name = "membersAccInfo") public lateinit var membersAccInfo: MembersInfo

    companion object {
        fun create() = InvestLevelHistoryActivity()

        @Throws(IOException::class)
        fun readObject(reader: JsonReader, handler: FieldNameReader) {
            // Expects the reader at an object start; each field goes to the handler and then its
            // value is skipped.
            reader.beginObject()
            while (reader.hasNext()) {
                handler.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }

    override fun needsSession(): Boolean = true

    /**
     * The empty payload wraps a fresh instance, while requestBody wraps this instance with its
     * filled fields.
     */
    override fun emptyRequestBody(): AbstractRequestBody =
        ObjectRequestBody().also { it.request = create() }

    override fun transactionCode(): String = "FRACCT01"

    override fun needsEncryption(): Boolean = true

    override fun requestBody(): AbstractRequestBody = ObjectRequestBody().also {
        it.request = this
    }

}
