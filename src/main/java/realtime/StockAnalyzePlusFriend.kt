package realtime

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsIResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsUnfollowResponse
import common.PlusFriendRepository
import javax.inject.Inject

/**
 * The stock-analysis page's plus friend. Its service id is kept hidden in the app, and the tree
 * holds no decoder for it, so the lookup fails naming itself.
 */
internal object StockAnalyzePlusFriend {
    fun serviceId(): String =
        throw UnsupportedOperationException("StockAnalyzePlusFriend.serviceId: the service id is hidden")
}

/** Reads the stock-analysis plus friend (whether the user follows it). */
class PlusFriendUseCase @Inject constructor(private val repository: PlusFriendRepository) {
    suspend fun getPlusFriend(): PlusFriendsIResponse? = repository.getFriend(StockAnalyzePlusFriend.serviceId())
}

/** Follows the stock-analysis plus friend, turning its alarms on. */
class AlarmUseCase @Inject constructor(private val repository: PlusFriendRepository) {
    suspend fun follow(): PlusFriendsFollowResponse? = repository.enableNotification(StockAnalyzePlusFriend.serviceId())
}

/** Unfollows the stock-analysis plus friend, turning its alarms off. */
class AlarmSettingUseCase @Inject constructor(private val repository: PlusFriendRepository) {
    suspend fun unfollow(): PlusFriendsUnfollowResponse? = repository.unfollow(StockAnalyzePlusFriend.serviceId())
}
