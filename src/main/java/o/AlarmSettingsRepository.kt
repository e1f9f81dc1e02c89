package o

import common.UserRepository
import javax.inject.Inject

/**
 * The community alarm settings of a followed user, over the user repository: how many ranking
 * alarms are in use against their limit ([loadRanking]) and the change of a user's ranking and
 * new posts alarms ([updatePushSettings]).
 */
class AlarmSettingsRepository @Inject constructor(
    private val userRepository: UserRepository,
) {
    /** The ranking alarms in use ([rank]) out of the most allowed ([total]). */
    data class Ranking(val rank: Int, val total: Int)

    sealed interface UpdateResult {
        data object Success : UpdateResult

        /** The server refused the change with [message]. */
        data class Error(val message: String) : UpdateResult

        /** The request failed without a message (network or unknown error). */
        data object Failure : UpdateResult
    }

    /** Null when the limits can't be read. */
    suspend fun loadRanking(): Ranking? =
        userRepository.fetchPushLimits()?.let { Ranking(it.userRankingPushActivatedCount, it.userRankingPushActivatedLimit) }

    /** A null flag leaves that alarm unchanged. */
    suspend fun updatePushSettings(
        targetSpUid: String,
        isRankingPushEnable: Boolean?,
        isPostPushEnable: Boolean?,
    ): UpdateResult = when (val result = userRepository.setUserNotification(targetSpUid, isRankingPushEnable, isPostPushEnable)) {
        is UserRepository.ActionResult.Failure -> if (result.message.isNotEmpty()) UpdateResult.Error(result.message) else UpdateResult.Failure
        else -> UpdateResult.Success
    }
}
