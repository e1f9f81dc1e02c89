package o

import java.nio.ByteBuffer

class DisableCutCopy {
    companion object {
        private val EMPTY_BYTES = ByteArray(0)

        // Assigned during static initialization.
        private val baseValue: Int

        init {
            // The value the static initializer assigns is not in the tree.
            baseValue = 0
        }

        private var firstIndex = 0

        private var secondIndex = 0

        private var branchCounter = 0

        private var stateCounter = 0

        private var charBuffer: CharArray? = null

        private var timestamp: Long = 0
        private val SEGMENT_LENGTH = 50
        private var STATE_ZERO = 0
        private var STATE_ONE = 1
        private var decodeOffset = 0
        private var decodeStep = 1
        private var decodeKey: Long = -1474125235824778381L

        // Packed string bytes read back as big-endian UTF-16 chars into a fixed-size table.
        private var decodeTable: CharArray = CharArray(1472).also {
            ByteBuffer.wrap(
                    "".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 1472)
        }
    }
}
