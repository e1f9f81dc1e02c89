/*
 * Clears the handler's loading flag after a response or a failure. After a response, the result is
 * logged when an entity type is present and the status message is stored. requestNext is then
 * called until isFinished holds. A failure only clears the flag.
 */
package realtime

import common.ResponseListener

class HintIndexCallback internal constructor(private val index: RequestHandler) : ResponseListener {
    override fun onResponse(entityType: String?, entityId: String?, result: ByteArray?, successCode: Int, statusMessage: String?) {
        index.state.isLoading.setValue(false)
        if (entityType != null) {
            NetworkLog.ensureInitialized()
            NetworkLogRecorder.record(entityType, entityId, result, successCode, null, LogSource.RESPONSE, null)
        }
        index.state.statusMessage = statusMessage
        if (!RequestHandler.isFinished(index)) {
            RequestHandler.requestNext(index)
        }
    }

    override fun onFailure() {
        index.state.isLoading.setValue(false)
    }
}
