package shared

/** A message of the market-data hub: its payload holds the quote of the topic it came on. */
class MarketDataMessage(val payload: Payload?) {
    class Payload(val exchangeRate: ExchangeRateQuote?)
}
