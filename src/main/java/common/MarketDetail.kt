package common

/**
 * The market details that trade parameters are loaded for.
 */
interface MarketDetail
