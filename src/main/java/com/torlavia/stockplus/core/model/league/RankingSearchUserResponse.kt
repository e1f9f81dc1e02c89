/*
 * Gson-mapped search result with nullable league and user lists; private setters stop outside
 * assignment, while Gson writes the fields reflectively.
 */
package com.torlavia.stockplus.core.model.league

import com.torlavia.stockplus.core.model.user.User
import com.google.gson.annotations.SerializedName

class RankingSearchUserResponse {
    @SerializedName("leagues")
    var leagues: List<League>? = null
        private set
    @SerializedName("users")
    var users: List<User>? = null
        private set
}
