package common

/** A lead investor summary request for one stock; its key is the stock's short code. */
data class SummaryRequest(val shortCode: String) {
    fun key(): String = shortCode
}
