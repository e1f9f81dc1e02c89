package shared

/**
 * The remote data source of the splash screen (DataSourceModule).
 */
interface SplashDataSource

class SplashDataSourceImpl(
    val currentDateUtil: CurrentDateUtil,
    val service: ApiService,
) : SplashDataSource
