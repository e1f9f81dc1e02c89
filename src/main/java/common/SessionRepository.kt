package common

import javax.inject.Inject

/** The signed-in session as the pages read it: the user's id. */
class SessionRepository @Inject constructor(private val userRepository: UserRepository) {
    fun getUserId(): Long = userRepository.userId
}
