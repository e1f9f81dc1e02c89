/*
 * Gson maps the "notices" array here; the list stays nullable when the key is missing.
 */
package com.torlavia.stockplus.model.data.start

import com.torlavia.stockplus.core.model.notice.Notice
import com.google.gson.annotations.SerializedName

data class GetNoticesResponse(
    @field:SerializedName("notices")
    val noticeList: List<Notice>? = null,
)
