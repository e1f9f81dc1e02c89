package o

/** The "userInfo" property the level screens send with their events. */
object Generator {
    /** [info]'s membership marks with the user's uid ([spUid]). */
    @JvmStatic
    fun createUserInfo(info: InvestmentLevelInfo, spUid: String): Map<String, Any> =
        ResourceParamsBuilder.buildParams(info, spUid)
}
