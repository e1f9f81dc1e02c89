package o

import com.google.gson.stream.JsonReader

class SegmentLengthSettings : BaseSettings() {

    companion object {
        /**
         * Mutable private copy; getCode returns the literal, so the two can differ if code is ever
         * reassigned.
         */
        private var code = "FREXCR01"

        const val SIZE = 0

        fun fetchCode(): String = code

        fun readObject(reader: JsonReader, element: FieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                element.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }

    }

    @JvmField
    @JsonKey(name = "baseRate")
    var baseRate: Double? = null

    override fun collectionWithSelf(): ItemCollection? {
        return SegmentLengthCollection().apply { settings = this@SegmentLengthSettings }
    }

    override fun getCode(): String {
        return "FREXCR01"
    }

    override fun collectionWithDefault(): ItemCollection? {
        // No default collection exists for this type, unlike settings that build one from a fresh
        // instance.
        return null
    }

    override fun isFlagged(): Boolean {
        return false
    }

    override fun isActive(): Boolean {
        return true
    }

}
