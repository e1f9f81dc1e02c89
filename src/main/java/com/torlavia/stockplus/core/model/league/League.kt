/*
 * Gson-mapped, Serializable league record with six required strings and optional winnings and user
 * earning.
 */
package com.torlavia.stockplus.core.model.league

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class League(
    @JvmField
    @SerializedName("name") var name: String,
    @JvmField
    @SerializedName("start_date") var startDate: String,
    @JvmField
    @SerializedName("end_date") var endDate: String,
    @JvmField
    @SerializedName("league_type") var leagueType: String,
    @JvmField
    @SerializedName("calculated_at") var calculatedAt: String,
    @JvmField
    @SerializedName("short_name") var shortName: String,

    @JvmField
    @SerializedName("winnings") var winnings: Int? = null,

    @JvmField
    @SerializedName("user_earning") var userEarning: UserEarning? = null
) : Serializable
{
    // Gson calls this no-arg constructor when it deserializes, so any required key missing from
    // the JSON stays an empty string rather than null.
    constructor() : this("", "", "", "", "", "")
}
