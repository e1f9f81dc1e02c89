package o

import io.reactivex.functions.Consumer

/** Hands each value of a stream to a Kotlin one-argument function (see MenuActivity). */
class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) = function(value)
}
