package o

/** An error of the simple trade, as handed to common.SimpleTradeCallback.onError. */
class SimpleTradeError(val code: String?, override val message: String?) : Exception(message)
