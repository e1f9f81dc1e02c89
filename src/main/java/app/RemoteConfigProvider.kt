package app

import com.google.gson.stream.JsonReader
import java.io.IOException
import o.JsonField

class RemoteConfigProvider : ApiRequest() {

    @field:JsonField(name = "account")
    @JvmField
    var account: String? = null

    @field:JsonField(name = "accPw")
    @JvmField
    var accPassword: String? = null

    @field:JsonField(name = "membersSignInfo")
    @JvmField
    var membersSignInfo: MemberInfo? = null

    @field:JsonField(name = "membersAccInfo")
    @JvmField
    var membersAccInfo: MemberInfo? = null

    @field:JsonField(name = "membersUserInfo")
    @JvmField
    var membersUserInfo: MemberInfo? = null

    @field:JsonField(name = "stockInfo")
    @JvmField
    var stockInfo: StockInfo? = null

    @field:JsonField(name = "originOrderNum")
    @JvmField
    var originOrderNum: String? = null

    companion object Factory {
        @JvmStatic
        fun create(): RemoteConfigProvider {
            return RemoteConfigProvider()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun read(reader: JsonReader, `in`: JsonFieldReader) {
            // The object must be opened and closed here, or the reader is left mid-object for the
            // caller.
            reader.beginObject()
            while (reader.hasNext()) {
                // Each member is offered to the field reader first, and then its value is skipped
                // so the loop moves on to the next name.
                `in`.read(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }

    // The response is created up front and handed out by the provider.
    override fun responseProvider(): ValueProvider {
        // Each call returns a new, empty response instance for the parsed data to fill.
        val provider = ConstantProvider()
        provider.value = create()
        return provider as ValueProvider
    }

    override fun transactionCode(): String {
        return "FRCNL001"
    }

    override fun requiresLogin(): Boolean {
        return true
    }

    /**
     * This request needs a signed-in session and an encrypted payload, since it carries account
     * and password fields.
     */
    override fun isEncrypted(): Boolean {
        return true
    }

    override fun requestProvider(): ValueProvider {
        // The request itself is returned, not a copy, so field values set after this call are
        // still sent.
        val provider = ConstantProvider()
        provider.value = this
        return provider as ValueProvider
    }
}
