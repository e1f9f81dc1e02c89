package realtime

import o.FollowerMembershipInfo

/** The "userInfo" property of the user events: a user's uid and membership marks, by their keys. */
object AmplitudeUserInfo {
    @JvmStatic
    fun of(membership: FollowerMembershipInfo?, spUid: String?): Map<String, Any?> = mapOf(
        "spUid" to spUid,
        "investmentLevel" to membership?.investmentLevel?.key,
        "profitKing" to membership?.profitKing?.key,
        "isAssetLevel" to (membership?.isAssetLevel ?: false),
    )
}
