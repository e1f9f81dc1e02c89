/*
 * Passes a post id straight to the repository to load its comments.
 */
package realtime

suspend fun SocialPostHandler.fetchPostComments(id: Long) = repository.fetchPostComments(id)
