package o

/** Where o.UserRepositoryImpl reports a user or hashtag follow change ([action]: "created" or "deleted"). */
interface FollowEventTracker {
    fun trackUserFollow(spUid: String, userId: Long, action: String)

    fun trackHashtagFollow(hashtag: String, action: String)
}

/** [FollowEventTracker] that writes each change to the app log. */
class LoggingFollowEventTracker : FollowEventTracker {
    override fun trackUserFollow(spUid: String, userId: Long, action: String) {
        AppLog.debug("follow user $spUid ($userId): $action")
    }

    override fun trackHashtagFollow(hashtag: String, action: String) {
        AppLog.debug("follow hashtag $hashtag: $action")
    }
}
