package o

/**
 * Where a future trades and how late its quotes arrive: [delayMinutes] 0 means realtime.
 */
data class FutureExtra(
    val exchangeCode: String = "",
    val delayMinutes: Int = 0,
)
