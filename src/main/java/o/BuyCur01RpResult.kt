/*
 * Describes the BUYCUR01 response as a transport object that needs a session and encryption and
 * carries an integer result code and an optional message, each mapped by a TransportField name.
 * requestBody wraps the instance in an ObjectRequestBody so it travels as its own body. equals,
 * hashCode and toString use only these two fields.
 */
package o

/**
 * BUYCUR01_RP
 */
class BuyCur01RpResult : BaseRequest() {
    override fun transactionCode(): String = "BUYCUR01"
    override fun emptyRequestBody(): AbstractRequestBody? = null
    override fun needsEncryption(): Boolean = true

    @field:TransportField(name = "resultCode")
    @JvmField
    var resultCode: Int = DEFAULT_RESULT_CODE

    @field:TransportField(name = "resultMessage")
    @JvmField
    var resultMessage: String? = null

    companion object {
        /**
         * resultCode holds 0 until a value is assigned.
         */
        const val DEFAULT_RESULT_CODE = 0
    }

    // Wraps this response in its event so it can be delivered to listeners
    override fun requestBody(): AbstractRequestBody {
        val event = ObjectRequestBody()
        event.request = this
        return event
    }

    override fun toString(): String {
        return "BUYCUR01_RP(resultCode=$resultCode, resultMessage=$resultMessage)"
    }

    override fun hashCode(): Int {
        var result = 0
        // With resultCode 5 and a null message, the result is 31*0+5=5, then 31*5+0=155.
        result = 31 * result + resultCode.hashCode()
        result = 31 * result + (resultMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality checks only the two fields, so instances with the same code and message are
        // equal whatever other state they carry.
        if (other !is BuyCur01RpResult) return false
        if (resultCode != other.resultCode) return false
        if (resultMessage != other.resultMessage) return false

        return true
    }

    override fun needsSession(): Boolean {
        return true
    }

}
