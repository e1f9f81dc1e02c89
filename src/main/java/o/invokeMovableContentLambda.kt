package o

import java.nio.ByteBuffer

object invokeMovableContentLambda {
    private lateinit var charTable: CharArray
    private var decodeKey: Long = 0

    @JvmField
    val message: String

    init {
        // The packed table is not in the tree, so the message stays empty (like the char table source).
        message = ""
    }

    /**
     * Fills the character table from the packed bytes of the source string and sets the decode key.
     */
    @JvmStatic
    internal fun initCharTable() {
        val chars = CharArray(5239)
        ByteBuffer.wrap(""
                .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 5239)
        charTable = chars
        decodeKey = 806819422304040266L
    }
}
