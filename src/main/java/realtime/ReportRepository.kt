package realtime

import javax.inject.Inject

/**
 * Reports of a community user to the service. The social API the tree holds reports posts and
 * replies only; the user report endpoint is not in the tree, so the call fails, naming itself.
 */
class ReportRepository @Inject constructor() {

    suspend fun reportUser(userId: Long, reason: String) {
        throw IllegalStateException("realtime.ReportRepository.reportUser: the user report endpoint is not in the tree")
    }
}
