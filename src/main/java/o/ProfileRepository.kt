package o

import com.torlavia.stockplus.core.model.user.UsersProfileResponse
import common.UserRepository
import javax.inject.Inject

/** The signed-in user's editable profile, read and saved through the user repository. */
class ProfileRepository @Inject constructor(
    private val userRepository: UserRepository,
) {
    suspend fun getProfile(): UsersProfileResponse.Data = userRepository.fetchUsersProfile()

    /** Null values are left unchanged on the server. */
    suspend fun updateProfile(
        nick: String?,
        profileImagePath: String?,
        isProfileImageChanged: Boolean,
        biography: String?,
        displayInvestmentLevel: Boolean?,
    ): UsersProfileResponse.Data =
        userRepository.updateProfile(nick, profileImagePath, isProfileImageChanged, biography, displayInvestmentLevel)
}
