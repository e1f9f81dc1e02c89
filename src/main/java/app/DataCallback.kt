/*
 * Single-method listener that receives one result as an id, a type, a byte key, an end value and
 * data.
 */
package app

interface DataCallback {
    fun onResult(
        id: String,
        type: String,
        key: ByteArray,
        end: Int,
        data: String
    )
}
