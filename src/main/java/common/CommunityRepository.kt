package common

import javax.inject.Inject

/**
 * The community follow notifications of the signed-in user, over the user repository's follow
 * settings: whether a followed user's new posts are pushed, and turning a user's or a hashtag's
 * post notifications on.
 */
class CommunityRepository @Inject constructor(private val userRepository: UserRepository) {

    sealed interface Response {
        /** The request went through (for a read: the notification is on). */
        data object Success : Response

        /** The notification read is off. */
        data object Disabled : Response

        /** The request failed; [message] is the server's (empty when it sent none). */
        data class Error(val message: String) : Response
    }

    /** The notification limits of the user's account; an error when they can't be read. */
    suspend fun getConfig(clientType: String?, needAuth: Boolean): Response =
        if (userRepository.fetchPushLimits() != null) Response.Success else Response.Error("")

    /** Whether the new posts of the user [username] (the user's uid) are pushed to the signed-in user. */
    suspend fun getUserNotification(username: String, userData: Any?, needAuth: Boolean): Response = try {
        val config = userRepository.fetchUserHomeProfile(null, username).user.notificationConfig
        if (config?.postsPushActivated == true) Response.Success else Response.Disabled
    } catch (e: Exception) {
        Response.Error(e.message ?: "")
    }

    /** A hashtag board's push setting: the tree holds no request that reads it. */
    suspend fun getBoardNotification(boardId: String, needAuth: Boolean): Response =
        throw UnsupportedOperationException("CommunityRepository.getBoardNotification: no request reads a hashtag's push setting")

    /** Turns on the pushes of the user [spUid]'s new posts. */
    suspend fun subscribeUserNotification(spUid: String): Response =
        userRepository.setUserNotification(spUid, null, true).toResponse()

    /** Turns on the pushes of the hashtag [hashtag]'s posts. */
    suspend fun subscribeBoardNotification(hashtag: String): Response =
        userRepository.setHashtagPostsPushNotification(hashtag, true).toResponse()

    private fun UserRepository.ActionResult.toResponse(): Response = when (this) {
        UserRepository.ActionResult.Success -> Response.Success
        is UserRepository.ActionResult.Failure -> Response.Error(message)
    }
}
