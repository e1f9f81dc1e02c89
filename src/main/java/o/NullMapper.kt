package o

/**
 * Maps every value to null.
 */
class NullMapper : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = map(p1)

    /**
     * The input is ignored, so any value, including null, gives null.
     */
    fun map(value: Any?): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = NullMapper()
    }
}
