package fcl.garnetec.setting

// XORs the characters from the end with two alternating keys.
fun decodeString(o: Any): String {
    val xorByte1 = 0x4E
    val xorByte2 = 0x4C
    val s = o as String
    val length = s.length
    val cs = CharArray(length)
    var i = length - 1
    while (i >= 0) {
        val c = s[i].toInt()
        cs[i] = (c xor xorByte2).toChar()
        i--
        if (i < 0) {
            break
        }
        cs[i] = (s[i].toInt() xor xorByte1).toChar()
        i--
    }
    return String(cs)
}
