package common

/**
 * The market state of the order SDK. Its [Snapshot] is what [OrderDispatcher] reads the market
 * and stock parameters of an order from; the SDK's own methods, looked up by reflection, do the
 * reading.
 */
class MarketState {
    /** The market state at the moment an order is placed. */
    class Snapshot
}
