package o

class DisableCutCopy {
    companion object {
        private val EMPTY_BYTES = ByteArray(0)

        // Assigned during static initialization.
        private val baseValue: Int

        private var firstIndex = 0

        private var secondIndex = 0

        private var branchCounter = 0

        private var stateCounter = 0

        private var charBuffer: CharArray? = null

        private var timestamp: Long = 0
    }
}
