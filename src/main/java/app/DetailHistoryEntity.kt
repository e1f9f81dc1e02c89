/*
 * Records one visited detail by its code, together with a private type and visit time.
 */
package app

data class DetailHistoryEntity(
    @JvmField val code: String,
    private val type: Int,
    private val visitedAt: Long
)
