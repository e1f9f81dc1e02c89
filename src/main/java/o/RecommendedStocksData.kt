package o

/**
 * The answer of the favourite stock recommendations endpoint. No screen reads its content, so it
 * holds none.
 */
class RecommendedStocksData
