package app

/**
 * String store by key; a null value clears what the key held.
 */
interface KeyValueStore {
    fun read(key: String): String?

    fun write(key: String, value: String?)
}
