package common

/**
 * The market data of a crypto asset.
 */
interface CrixMarketData
