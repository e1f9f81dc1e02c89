/*
 * Declares a suspending load that returns the TypeData for a given type string.
 */
package app

interface TypeRepository{
    suspend fun load(type: String): TypeData
}
