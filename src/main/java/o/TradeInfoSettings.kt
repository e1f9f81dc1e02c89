package o

import com.google.gson.stream.JsonReader

class TradeInfoSettings : BaseSettings() {

    companion object {
        const val SIZE = 8

        fun create() = TradeInfoSettings()

        fun readObject(reader: JsonReader, element: FieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                element.readField(reader)
                // Each field is skipped after readField, so the fields are consumed without being
                // stored.
                reader.skipValue()
            }
            reader.endObject()
        }

    }

    @JvmField
    @JsonKey(name = "membersAccInfo")
    var membersAccInfo: AccountInfo? = null

    @JvmField
    @JsonKey(name = "account")
    var account: String? = null

    /**
     * Holds the account password as a plain nullable string.
     */
    @JvmField
    @JsonKey(name = "accPw")
    var accPw: String? = null

    @JvmField
    @JsonKey(name = "membersUserInfo")
    var membersUserInfo: AccountInfo? = null

    override fun collectionWithSelf(): ItemCollection? {
        return ConfigCollectionProvider().apply { settings = this@TradeInfoSettings }
    }

    override fun getCode(): String {
        // Same code string for every instance; it keys these settings apart from other
        // BaseSettings types.
        return "FRWTRDIN"
    }

    override fun collectionWithDefault(): ItemCollection? {
        // The default collection wraps a fresh instance, so all four fields are null there.
        return ConfigCollectionProvider().apply { settings = create() }
    }

    override fun isFlagged(): Boolean {
        return true
    }

    override fun isActive(): Boolean {
        return true
    }

}
