/*
 * Declares a transaction message whose request and response are both JSON, carrying an account
 * string, a password string and three AccountInfo blocks. The request factory wraps this very
 * instance, while each response factory wraps a new object from create(), so a parsed response is
 * held apart from the request. The companion's readObject walks one JSON object, passing each name
 * to an ElementReader and skipping every value.
 */
package realtime

import com.google.gson.stream.JsonReader
import java.io.IOException
import o.JsonName

@Suppress("unused")
class AccountSession : TransactionMessage() {
    /**
     * This is a getter, so every read builds a separate factory, and each one is bound to this
     * same instance.
     */
    override val requestFactory: MessageFactory
        get() = InstanceMessageFactory().apply { instance = this@AccountSession }

    override val trCode: String
        get() = "FRTRDRG1"

    override fun responseFactory(): MessageFactory =
        InstanceMessageFactory().apply { instance = create() }

    override val isRequestJson: Boolean
        get() = true

    override val isResponseJson: Boolean
        get() = true

    @JvmField
    @JsonName("data")
    var data: AccountInfo? = null

    @JvmField
    @JsonName("membersUserInfo")
    var membersUserInfo: AccountInfo? = null

    @JvmField
    @JsonName("membersAccInfo")
    var membersAccInfo: AccountInfo? = null

    @JvmField
    @JsonName("account")
    var account: String? = null

    @JvmField
    @JsonName("accPw")
    var accPw: String? = null

    companion object {
        const val SIZE: Int = 8

        fun create(): AccountSession {
            return AccountSession()
        }

        // Hands each field name of the object to the element reader and skips its value.
        @Throws(IOException::class)
        fun readObject(reader: JsonReader, element: ElementReader) {

            reader.beginObject()

            // The loop ends when the object has no more fields, so an empty object never calls
            // readName; beginObject and endObject make the reader throw if the tokens do not form
            // an object.
            while (reader.hasNext()) {
                element.readName(reader)

                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
