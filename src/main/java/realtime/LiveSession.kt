package realtime

/**
 * A running conversion of a market's prices into the display currency; while one is set, the
 * daily trade rows show the converted close beside the price.
 */
interface LiveSession
