package common

/**
 * Extra market data of a crypto asset.
 */
interface CrixMarketExtra
