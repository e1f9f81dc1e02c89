package chart

/**
 * The AI chart analysis data that the investment recommendation screen carries in its state.
 * Its callers read no member of it yet.
 */
class ChartMiningData
