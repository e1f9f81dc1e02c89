package realtime

/**
 * Tells whether a code (with an exchange item's sub code) is filtered out.
 */
interface CodeFilter {
    fun contains(code: String, subCode: String?): Boolean
}
