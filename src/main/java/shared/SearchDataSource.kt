package shared

import app.ApiHeaderInterceptor

/**
 * The remote data source of the search screens (DataSourceModule).
 */
interface SearchDataSource

class SearchDataSourceImpl(
    val headerInjectorInterceptor: ApiHeaderInterceptor,
    val quoteStateManager: QuoteStateManager,
    val service: ApiService,
    val currentDateUtil: CurrentDateUtil,
) : SearchDataSource
