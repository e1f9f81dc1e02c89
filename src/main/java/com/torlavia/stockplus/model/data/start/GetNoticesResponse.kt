package com.torlavia.stockplus.model.data.start

import com.torlavia.stockplus.core.model.notice.Notice
import o.mergeTransportInfo

/**
 * Null when the notices field is missing, distinct from an empty list.
 */
data class GetNoticesResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "notices")
    val noticeList: List<Notice>? = null,
)
