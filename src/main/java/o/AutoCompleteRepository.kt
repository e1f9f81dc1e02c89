package o

/** Loads the stock details the autocomplete rows show. */
interface AutoCompleteRepository {
    /** The stocks of [codes] that have a master; codes without one are left out. */
    suspend fun loadStockDetails(codes: List<String>): List<StockSearchResult>
}

/** Reads the details from the stock masters ([StockRepository] caches them). */
class StockAutoCompleteRepository @javax.inject.Inject constructor(
    private val stockRepository: StockRepository,
) : AutoCompleteRepository {
    override suspend fun loadStockDetails(codes: List<String>): List<StockSearchResult> =
        if (codes.isEmpty()) emptyList()
        else stockRepository.getStockMasters(codes).map(::StockSearchResult)
}
