package common

/**
 * A resource the detail screen holds; release frees it.
 */
interface DetailResource {
    fun release()
}
