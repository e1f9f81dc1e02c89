package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class FrtrdInfoSection : TrResponse() {
    @JsonKey(name = "result")
    var result: FrtrdInfoResult? = null

    @JsonKey(name = "registed")
    var registered: Boolean = false

    override fun apiCode(): String {
        return "FRTRDINF"
    }

    override fun requiresLogin(): Boolean {
        return true
    }

    override fun requiresAccount(): Boolean {
        return true
    }

    override fun toEvent(): ResponseEvent {
        return FrtrdInfoEvent().apply {
            this.response = this@FrtrdInfoSection
        }
    }

    override fun toFailureEvent(): ResponseEvent? {
        return null
    }

    companion object {
        @Throws(IOException::class)
        fun readObject(reader: JsonReader, obj: FieldNameReader) {
            // This must be called with the reader positioned at an object start. It consumes the
            // whole object, including the closing brace.
            reader.beginObject()
            while (reader.hasNext()) {
                // field names are consumed and their values skipped
                obj.read(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
