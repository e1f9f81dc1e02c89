/*
 * Provides one shared BaseEntry instance that adds no members of its own.
 */
package o

object DefaultEntry : BaseEntry()
