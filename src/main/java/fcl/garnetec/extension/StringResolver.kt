package fcl.garnetec.extension

/** Hidden-string lookup; its decoding is not in the tree, so it hands the text back still encoded. */
object StringResolver {
    @JvmStatic
    fun resolve(encoded: Any?): String = encoded as String
}
