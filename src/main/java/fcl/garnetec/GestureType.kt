package fcl.garnetec

/** The touch gestures a [ChartView] reports to its listener. */
enum class GestureType {
    SINGLE_TAP,
    DOUBLE_TAP,
    LONG_PRESS,
    PANNING,
    FLING,
    PINCH
}
