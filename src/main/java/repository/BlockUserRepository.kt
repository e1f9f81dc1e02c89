package repository

import com.torlavia.stockplus.core.model.social.SocialPlusUsersBlockListResponse
import common.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import o.SocialApi

/**
 * The users the signed-in user has blocked in the community: the list (a page after a key), block
 * and unblock requests, and the block changes (those requested here and those made through the
 * post repository, by the user's spId).
 */
class BlockUserRepository @Inject constructor(
    private val postRepository: PostRepository,
    private val socialApi: SocialApi,
) {
    sealed interface BlockEvent {
        data class BlockStateChanged(val spId: Long, val isBlocked: Boolean) : BlockEvent
    }

    private val requested = MutableSharedFlow<BlockEvent>(extraBufferCapacity = 16)

    fun blockEvents(): Flow<BlockEvent> = merge(
        requested,
        postRepository.events
            .filterIsInstance<PostRepository.Event.UserBlockChanged>()
            .map { BlockEvent.BlockStateChanged(it.userId, it.blocked) },
    )

    /** One page of the blocked users after [lastKey] (the first page when null); null when the request fails. */
    suspend fun fetchBlockUsers(lastKey: Long?): SocialPlusUsersBlockListResponse? =
        postRepository.getBlockedUsers(lastKey)

    /**
     * Blocks the user [spId] when [type] is "created", else unblocks them (the states the block
     * sync names, "created" and "deleted"). A failed request changes nothing and reports no event.
     */
    suspend fun requestBlock(spId: Long, type: String) {
        val blocked = type == "created"
        val done = runCatching {
            if (blocked) socialApi.blockUser(spId) else socialApi.unblockUser(spId)
        }.isSuccess
        if (done) requested.emit(BlockEvent.BlockStateChanged(spId, blocked))
    }
}
