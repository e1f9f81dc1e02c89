/*
 * Deletes the reaction with the given id through the manager's repository.
 */
package o

internal suspend fun requestDeleteReaction(future: PostReactionManager, id: Long) {
    with(future) {
        repository.deleteReaction(id)
    }
}
