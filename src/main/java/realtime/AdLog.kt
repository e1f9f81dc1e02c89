package realtime

import o.Logger

/** The popup ads' log, into the app's log trees. */
object AdLog {
    fun debug(message: String?) = Logger.debug(message)

    fun error(t: Throwable?) = Logger.error(t)
}
