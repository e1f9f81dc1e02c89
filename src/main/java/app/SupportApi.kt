package app

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsIResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsUnfollowResponse
import javax.inject.Inject
import o.StockPlusApi

/**
 * The help desk's server calls: the customer-centre channel's follow state over the app API's
 * plus-friend calls, and the help-desk sign-in token.
 *
 * The channel's service id and the token endpoint are hidden strings the tree does not hold, so
 * the calls that need them fail, naming themselves.
 */
class SupportApi @Inject constructor(private val api: StockPlusApi) {

    /** The follow state of the channel [serviceId] (data.friend.isFollowed). */
    suspend fun getPredefinedCategories(serviceId: String): PlusFriendsIResponse =
        api.getPlusFriendsInfo(serviceId) ?: throw IllegalStateException("SupportApi: no plus-friend info for $serviceId")

    suspend fun followPlusFriend(): PlusFriendsFollowResponse =
        throw IllegalStateException("app.SupportApi.followPlusFriend: the customer-centre channel id is not in the tree")

    suspend fun unfollowPlusFriend(): PlusFriendsUnfollowResponse =
        throw IllegalStateException("app.SupportApi.unfollowPlusFriend: the customer-centre channel id is not in the tree")

    /** The help-desk sign-in token for [audience] and [subject], issued at [issuedAt] (seconds). */
    suspend fun requestZendeskJwt(audience: String, subject: String, issuedAt: Long): ZendeskJwtResponse =
        throw IllegalStateException("app.SupportApi.requestZendeskJwt: the token endpoint is not in the tree")

    /** The token under data.token. */
    data class ZendeskJwtResponse(val data: Data? = null) {
        data class Data(val token: String? = null)
    }
}
