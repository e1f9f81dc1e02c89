/*
 * Reports the completed status on every logged callback, ignoring the type and code.
 */
package app

import o.LogType

internal class LogCompletionCallback() : LogCallback {
    override fun onLogged(type: LogType, code: Int) {
        StatusLogger.log(StatusMessages.COMPLETED)
    }
}
