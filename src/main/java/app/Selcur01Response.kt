package app

/**
 * SELCUR01 のレスポンス
 */
data class Selcur01Response(
    /**
     * 処理結果
     */
    @field:PData(name = "resultCode")
    val resultCode: Int = 0,
    /**
     * 処理結果メッセージ
     */
    @field:PData(name = "resultMessage")
    val resultMessage: String,
) : BaseResponse() {

    override fun toResult(): ResponseResult {
        val message = ResponseWrapper()
        message.T = this
        return message as ResponseResult
    }

    override fun statusText(): String = ""

    override fun toString(): String =
        "SELCUR01_RP(resultCode=$resultCode, resultMessage=$resultMessage)"

    override fun asDomain(): ResponseResult? = null

    override fun isSuccess(): Boolean = true

    override fun isFinished(): Boolean = true

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
