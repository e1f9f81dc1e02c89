package o

class IndexedInvokeLambda(
    private val function: Function1<Any?, Any?>,
    private val values: Array<out Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = valueAt((value as Number).toInt())

    // Applies the wrapped function to the element at the given index.
    fun valueAt(index: Int): Any? = function(values[index])
}
