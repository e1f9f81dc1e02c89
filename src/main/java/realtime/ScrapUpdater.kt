package realtime

import javax.inject.Inject

/**
 * Saves what the user set on a scrapped news item (its impact score and level, its period). The
 * tree holds no endpoint for it, so the call fails, naming itself.
 */
class ScrapUpdater @Inject constructor() {
    suspend fun updateScrap(scrapId: Long, impactScore: Int, impactLevel: String?, timePeriod: String?) {
        throw UnsupportedOperationException(
            "ScrapUpdater.updateScrap: the endpoint that saves scrap $scrapId's settings is not in the tree"
        )
    }
}
