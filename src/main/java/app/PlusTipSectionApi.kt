package app

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity
import o.StockPlusApi
import javax.inject.Inject

/** The plus-tip sections (each screen section's key and its help center section id) from the app API. */
class PlusTipSectionApi @Inject constructor(private val api: StockPlusApi) {

    suspend fun fetchSections(): StockResponseWrapper<List<PlusTipSectionEntity>?> = api.getPlusTipSections()
}
