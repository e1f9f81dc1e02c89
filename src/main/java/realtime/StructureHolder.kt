package realtime

/**
 * Holds resources the detail screen opens; close and release free them.
 */
interface StructureHolder {
    fun close()

    fun release()
}
