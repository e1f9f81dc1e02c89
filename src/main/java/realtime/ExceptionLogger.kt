/*
 * Sends an exception's tagged message, when it has one, and then its full stack trace to the given
 * ErrorSink.
 */
package realtime

object ExceptionLogger {
    
    @JvmStatic
    fun logException(exception: Exception, errorSink: ErrorSink, tag: String) {
        exception.message?.let { 
            errorSink.log("$tag: $it") 
        }
        exception.stackTrace?.let { 
            errorSink.log("Stack trace: ${exception.stackTraceToString()}") 
        }
    }
}
