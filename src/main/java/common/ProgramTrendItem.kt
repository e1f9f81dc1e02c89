package common

/**
 * A row of the program trading overview: its title (total, arbitrage or non-arbitrage) and its
 * bid/ask figures as amounts and as volumes.
 */
data class ProgramTrendItem(
    val title: String,
    val amount: Values,
    val volume: Values,
) {
    /** Bid and ask, in all and for the trust and the principal accounts. */
    data class Values(
        val bid: Double,
        val ask: Double,
        val trustBid: Double,
        val trustAsk: Double,
        val principalBid: Double,
        val principalAsk: Double,
    ) {
        /** Volumes arrive as whole counts. */
        constructor(bid: Long, ask: Long, trustBid: Long, trustAsk: Long, principalBid: Long, principalAsk: Long) :
            this(bid.toDouble(), ask.toDouble(), trustBid.toDouble(), trustAsk.toDouble(), principalBid.toDouble(), principalAsk.toDouble())

        /** Net purchase: bid less ask. */
        val net: Double get() = bid - ask
    }
}
