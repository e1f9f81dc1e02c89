package o

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The names of the recently viewed stocks by kind (domestic common, domestic preferred, overseas,
 * ETF), as the recent-stock editor last sorted them.
 */
@Singleton
class FavoriteStockRepository @Inject constructor() {
    private val normal = MutableStateFlow<List<String>>(emptyList())
    private val preferred = MutableStateFlow<List<String>>(emptyList())
    private val overseas = MutableStateFlow<List<String>>(emptyList())
    private val etf = MutableStateFlow<List<String>>(emptyList())

    val normalStocks: StateFlow<List<String>> = normal.asStateFlow()
    val preferredStocks: StateFlow<List<String>> = preferred.asStateFlow()
    val overseasStocks: StateFlow<List<String>> = overseas.asStateFlow()
    val etfStocks: StateFlow<List<String>> = etf.asStateFlow()

    fun updateNormalStocks(names: List<String>) {
        normal.value = names.toList()
    }

    fun updatePreferredStocks(names: List<String>) {
        preferred.value = names.toList()
    }

    fun updateOverseasStocks(names: List<String>) {
        overseas.value = names.toList()
    }

    fun updateEtfStocks(names: List<String>) {
        etf.value = names.toList()
    }
}
