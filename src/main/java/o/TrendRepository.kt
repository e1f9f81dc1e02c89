package o

/**
 * The market trend screens' data source, which MarketTrendViewModel holds for its tabs. No caller
 * reads anything through it yet, so it declares no members.
 */
interface TrendRepository
