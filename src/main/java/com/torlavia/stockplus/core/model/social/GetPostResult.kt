package com.torlavia.stockplus.core.model.social

/**
 * A post lookup yields either a Success holding one PostEntity or an Error whose fields all
 * default to null or false.
 */
sealed interface GetPostResult {
    data class Error(
        val code: String? = null,
        val message: Any? = null,
        val isAlert: Boolean = false,
        val title: String? = null
    ) : GetPostResult

    data class Success(
        val post: com.torlavia.stockplus.core.model.social.PostEntity
    ) : GetPostResult
}
