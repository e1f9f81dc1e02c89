package app

/**
 * The app package's short logging facade: hands every call on to the planted trees of
 * [o.Logger]. [Default] is the same object for callers that reach it by that name.
 */
object Logger {
    @JvmField
    val Default: Logger = this

    @JvmStatic
    fun log(t: Throwable?) = o.Logger.error(t)

    @JvmStatic
    fun log(message: String?) = o.Logger.debug(message)

    @JvmStatic
    fun logError(t: Throwable?) = o.Logger.error(t)

    @JvmStatic
    fun logDebug(message: String?, vararg args: Any?) = o.Logger.debug(message, *args)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = o.Logger.debug(message, *args)
}
