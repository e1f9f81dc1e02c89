package o

/**
 * Common base of small model classes; it adds nothing to Any.
 */
abstract class BaseModel {
    companion object {
        /** A model's member calls by key: a sum of 5 gives a result model's application. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, first: Int, second: Int, seed: Int): Any? =
            when (first + second) {
                5 -> (args[0] as ResultModel).application
                else -> throw IllegalArgumentException("BaseModel: unknown member ${first + second}")
            }
    }
}
