/*
 * Holds one candle's open, high, low and close, plus trans and a tradedVolume that defaults to
 * 0.0. The secondary constructors build a zeroed instance, a five-value instance or a copy of
 * another instance.
 */
package fcl.garnetec

open class SimpleValueInfo(
    @JvmField var open: Double,
    @JvmField var high: Double,
    @JvmField var low: Double,
    @JvmField var close: Double,
    @JvmField var trans: Double,
    @JvmField var tradedVolume: Double = 0.0
) {
    constructor() : this(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

    @Suppress("unused")
    constructor(open: Double, high: Double, low: Double, close: Double, trans: Double) : this(open, high, low, close, trans, 0.0)

    /**
     * Copies open, high, low, close and trans from info; tradedVolume takes its default of 0.0.
     */
    constructor(info: SimpleValueInfo) : this(
        info.open,
        info.high,
        info.low,
        info.close,
        info.trans
    )

    companion object {
        // XOR-decodes an encoded string, alternating two keys from the end
        @JvmStatic
        fun decode(encoded: Any?): String {
            // Throws if encoded is null or not a String. Characters are processed from the end,
            // two at a time, with one key per position in each pair.
            val text = encoded as String
            val length = text.length
            val chars = CharArray(length)
            var index = length - 1
            while (index >= 0) {
                chars[index] = (text[index].code xor 0x64).toChar()
                val previous = index - 1
                if (previous < 0) break
                index -= 2
                chars[previous] = (text[previous].code xor 0x20).toChar()
            }
            return String(chars)
        }
    }
}
