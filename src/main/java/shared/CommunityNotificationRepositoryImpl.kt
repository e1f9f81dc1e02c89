package shared

import javax.inject.Inject

/**
 * [CommunityNotificationRepository] for the app: the server call that serves the community
 * notification limits is not in the tree, so the lookup fails, naming itself.
 */
class CommunityNotificationRepositoryImpl @Inject constructor() : CommunityNotificationRepository {
    override suspend fun fetchMeta(): CommunityNotificationRepository.Meta? =
        throw UnsupportedOperationException(
            "CommunityNotificationRepositoryImpl.fetchMeta: the community notification limits request is not in the tree"
        )
}
