package o

class ExposedDropdownMenuBoxScopeDefaultImpls : MarketTrendGlobalFragmentViewModel<accessloadInitial, isFingerprintDialogNeededForCrypto>() {

    companion object {

        private val EMPTY_BYTES = byteArrayOf(

        )

        // Builds a string from the encoded byte table and stores it in out[0].
        private fun decodeString(seed: Byte, lengthFactor: Short, offsetFactor: Int, out: Array<Any>) {
            var value = 121 - seed // 0x79
            val scaledLength = lengthFactor * 4
            var index = 3 - offsetFactor * 2
            val source = EMPTY_BYTES
            val result = ByteArray(1 - scaledLength)
            val lastPosition = 0 - scaledLength
            var position: Int
            if (source == null) {
                value += -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == lastPosition) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += -source[index]
            }
        }
    }
}
