/*
 * Pairs a numeric Long userId with its String spUid.
 */
package com.torlavia.stockplus.core.model.user

import o.JsonName as TransportName

data class Viewer(
    @TransportName("user_id") val userId: Long,
    @TransportName("sp_uid") val spUid: String
)
