package fcl.garnetec.library

/** Hidden-string lookup; its decoding is not in the tree, so it hands the text back still encoded. */
object LibraryKeyLookup {
    @JvmStatic
    fun decode(encoded: Any?): String = encoded as String

    @JvmStatic
    fun lookup(encoded: Any?): String = encoded as String
}
