package com.torlavia.stockplus.model.data.markettrend.foreign

import o.mergeTransportInfo

/**
 * Each list holds index codes for one region group, mapped from the matching snake_case field
 * names; the lists are non-null, so absent fields need defaults.
 */
data class ForeignIndicesData(
    @mergeTransportInfo(ProtoBufTypeBuilder = "major_indices_codes")
    val majorIndicesCodes: List<String>,

    @mergeTransportInfo(ProtoBufTypeBuilder = "asia_indices_codes")
    val asiaIndicesCodes: List<String>,

    @mergeTransportInfo(ProtoBufTypeBuilder = "america_indices_codes")
    val americaIndicesCodes: List<String>,

    @mergeTransportInfo(ProtoBufTypeBuilder = "europe_indices_codes")
    val europeIndicesCodes: List<String>
)
