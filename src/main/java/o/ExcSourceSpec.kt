/*
 * Describes a session-bound, unencrypted request that carries member info and a currency type, and
 * it serializes by handing itself to an ObjectRequestBody. Its companion walks a JSON object
 * through a FieldNameReader.
 */
package o

import com.google.gson.stream.JsonReader
import java.io.IOException

class ExcSourceSpec : BaseRequest() {

    @JsonKey("membersUserInfo")
    var membersUserInfo: MembersInfo?
        = null
    @JsonKey("currencyType")
    var currencyType: Int? = 0


    override fun requestBody(): AbstractRequestBody {
        val serializer = ObjectRequestBody()
        // The body reads its fields from this instance.
        serializer.request = this
        return serializer
    }

    override fun transactionCode(): String {
        return "EXCSRC01"
    }

    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    override fun needsEncryption(): Boolean {
        return false
    }

    override fun needsSession(): Boolean {
        return true
    }

    companion object {
        const val TYPE_ID = 8

        /**
         * 객체의 각 항목을 핸들러에 넘긴 뒤 그 값을 건너뛴다
         */
        @Throws(IOException::class)
        fun readObject(reader: JsonReader, element: FieldNameReader)
        {
            reader.beginObject()

            // After readField, skipValue consumes the entry's value, so endObject finds the object
            // fully read.
            while (reader.hasNext()) {
                element.readField(reader)
                reader.skipValue()
            }

            reader.endObject()
        }
    }
}
