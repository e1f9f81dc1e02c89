package realtime

import javax.inject.Inject

/**
 * Reports made from the post detail screen. The social API interfaces hold no endpoint for
 * reporting a user, so [reportUser] fails naming itself.
 */
class ReportRepository @Inject constructor() {

    suspend fun reportUser(userId: Long, reason: String) {
        throw UnsupportedOperationException("ReportRepository.reportUser: no user-report endpoint in the API interfaces")
    }
}
