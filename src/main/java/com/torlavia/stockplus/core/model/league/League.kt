package com.torlavia.stockplus.core.model.league

import java.io.Serializable
import o.mergeTransportInfo

/**
 * The six string fields have no default, so a response lacking any of them cannot build this
 * class. Serializable lets it be passed whole between screens.
 */
data class League(
    @mergeTransportInfo(ProtoBufTypeBuilder = "name") var name: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "start_date") var startDate: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "end_date") var endDate: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "league_type") var leagueType: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "calculated_at") var calculatedAt: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "short_name") var shortName: String,

    @mergeTransportInfo(ProtoBufTypeBuilder = "winnings") var winnings: Int? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "user_earning") var userEarning: UserEarning? = null
) : Serializable
