package realtime

/**
 * The working state of a decoder that reads its text as character pairs over a square table: the
 * read index, the two characters of the current pair and each one's row and column in the table.
 * It holds these fields and nothing else.
 */
class PairDecodeState {
    @JvmField var index: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var firstRow: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var secondColumn: Int = 0
}
