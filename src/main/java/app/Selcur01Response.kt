/*
 * Holds the SELCUR01 result code and message and plugs them into BaseRequest. It wraps itself in
 * an ObjectRequestBody, reports an empty transaction code and no empty body, and asks for both
 * encryption and a session.
 */
package app

import o.BaseRequest
import o.AbstractRequestBody
import o.JsonKey
import o.ObjectRequestBody

/**
 * SELCUR01 のレスポンス
 */
data class Selcur01Response(
    /**
     * 処理結果
     */
    @field:JsonKey(name = "resultCode")
    val resultCode: Int = 0,
    /**
     * 処理結果メッセージ
     */
    @field:JsonKey(name = "resultMessage")
    val resultMessage: String,
) : BaseRequest() {

    /**
     * The returned body holds this instance as its request.
     */
    override fun requestBody(): AbstractRequestBody {
        val message = ObjectRequestBody()
        message.request = this
        return message as AbstractRequestBody
    }

    override fun transactionCode(): String = ""

    override fun toString(): String =
        "SELCUR01_RP(resultCode=$resultCode, resultMessage=$resultMessage)"

    override fun emptyRequestBody(): AbstractRequestBody? = null

    override fun needsEncryption(): Boolean = true

    override fun needsSession(): Boolean = true

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
