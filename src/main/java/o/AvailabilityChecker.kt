/*
 * Declares a suspending check that reports availability as a Boolean.
 */
package o

interface AvailabilityChecker {
    suspend fun isAvailable(): Boolean
}
