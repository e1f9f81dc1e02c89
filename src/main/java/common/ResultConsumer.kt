package common

/** Takes the result of a call. */
fun interface ResultConsumer<T> {
    fun accept(value: T)
}
