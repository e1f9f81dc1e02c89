/*
 * Models a report section with four nullable properties tagged by serialized keys that match their
 * names. provider() wraps this instance in a SectionProvider, while fallbackProvider() wraps a new
 * empty one from create(), so the fallback shares no field values with this section.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class ReportSection : SectionBase<SectionProvider>() {

    @JvmField
    @SerializedKey(value = "membersAccInfo")
    var membersAccInfo: SessionLog? = null

    @JvmField
    @SerializedKey(value = "accPw")
    var accPw: String? = null

    @JvmField
    @SerializedKey(value = "account")
    var account: String? = null

    @JvmField
    @SerializedKey(value = "membersUserInfo")
    var membersUserInfo: SessionLog? = null

    override fun provider(): SectionProvider = SectionProvider().apply {
        section = this@ReportSection
    }

    override fun tag(): String = "FRTRDINF"

    override fun fallbackProvider(): SectionProvider = SectionProvider().apply {
        section = ReportSection.create()
    }

    override fun isEnabled(): Boolean = true
    companion object {
        const val MAX_ITEMS: Int = 8
        fun create(): ReportSection = ReportSection()

        @Throws(IOException::class)
        fun parseObject(
            reader: JsonReader,
            element: ReportParser
        ) {
            // Consumes exactly one JSON object: for {} hasNext is false at once and read is never
            // called, otherwise each entry gets one read followed by one skipValue before
            // endObject.
            reader.beginObject()
            while (reader.hasNext()) {
                element.read(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }

    override fun isRequired(): Boolean = true
}
