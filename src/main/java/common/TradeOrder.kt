package common

/**
 * An order handed to the trading app together with a trade request (TradeAppLauncher.setOrder);
 * its callers use no member beyond the type.
 */
interface TradeOrder
