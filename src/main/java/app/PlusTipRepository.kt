package app

import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity

/** The tips shown under a section of a stock's detail tabs, looked up by the section's key. */
interface PlusTipRepository {
    /** Drops the loaded sections, so the next lookup loads them again. */
    fun clear()

    /** The tips of the section with [key]; none when the section is unknown. */
    suspend fun getTips(key: PlusTipSectionEntity.Key): List<PlusTip>
}
