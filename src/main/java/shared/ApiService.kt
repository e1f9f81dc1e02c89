package shared

/**
 * The app's main server API, as the data sources receive it (DataSourceModule).
 */
interface ApiService
