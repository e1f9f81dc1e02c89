package fcl.garnetec.extension

/** Hidden-string lookup; its decoding is not in the tree, so it hands the text back still encoded. */
object StringResolver {
    @JvmStatic
    fun resolve(encoded: Any?): String = encoded as String

    /** The hidden text asked for without its encoded form; that text is not in the tree. */
    @JvmStatic
    fun value(): String = throw UnsupportedOperationException("StringResolver.value: hidden text not in tree")
}
