package o

/**
 * A function object that ignores its argument and always returns null through nullResult.
 */
object NullResultLambda : (Any?) -> Nothing? {

    override fun invoke(obj: Any?): Nothing? {
        return nullResult(obj)
    }

    fun nullResult(obj: Any?): Nothing? {
        return null
    }

}
