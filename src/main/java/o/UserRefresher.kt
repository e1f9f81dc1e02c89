package o

import common.UserRepository
import javax.inject.Inject

/** Reloads the signed-in user after a change, so the cached user shows the new values. */
class UserRefresher @Inject constructor(
    private val userRepository: UserRepository,
) {
    suspend fun refresh() {
        userRepository.refreshMyUser()
    }
}
