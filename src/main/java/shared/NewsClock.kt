package shared

import java.time.Instant

/** The news list's clock. */
object NewsClock {
    @JvmStatic
    fun now(): NewsInstant = NewsInstant(Instant.now())
}
