package com.torlavia.stockplus.core.model.league

import java.io.Serializable
import o.mergeTransportInfo

/**
 * The six string fields have no default, so a response lacking any of them cannot build this
 * class. Serializable lets it be passed whole between screens.
 */
data class League(
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "name") var name: String,
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "start_date") var startDate: String,
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "end_date") var endDate: String,
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "league_type") var leagueType: String,
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "calculated_at") var calculatedAt: String,
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "short_name") var shortName: String,

    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "winnings") var winnings: Int? = null,

    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "user_earning") var userEarning: UserEarning? = null
) : Serializable
{
    constructor() : this("", "", "", "", "", "")
}
