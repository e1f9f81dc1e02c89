package o

/**
 * The read position (and, where a decoder walks two tables, the index) that the screens' string
 * decoders advance while they read their encoded tables. It holds the two counters and nothing
 * else.
 */
class DecodeCursor {
    var position: Int = 0
    var index: Int = 0
}
