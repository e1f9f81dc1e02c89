/*
 * Groups string error codes for comparison with an errorCode value, such as
 * SocialErrorEntity.errorCode.
 */
package com.torlavia.stockplus.network.entities.social

object SocialErrorCode {

    const val TOO_MANY_POST_REQUEST = "A00017"
    const val TOO_MANY_REPLY_REQUEST = "A00021"
    const val INVALID_URL = "A00010"
    const val BLOCKED_USER = "A00027"

}
