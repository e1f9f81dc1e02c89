/*
 * Passes messages to MessageDispatcher, dropping null or empty ones; whitespace-only text still
 * goes through.
 */
package com.torlavia.stockplus.feature.usarealtime

import common.MessageDispatcher

internal object NonEmptyStringHandler : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) {
            MessageDispatcher.dispatch(message)
        }
    }
}
