/*
 * Notifies the result monitor, then records the fields as a RESULT log that reports completion;
 * serverResponse is not passed on.
 */
package app

import o.LogType
import common.ResultListener

internal class LogResultListener : ResultListener {

    override fun onResult(
        str1: String,
        str2: String?,
        purchaseError: ByteArray?,
        error: Int,
        serverResponse: String?,
    ) {
        ResultMonitor.onResultReceived()
        LogRecorder.record(str1, str2, purchaseError, error,
            null,
            LogType.RESULT,
            LogCompletionCallback())
    }
}
