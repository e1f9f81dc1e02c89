package common

/**
 * Sends a caught error, a message or an [ErrorCode] to the error log and crash reporter
 * (through [ErrorLogger]). Callers reach it as the object itself, [instance] or [Default].
 */
object ErrorReporter {
    @JvmField
    val instance: ErrorReporter = this

    @JvmField
    val Default: ErrorReporter = this

    @JvmField
    val Instance: ErrorReporter = this

    @JvmStatic
    fun report(throwable: Throwable?) = ErrorLogger.log(throwable)

    @JvmStatic
    fun report(message: String) = ErrorLogger.log(message, null)

    @JvmStatic
    fun report(code: ErrorCode) = ErrorLogger.log(IllegalStateException(code.name))

    /** Any other failed result: a throwable is logged as such, anything else by its text. */
    @JvmStatic
    fun report(error: Any?) {
        if (error is Throwable) report(error) else ErrorLogger.log(error.toString(), null)
    }

    @JvmStatic
    fun warn(message: String, vararg args: Any?) = ErrorLogger.warn(IllegalStateException(message.format(*args)))
}
