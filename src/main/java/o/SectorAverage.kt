package o

/**
 * Sector averages carried with a stock's metrics; its callers read no members of it.
 */
class SectorAverage
