package o

/**
 * The preset stocks the intro offers (stocks, indices and coins). No screen of this version reads
 * its content, so it holds none.
 */
class StockData
