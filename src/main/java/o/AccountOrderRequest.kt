/*
 * Defines a session- and account-bound transaction request that carries an order number and
 * account and answers with its own transaction code. Its response handler gets a link back to this
 * request before being returned, and it supplies no fallback handler.
 */
package o

import com.google.gson.stream.JsonReader

class AccountOrderRequest :
    TransactionRequest() {

    companion object {
        const val REQUEST_TYPE = 8

        /**
         * Calls the field reader once for each remaining entry and then discards the next value
         * with skipValue, so the reader must stop where a value starts.
         */
        fun parseObject(reader: JsonReader, `object`: JsonFieldReader){
            reader.beginObject()
            while (reader.hasNext()) {
                `object`.read(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }

    @JsonField(name = "orderNumber")
    @JvmField
    var orderNumber: String? = null

    @JsonField(name = "account")
    @JvmField
    var account: String? = null

    override fun createResponseHandler(): ResponseHandler {
        val handler = AccountOrderResponseHandler()
        handler.request = this
        return handler
    }

    override fun needsSession(): Boolean {
        return true
    }

    override fun needsAccount(): Boolean {
        return true
    }

    override fun getTransactionCode(): String {
        return "FRRCNL01"
    }

    override fun createFallbackHandler(): ResponseHandler? {
        return null
    }
}
