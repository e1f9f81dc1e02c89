/*
 * Declares Retrofit endpoints under socialplus/v1 for post metadata, post images, batch lookups of
 * posts and hashtags, post deletion and the user block list. Every method is a suspend function,
 * so it must be called from a coroutine, and Retrofit converts the response body into the declared
 * return type.
 */
package app

import com.torlavia.stockplus.core.model.social.SocialPlusPostMetaResponse
import com.torlavia.stockplus.core.model.social.SocialPlusPostsResponse
import com.torlavia.stockplus.core.model.social.SocialPlusUsersBlockListResponse
import com.torlavia.stockplus.core.model.social.plus.PostImagesResponse
import com.torlavia.stockplus.core.model.social.plus.SocialPlusHashtagsResponse
import retrofit2.http.DELETE as HttpDelete
import retrofit2.http.GET as HttpGet
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as QueryParam

interface PostApi {
    @HttpGet("socialplus/v1/posts/{postId}/meta")
    suspend fun getPostMeta(@PathParam("postId") postId: Long, @QueryParam("isOldPostId") isOldPostId: Boolean): SocialPlusPostMetaResponse

    @HttpGet("socialplus/v1/posts/{postId}/images")
    suspend fun getPostImages(@PathParam("postId") postId: String): PostImagesResponse

    /**
     * Retrofit sends a List query as the postIds key repeated once per element.
     */
    @HttpGet("socialplus/v1/posts")
    suspend fun getPosts(@QueryParam("postIds") postIds: List<String>): SocialPlusPostsResponse

    @HttpGet("socialplus/v1/hashtags")
    suspend fun getHashtags(@QueryParam("codes") codes: List<String>): SocialPlusHashtagsResponse

    @HttpDelete("socialplus/v1/posts/{postId}")
    suspend fun deletePost(@PathParam("postId") postId: Long)

    /**
     * When lastKey is null, Retrofit leaves the query parameter out of the request.
     */
    @HttpGet("socialplus/v1/users/blocklist")
    suspend fun getBlockList(@QueryParam("lastKey") lastKey: Long?): SocialPlusUsersBlockListResponse
}
