package shared

/**
 * Today's date as the data sources use it (DataSourceModule hands one to each).
 */
class CurrentDateUtil
