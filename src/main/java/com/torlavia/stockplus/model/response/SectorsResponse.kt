/*
 * Holds a page of sectors and a next-cursor string; both fields default to null.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.wics.Sector
import o.JsonName as ServerField

class SectorsResponse(
    @ServerField(value = "sectors")
    val sectors: List<Sector>? = null,

    @ServerField(value = "next_cursor")
    val nextCursor: String? = null
)
