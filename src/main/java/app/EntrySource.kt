/*
 * Declares an openable, closable source that reports readiness and lists its Entry values.
 */
package app

interface EntrySource {
    fun open()

    fun isReady(): Boolean

    fun close()

    fun entries(): List<Entry>

    companion object
}
