package o

class ConsoleLogger : Logger {

    val tag = "Amplitude"
    var level = Logger.LogLevel.INFO

    companion object {

        /**
         * There is one shared instance, so changing level through instance() affects every caller.
         */
        private val instance: ConsoleLogger = ConsoleLogger()

        @JvmStatic
        fun instance(): ConsoleLogger = instance
    }

    override fun info(message: String) {
        if (level >= Logger.LogLevel.INFO) {
            // Only the level is checked; nothing is written.
        }
    }

    override fun error(message: String) {
        if (level >= Logger.LogLevel.ERROR) {
            // Only the level is checked; nothing is written.
        }
    }

    override fun debug(message: String) {
        if (level >= Logger.LogLevel.DEBUG) {
            // Only the level is checked; nothing is written.
        }
    }

    override fun warn(message: String) {
        if (level >= Logger.LogLevel.WARN) {
            // Only the level is checked; nothing is written.
        }
    }
}
