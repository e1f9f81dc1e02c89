package o

/**
 * A day candle with the net buying figures, as v1/candle/days/with_net_price lists it. No caller reads its fields yet, so none are declared.
 */
class CandleWithNetPrice
