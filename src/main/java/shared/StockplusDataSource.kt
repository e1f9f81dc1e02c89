package shared

/**
 * The app's main remote data source (DataSourceModule).
 */
interface StockplusDataSource

class StockplusDataSourceImpl(
    val currentDateUtil: CurrentDateUtil,
    val service: ApiService,
) : StockplusDataSource
