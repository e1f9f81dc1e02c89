package common

/** Short user messages: a toast over the current screen. */
object Plog {
    /** Shows [message] briefly. */
    fun short(message: CharSequence?) = ToastUtil.show(message)
}
