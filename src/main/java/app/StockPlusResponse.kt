package app

/** The StockPlus load's answer: a message to show (if any) and the payload to broadcast. */
data class StockPlusResponse(val message: String?, val payload: Any?)
