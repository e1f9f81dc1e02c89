package o

import com.torlavia.stockplus.core.model.follow.FollowHashtagsResponse
import common.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The community notification settings over the user's follow operations ([UserRepository]): the
 * followed hashtags, the push switches, and the follow and setting changes made anywhere in the
 * app, as the settings screen patches its list with them.
 */
class NotificationRepository @Inject constructor(
    private val userRepository: UserRepository,
) {

    /** A change to a row or a switch of the settings screen. */
    sealed interface Update {
        /** [all]: every followed user changed at once, and the list is read again. */
        data class UserUnfollow(val userId: String, val all: Boolean = false) : Update

        /** The push kinds set for one followed user (ranking push, posts push). */
        data class UserSettingChange(
            val userId: String,
            val receiveCommentAndMentionPush: Boolean,
            val autoActivatePushOnFollow: Boolean,
        ) : Update

        data class HashtagUnfollow(val hashtagKey: String, val all: Boolean = false) : Update

        /** The account's switches: comment and mention push, push turned on with a follow. */
        data class HashtagSettingChange(val receiveNewPush: Boolean?, val receiveMention: Boolean?) : Update
    }

    sealed interface SaveResult {
        data object Success : SaveResult

        /** An empty message lets the screen show its own text. */
        data class Failure(val message: String) : SaveResult
    }

    val spUid: String get() = userRepository.spUid

    fun observeUpdates(): Flow<Update> = userRepository.events.mapNotNull { event ->
        when (event) {
            is UserRepository.Event.FollowStateChanged ->
                if (event.followed) null else Update.UserUnfollow(event.spUid)
            is UserRepository.Event.NotificationSettingsChanged ->
                Update.UserSettingChange(event.spUid, event.rankingPushActivated, event.postsPushActivated)
            is UserRepository.Event.HashtagFollowChanged ->
                if (event.followed) null else Update.HashtagUnfollow(event.hashtag)
            is UserRepository.Event.PushSettingsChanged ->
                Update.HashtagSettingChange(event.receiveCommentAndMentionPush, event.autoActivatePushOnFollow)
            else -> null
        }
    }

    /** Null switches are left as they are. */
    suspend fun updateNotification(receiveCommentAndMentionPush: Boolean?, autoActivatePushOnFollow: Boolean?): SaveResult =
        userRepository.setPushSettings(receiveCommentAndMentionPush, autoActivatePushOnFollow).toSaveResult()

    suspend fun setHashtagNotification(hashtagKey: String, isOn: Boolean): SaveResult =
        userRepository.setHashtagPostsPushNotification(hashtagKey, isOn).toSaveResult()

    /** The push kinds of a followed user; null switches are left as they are. */
    suspend fun setUserNotification(spUid: String, rankingPush: Boolean?, postsPush: Boolean?): SaveResult =
        userRepository.setUserNotification(spUid, rankingPush, postsPush).toSaveResult()

    /** The hashtags the user follows, a page from [cursor] (null: the first page). */
    suspend fun fetchHashtags(cursor: String?): FollowHashtagsResponse =
        userRepository.fetchMyFollowHashtags(cursor ?: "")

    private fun UserRepository.ActionResult.toSaveResult(): SaveResult = when (this) {
        UserRepository.ActionResult.Success -> SaveResult.Success
        is UserRepository.ActionResult.Failure -> SaveResult.Failure(message)
    }
}
