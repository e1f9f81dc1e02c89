package fcl.garnetec.setting.view

/** Hidden-string lookup; its decoding is not in the tree, so it hands the text back still encoded. */
object ViewStrings {
    @JvmStatic
    fun decode(encoded: Any?): String = encoded as String

    @JvmStatic
    fun decodeString(encoded: Any?): String = encoded as String
}
