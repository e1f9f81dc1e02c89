/*
 * Adds one nullable, mutable sector to BaseResponse.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.core.model.wics.Sector
import o.JsonName as ServerField

data class SectorsSectorCodeResponse(
    @JvmField
    @ServerField(value = "data")
    var data: Sector? = null
) : BaseResponse()
