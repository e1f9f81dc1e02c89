/*
 * Provides strings through numbered accessors that each forward to one keyed lookup, dispatch,
 * passing an empty argument array, two fixed integer keys and the current time. As written,
 * dispatch throws IllegalStateException naming its first key, so every stringAt call ends in that
 * exception before its String cast runs. A private decoder turns bytes from encodedBytes into a
 * Latin-1 string and writes it to the first slot of a caller-supplied array.
 */
package strings

object EncodedStrings {

    private val encodedBytes = byteArrayOf()

    lateinit var cachedString1: String

    lateinit var cachedString6: String

    lateinit var cachedString2: String

    private lateinit var decodedString61: String

    lateinit var cachedString0: String

    lateinit var cachedString3: String

    lateinit var cachedString5: String

    lateinit var cachedString4: String

    lateinit var cachedString: String

    fun stringAt1(): String {
        // The third argument keeps only the low 32 bits of the millisecond clock, so it changes
        // between calls and can be negative.
        val v = dispatch(
            arrayOfNulls<Any>(0),
            773508526,
            -773508525,
            System.currentTimeMillis().toInt()
        ) as String
        return v
    }

    fun stringAt6(): String {
        val v = dispatch(
            arrayOfNulls<Any>(0),
            2031902020,
            -2031902014,
            System.currentTimeMillis().toInt()
        ) as String
        return v
    }

    fun stringAt2(): String {
        val v = dispatch(
            arrayOfNulls<Any>(0),
            -1621629994,
            1621629996,
            System.currentTimeMillis().toInt()
        ) as String
        return v
    }

    fun stringAt0(): String {
        val v = dispatch(
            arrayOfNulls<Any>(0),
            1068213987,
            -1068213987,
            System.currentTimeMillis().toInt()
        ) as String
        return v
    }

    fun stringAt4(): String {
        val v = dispatch(
            arrayOfNulls<Any>(0),
            14300386,
            -14300382,
            System.currentTimeMillis().toInt()
        ) as String
        return v
    }

    fun stringAt3(): String {
        val v = dispatch(
            arrayOfNulls<Any>(0),
            -349022267,
            349022270,
            System.currentTimeMillis().toInt()
        ) as String
        return v
    }

    fun stringAt5(): String {
        val v = dispatch(
            arrayOfNulls<Any>(0),
            -317847027,
            317847032,
            System.currentTimeMillis().toInt()
        ) as String
        return v
    }

    // The numeric-keyed lookup behind the stringAt functions: its key-to-string table is not in
    // the tree, so it decodes nothing and fails naming itself.
    private fun dispatch(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? =
        throw IllegalStateException("EncodedStrings.dispatch: no string table for key $key1")

    // Builds a string of (size * 3 + 1) characters by walking encodedBytes as running differences.
    private fun decodeString(
        base: Int,
        position: Int,
        size: Byte,
        out: Array<Any?>
    ) {
        // The Byte size is widened to Int, so size 2 gives 7 bytes, while a negative size such as
        // -1 gives -2 and throws NegativeArraySizeException.
        val localByteArray = ByteArray(size * 3 + 1)
        var i = 0
        // The read index starts at 4 - position * 2, for example 2 when position is 1, and any
        // position above 2 starts it negative and fails on the first read.
        var t = 4 - position * 2
        var k = 116 - base
        if (encodedBytes == null) {
            k = size * 3 - t
            ++t
            i = 0
            do {
                localByteArray[i++] = k.toByte()
                if (i == localByteArray.size) break
                k += -this.encodedBytes[t]
                ++t
            } while (true)
        } else {
            // Each pass stores k, stops once the array is full, then subtracts the next encoded
            // byte, and only the low 8 bits of k are kept per character.
            do {
                localByteArray[i++] = k.toByte()
                if (i == localByteArray.size) break
                k += -this.encodedBytes[t]
                ++t
            } while (true)
        }
        // ISO_8859_1 maps each byte to exactly one char, so the string length equals size * 3 + 1.
        out[0] = String(localByteArray, Charsets.ISO_8859_1)
    }
}
