/*
 * Describes a request with transaction code FRDEPT01 that needs a session and encryption. Its body
 * object holds the request itself, whose items list of value and caption entries is the annotated
 * payload. There is no empty-body form.
 */
package app

import o.FieldNameReader
import com.google.gson.annotations.SerializedName
import o.BaseRequest
import o.AbstractRequestBody
import o.ObjectRequestBody
import com.google.gson.stream.JsonReader

class DepositItemsRequest : BaseRequest() {

    @SerializedName("items")
    var depositItems = ArrayList<DepositItem>()

    class DepositItem {
        @SerializedName("value")
        var value: String? = null

        @SerializedName("caption")
        var caption: String? = null


        companion object Parser {
            // Reads each field name of the object and skips its value
            fun parse(reader: JsonReader, element: FieldNameReader) {
                reader.beginObject()
                while (reader.hasNext()) {
                    // Every name falls to the else branch, so each name is read through element
                    // but no field is stored.
                    when (element.readName(reader)) {
                        else -> reader.skipValue()
                    }

                }
                reader.endObject()
            }
        }
    }

    override fun requestBody(): AbstractRequestBody = ObjectRequestBody().apply {
        // The body keeps a reference to this request, so the depositItems list must be filled
        // before the body is used.
        request = this@DepositItemsRequest
    }

    override fun transactionCode(): String = "FRDEPT01"

    /**
     * Returning null means this request offers no empty-body variant.
     */
    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun needsSession(): Boolean = true

    override fun needsEncryption(): Boolean = true

}
