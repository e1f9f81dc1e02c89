/*
 * Passes a post id straight to the repository to load its detail.
 */
package realtime

suspend fun SocialPostHandler.fetchPostDetail(id: Long) = repository.fetchPostDetail(id)
