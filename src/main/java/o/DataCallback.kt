/*
 * Receives a reset signal and keyed, typed byte payloads with a length.
 */
package o

interface DataCallback {

    fun onReset()

    fun onData(key: String, type: String, data: ByteArray, length: Int, extra: String)
}
