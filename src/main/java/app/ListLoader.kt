/*
 * Two-stage loader: process suspends until loadFirst finishes, then runs loadSecond with the given
 * list.
 */
package app

import o.ListEntry

interface ListLoader {
    suspend fun loadFirst()
    suspend fun loadSecond(currentList: List<ListEntry>)
    suspend fun process(currentList: List<ListEntry>) {
        loadFirst()
        loadSecond(currentList)
    }
}
