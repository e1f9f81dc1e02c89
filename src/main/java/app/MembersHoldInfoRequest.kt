package app

import com.google.gson.stream.JsonReader
import java.io.IOException
import o.JsonKey

class MembersHoldInfoRequest : TransactionRequest() {

    companion object  {
        // lets the element read each entry, then skips the entry's value
        @Throws(IOException::class)
        fun readObject(reader: JsonReader, element: JsonFieldReader) {
            reader.beginObject()
            // Each entry is handed to the element first and its value is skipped afterwards, so
            // the element must consume only the name and leave the value unread.
            while (reader.hasNext()) {
                element.read(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }

    @JsonKey(name = "orderNumber")
    var orderNumber: String? = null

    @JsonKey(name = "account")
    var account: String? = null

    @JsonKey(name = "membersHoldInfo")
    var membersHoldInfo: MembersHoldInfo? = null

    override fun requiresLogin(): Boolean {
        return true
    }

    /**
     * The payload holds a reference back to this request rather than copies of its fields.
     */
    override fun inputPayload(): RequestPayload {
        val result = MembersHoldInfoPayload()
        result.request = this
        return result
    }

    /**
     * No output payload is declared for this transaction.
     */
    override fun outputPayload(): RequestPayload? {
        return null
    }

    override fun transactionCode(): String {
        return "FRRSEL01"
    }

    override fun requiresAccount(): Boolean {
        return true
    }
}
