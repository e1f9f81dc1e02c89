package o

/** The values a confirmed request carries; its text form is the values joined by commas. */
class RequestPayload(private vararg val values: Any?) {

    fun fields(): Array<Any?> = arrayOf(*values)

    companion object {
        /** The payload's member calls by key: a sum of 0 gives its text form. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, first: Int, second: Int, seed: Int): Any? =
            when (first + second) {
                0 -> (args[0] as RequestPayload).values.joinToString(",")
                else -> throw IllegalArgumentException("RequestPayload: unknown member ${first + second}")
            }
    }
}
