/*
 * Holds a user profile payload nested under a single data key. Each property is tagged with the
 * key string it maps to, and biography and profileImageUrl may be null.
 */
package com.torlavia.stockplus.core.model.user

import o.JsonName as TransportName

data class UsersProfileResponse(
    @TransportName("data") val data: Data
) {
    /**
     * Both investment-level flags are non-null Booleans, and userId is a Long while spUid is a
     * String.
     */
    data class Data(
        @TransportName("biography") val biography: String?,
        @TransportName("display_investment_level") val displayInvestmentLevel: Boolean,
        @TransportName("investment_level_exist") val investmentLevelExist: Boolean,
        @TransportName("email") val email: String,
        @TransportName("nick") val nick: String,
        @TransportName("profile_image_url") val profileImageUrl: String?,
        @TransportName("sp_uid") val spUid: String,
        @TransportName("user_id") val userId: Long,
    )
}
