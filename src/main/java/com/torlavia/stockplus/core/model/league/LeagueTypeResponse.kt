/*
 * Gson-mapped reply pairing one league with the current user, keyed "me", and a list of users.
 */
package com.torlavia.stockplus.core.model.league

import com.torlavia.stockplus.core.model.user.User
import com.google.gson.annotations.SerializedName

data class LeagueTypeResponse(
    @SerializedName("league")
    val league: League,
    @SerializedName("me")
    val me: User,
    @SerializedName("users")
    val users: List<User>
)
