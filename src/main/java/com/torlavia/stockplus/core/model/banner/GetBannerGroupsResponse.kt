/*
 * Response wrapper holding the banner groups found under the banner_groups key.
 */
package com.torlavia.stockplus.core.model.banner

import o.JsonKey

data class GetBannerGroupsResponse(
    @field:JsonKey("banner_groups")
    val list: List<BannerGroupItem>
)
