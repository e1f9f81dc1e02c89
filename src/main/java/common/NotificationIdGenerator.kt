package common

import java.util.concurrent.atomic.AtomicLong

/**
 * Ids for posted push notifications: each call gives a new one, so a notification does not
 * replace the one before it. The start depends on the time, so ids differ across restarts too.
 */
class NotificationIdGenerator {
    private val counter = AtomicLong(System.currentTimeMillis() % 1_000_000_000L)

    fun next(): Long = counter.incrementAndGet()
}
