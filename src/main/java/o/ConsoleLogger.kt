/*
 * A Logger that prints messages to standard output, filtered by minLevel, with one shared
 * instance.
 */
package o

class ConsoleLogger : Logger {
    /**
     * Defaults to INFO. A call prints only when minLevel orders at or before that call's level in
     * Logger.Level.
     */
    @JvmField
    var minLevel = Logger.Level.INFO

    override fun debug(message: String) {
        if (minLevel.compareTo(Logger.Level.DEBUG) <= 0) println(message)
    }

    override fun error(message: String) {
        if (minLevel.compareTo(Logger.Level.ERROR) <= 0) println(message)
    }

    override fun info(message: String) {
        if (minLevel.compareTo(Logger.Level.INFO) <= 0) println(message)
    }

    override fun warn(message: String) {
        if (minLevel.compareTo(Logger.Level.WARN) <= 0) println(message)
    }

    companion object {
        private val instance = ConsoleLogger()

        @JvmStatic
        fun getInstance(): ConsoleLogger {
            return instance
        }
    }
}
