package o

object NullResultLambda : Function1<Any?, Nothing?> {
    override fun invoke(value: Any?): Nothing? = null
}
