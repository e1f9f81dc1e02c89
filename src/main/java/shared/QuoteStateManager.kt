package shared

/**
 * State of the quotes shown in search results (DataSourceModule hands it to the search source).
 */
class QuoteStateManager
