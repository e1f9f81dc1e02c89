/*
 * Defines a session-bound, encrypted request for transaction code FRTRDRG1. Its body object points
 * back at the request itself, and its resultCode, resultMessage and result fields are bound to
 * JSON names through JsonName.
 */
package app

import java.io.IOException
import o.BaseRequest
import o.FieldNameReader
import o.AbstractRequestBody
import o.ObjectRequestBody
import o.JsonName

class ResultRequest: BaseRequest() {
    /**
     * No empty body is offered; requestBody alone supplies the payload.
     */
    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun requestBody(): AbstractRequestBody {
        return ObjectRequestBody().apply {
            // The body holds this very instance, so its annotated fields travel with it.
            this.request = this@ResultRequest
        }
    }

    override fun transactionCode(): String {
        return "FRTRDRG1"
    }

    companion object {
        @JvmField
        val TYPE: Int = 8

        // 객체의 각 항목을 element에 넘긴 뒤 값은 건너뜀
        @Throws(IOException::class)
        fun readObject(reader: com.google.gson.stream.JsonReader, element: FieldNameReader) {

            reader.beginObject()
            while (reader.hasNext()) {
                element.read(reader)

                reader.skipValue()
            }
            reader.endObject()
        }
    }

    override fun needsEncryption(): Boolean = true

    override fun needsSession(): Boolean = true

    /**
     * 결과 코드
     */
    @JvmField
    @JsonName(name = "resultCode")
    var resultCode: Int = 0

    /**
     * 결과 메시지
     */
    @JvmField
    @JsonName(name = "resultMessage")
    var resultMessage: String? = null

    @JvmField
    @JsonName(name = "result")
    var result: ResultData? = null
}
