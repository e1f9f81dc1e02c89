/*
 * Network logger that forwards each request, response, body and status code to the log recorder
 * with the default record type.
 */
package app

class LogWriter internal constructor() : NetworkLogger {

    override fun onLog(
        request: String,
        response: String?,
        requestBody: ByteArray?,
        responseCode: Int,
        error: String?
    ) {
        // prepare runs before record on every log call.
        LogHelper.prepare()
        // The error argument is dropped; null goes in its place, and a new NoOpStep is passed as
        // the callback.
        LogRecorder.record(
            request,
            response,
            requestBody,
            responseCode,
            null,
            RecordType.DEFAULT,
            NoOpStep()
        )
    }
}
