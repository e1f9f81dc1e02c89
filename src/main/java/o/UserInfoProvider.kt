package o

import common.UserRepository
import javax.inject.Inject

/** The signed-in user's ids as other services know them. */
class UserInfoProvider @Inject constructor(
    private val userRepository: UserRepository,
) {
    /** The service user id (sp uid). */
    fun getUserId(): String = userRepository.spUid
}
