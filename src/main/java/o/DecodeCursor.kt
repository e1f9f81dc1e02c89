package o

/**
 * The read position (and, where a decoder walks two tables, the index) that the screens' string
 * decoders advance while they read their encoded tables, with the table length where a decoder
 * keeps it here (length, or pos and total). It holds these counters and nothing else.
 */
class DecodeCursor {
    var position: Int = 0
    var index: Int = 0
    var length: Int = 0
    var pos: Int = 0
    var total: Int = 0
}
