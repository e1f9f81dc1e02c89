/*
 * Loads the current user from the repository, returning its data or null when no value comes back.
 */
package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.core.model.user.GetUserResponse
import common.getValueOrNull
import common.tryOrNull

internal suspend fun LeagueViewModel.fetchUser(): GetUserResponse? {

    return tryOrNull {
        userRepository.getUser()
    }.getValueOrNull()?.data
}
