/*
 * Wraps the share data under a single data key.
 */
package com.torlavia.stockplus.model.appsflyer

import o.JsonField

data class AppsflyerShortLinkBody(
    @field:JsonField(name = "data")
    val data: AppsflyerShareData
)
