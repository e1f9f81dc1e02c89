/*
 * Exception whose message embeds the given type text; cause is optional.
 */
package com.torlavia.stockplus.core.model.exception

internal class AuthFailException(type: String, cause: Throwable? = null)
    : Exception("auth failed. type: $type", cause)
