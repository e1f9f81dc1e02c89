/*
 * Declares a single query reporting whether something is enabled.
 */
package core

interface FlagSource {
    fun isEnabled(): Boolean
}
