/*
 * Holds account metadata read from JSON keys through JsonKey. The alarm counts and identity
 * strings are nullable, while the four verification and existence flags are non-null Booleans.
 */
package com.torlavia.stockplus.core.model.user

import o.JsonKey

data class UserMetaData(

    @JsonKey(name = "available_alarms_count")
    val availableAlarmCount: Int?,

    @JsonKey(name = "alarms_count")
    val alarmsCount: Int?,

    @JsonKey(name = "sp_uid")
    val spUid: String?,

    @JsonKey(name = "email")
    val email: String?,

    @JsonKey(name = "nick")
    val nick: String?,

    @JsonKey(name = "self_verified")
    val selfVerified: Boolean,

    @JsonKey(name = "account_verified")
    val accountVerified: Boolean,

    @JsonKey(name = "domestic_asset_sync_exist")
    val domesticAssetSyncExist: Boolean,

    @JsonKey(name = "security_account_exist")
    val securityAccountExist: Boolean
)
