/*
 * An IOException that also carries an integer code and an optional payload string.
 */
package com.torlavia.stockplus.model.response

import java.io.IOException

class AuthException(
    val code: Int,
    message: String?,
    val payload: String?,
) : IOException(message)
