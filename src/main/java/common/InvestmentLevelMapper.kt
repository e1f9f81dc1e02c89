package common

import com.torlavia.stockplus.ui.membership.InvestmentLevelResource

/** The look of an investment level from the level key the server sends ("investmentLevel-1" …). */
object InvestmentLevelMapper {
    /** The level whose key is [key]; null for a key the app does not know. */
    @JvmStatic
    fun toResource(key: String?): InvestmentLevelResource? =
        InvestmentLevelResource.entries.firstOrNull { it.key == key }

    /**
     * The level among a user's membership keys (the first the app knows) as a history tag; the tag
     * is drawn selected when the user holds a known level.
     */
    @JvmStatic
    fun toMembership(memberships: List<String>): o.LevelInfo {
        val resource = memberships.firstNotNullOfOrNull { toResource(it) }
        return o.LevelInfo(resource, resource != null)
    }
}
