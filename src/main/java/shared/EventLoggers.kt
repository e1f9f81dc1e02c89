package shared

import common.EventLogger

/** The event logger the simple trade module logs through (the host installs it). */
object EventLoggers {
    private var logger: EventLogger? = null

    @JvmStatic
    fun install(logger: EventLogger) {
        this.logger = logger
    }

    @JvmStatic
    fun current(): EventLogger =
        logger ?: throw IllegalStateException("EventLoggers: no logger installed")
}
