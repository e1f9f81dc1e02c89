package realtime

/**
 * Receives the lines of an error report.
 */
fun interface ErrorSink {
    fun log(message: String)
}
