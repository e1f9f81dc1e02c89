package shared

import app.FutureMaster
import app.FutureMasterQueries
import javax.inject.Inject

/** The futures' master records, read from the master database by their short codes. */
class FutureRepository @Inject constructor(
    private val futureMasterDao: FutureMasterQueries,
) {
    /** The masters of [shortCodes] that the database holds; unknown codes are left out. */
    suspend fun fetchFutures(shortCodes: List<String>): List<FutureMaster> =
        if (shortCodes.isEmpty()) emptyList() else futureMasterDao.findByShortCodes(shortCodes)
}
