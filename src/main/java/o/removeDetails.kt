package o

/** Told the answer of a request (or of a permission or setting asked for). */
fun interface removeDetails<T> {
    fun onResult(value: T)
}
