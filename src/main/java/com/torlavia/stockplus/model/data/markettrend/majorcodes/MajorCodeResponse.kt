package com.torlavia.stockplus.model.data.markettrend.majorcodes

import o.mergeTransportInfo

/**
 * Both lists are nullable, so callers must handle a response without featured codes or groups.
 */
data class MajorCodeResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "featured_major_codes")
    val featuredMajorCodes: List<String>?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "major_code_groups")
    val majorCodeGroups: List<MajorCodeGroup>?

)
