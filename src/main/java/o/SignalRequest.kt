package o

/** The market signals picked on the intro preset step, by key. */
data class SignalRequest(val keys: List<String>)
