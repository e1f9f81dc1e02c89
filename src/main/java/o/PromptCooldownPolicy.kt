/*
 * Allows a prompt only once a stored wait has passed. The first call just records the first-seen
 * time; after that, 7 days must pass from it, or 3 days from the last prompt once one is stored.
 * Opt-out or a finished rating blocks the prompt.
 */
package o

import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus

class PromptCooldownPolicy(
    private val statusApi: StatusApi,
    private val prefs: PromptPrefs
) : PromptPolicy {

    companion object {
        const val SLOT_COUNT = 8
        private const val FIRST_INTERVAL_MS = 7L * 24 * 60 * 60 * 1000
        private const val SUBSEQUENT_INTERVAL_MS = 3L * 24 * 60 * 60 * 1000
    }

    override suspend fun shouldPrompt(): Boolean {
        if (prefs.isOptedOut()) {
            // Clearing both timestamps restarts the 7-day wait if the opt-out is later lifted.
            prefs.setFirstSeenAt(0L)
            prefs.setLastPromptedAt(0L)
            return false
        }
        if (prefs.isRatingDone()) return false

        val now = System.currentTimeMillis()

        val firstSeenAt = prefs.firstSeenAt()
        if (firstSeenAt == 0L) {
            prefs.setFirstSeenAt(now)
            return false
        }

        val lastPromptedAt = prefs.lastPromptedAt()
        val base = lastPromptedAt.takeIf { it > 0L } ?: firstSeenAt
        val interval = if (lastPromptedAt > 0L) SUBSEQUENT_INTERVAL_MS else FIRST_INTERVAL_MS

        if (now - base < interval) return false

        return isStatusNotContinuous()
    }

    private suspend fun isStatusNotContinuous(): Boolean {
        // A failed fetch or an empty list yields UNDEFINED, which still allows the prompt.
        val status = runCatching {
            statusApi.fetchStatusList(code = "KRD020020008")[0].status
        }.getOrDefault(RegularHoursStatus.UNDEFINED)

        return status != RegularHoursStatus.CONTINUOUS
    }
}
