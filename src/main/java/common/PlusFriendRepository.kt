package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.plusfriends.MessagesResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendInfo
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsIResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsUnfollowResponse
import o.StockPlusApi
import javax.inject.Inject

/**
 * The plus friends (the securities firms' and partners' channels) through the app's API: the
 * list, one friend, its messages page by page, and following it, which turns its notifications
 * on (unfollowing turns them off).
 */
class PlusFriendRepository @Inject constructor(
    private val api: StockPlusApi,
) {
    suspend fun fetchPlusFriends(): PlusFriendsResponse? = api.getPlusFriends()

    suspend fun getFriend(serviceId: String): PlusFriendsIResponse? = api.getPlusFriendsInfo(serviceId)

    /** The friend behind a firm's link (its service id), with the server's message when there is none. */
    suspend fun fetchPlusFriend(serviceId: String): PlusFriendsIResponse? = getFriend(serviceId)

    /** The friend of [serviceId] with the user's follow state, under the name the T-Radar check uses. */
    suspend fun fetchFriend(serviceId: String): PlusFriendsIResponse? = getFriend(serviceId)

    suspend fun getMessages(serviceId: String, page: Int): MessagesResponse? =
        api.getPlusFriendsMessages(serviceId, page)

    suspend fun enableNotification(serviceId: String): PlusFriendsFollowResponse? = api.followPlusFriend(serviceId)

    suspend fun disableNotification(serviceId: String): PlusFriendsUnfollowResponse? =
        api.unfollowPlusFriend(serviceId)

    suspend fun unfollow(serviceId: String): PlusFriendsUnfollowResponse? = api.unfollowPlusFriend(serviceId)

    /** The friends whose names match the query (its first page); an empty body fails. */
    suspend fun search(query: String): PlusFriendsSearchResponse =
        api.getPlusFriendsSearch(query) ?: throw IllegalStateException("empty plus friends search response")

    /** The friends of the comma-separated [serviceIds] with the user's follow state (the app API's infos). */
    suspend fun getFollowState(serviceIds: String): StockResponseWrapper<List<PlusFriendInfo>> =
        api.getPlusFriendsInfos(serviceIds).let {
            StockResponseWrapper(it.status, it.title, it.message, it.data?.filterNotNull(), it.code, it.errorCode)
        }

    /** Follows the friend, which turns its notifications on; an empty body fails. */
    suspend fun follow(serviceId: String): PlusFriendsFollowResponse =
        enableNotification(serviceId) ?: throw IllegalStateException("empty plus friend follow response")
}
