/*
 * Passes an id straight to the repository to load a user profile.
 */
package realtime

suspend fun SocialPostHandler.fetchUserProfile(id: Long) = repository.fetchUserProfile(id)
