package o

/**
 * A day candle with the short selling figures, as v1/candle/days/with_short_selling lists it. No caller reads its fields yet, so none are declared.
 */
class CandleWithShortSelling
