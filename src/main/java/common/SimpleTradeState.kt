package common

/** The step the simple trade is in, as handed to [SimpleTradeCallback.onStateChanged]. */
enum class SimpleTradeState { IDLE, INPUT, CONFIRM, ORDERING, DONE }
