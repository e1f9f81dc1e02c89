package shared

/**
 * The user-info fields that the feed pages' profile-click events carry for a post's author: the
 * author's user id, with the profile extras (which hold no fields of their own yet).
 */
object UserInfoMapper {
    fun toUserInfo(profile: AuthorExtra, userId: Long): Map<String, Any?> =
        mapOf("userId" to userId)
}
