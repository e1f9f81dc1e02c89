package fcl.garnetec.additional

/** One candle of [AroonChart]: Aroon up and down and their place on screen. */
class AroonValue {
    var upValue = 0.0
    var downValue = 0.0
    var x = 0f
    var upY = 0f
    var downY = 0f
}
