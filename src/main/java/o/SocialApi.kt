package o

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.social.BoardPostRequest
import com.torlavia.stockplus.core.model.social.ImageEntity
import com.torlavia.stockplus.core.model.social.PopularBoardEntity
import com.torlavia.stockplus.core.model.social.PostDetailResponse
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import com.torlavia.stockplus.core.model.social.PostReactionRequest
import com.torlavia.stockplus.core.model.social.PostReplyResponse
import com.torlavia.stockplus.core.model.social.ReactionCountEntity
import com.torlavia.stockplus.core.model.social.ReplyEntity
import com.torlavia.stockplus.core.model.social.ReplyRequest
import com.torlavia.stockplus.core.model.social.ReplySortType
import com.torlavia.stockplus.core.model.social.ReportRequest
import com.torlavia.stockplus.core.model.social.SimplePostEntity
import com.torlavia.stockplus.core.model.social.UsersPostsBoardsResponse
import okhttp3.MultipartBody

/**
 * 소셜(게시글/댓글/이미지/커뮤니티) API 정의.
 */
interface SocialApi {
    // ── 플러스친구 ──

    /** 플러스친구 채널별 최신 게시글 */
    @GET("social/api/v2/plusfriend/recent")
    suspend fun getRecentPlusFriendPosts(
        @Query("spServiceIds") spServiceIds: String,
        @Query("lastKey") lastKey: Long?,
    ): StockResponseWrapper<List<PostEntity>>

    /** 플러스친구 브리핑 */
    @GET("social/api/v2/plusfriend/briefing")
    suspend fun getPlusFriendBriefing(): StockResponseWrapper<List<SimplePostEntity>>

    /** 플러스친구 서비스별 게시글 */
    @GET("social/api/v2/plusfriend/{serviceId}")
    suspend fun getPlusFriendPosts(
        @Path("serviceId") serviceId: String,
        @Query("lastKey") lastKey: Long? = null,
        @Query("size") size: Int? = null,
    ): StockResponseWrapper<List<PostEntity>>

    // ── 사용자 차단 ──

    /** 사용자 차단 */
    @POST("social/api/v2/users/sp/{spId}/block")
    suspend fun blockUser(
        @Path("spId") spId: Long,
    ): StockResponseWrapper<Any>

    /** 사용자 차단 해제 */
    @DELETE("social/api/v2/users/sp/{spId}/block")
    suspend fun unblockUser(
        @Path("spId") spId: Long,
    ): StockResponseWrapper<Any>

    // ── 게시글 상세 ──

    /** 게시글 상세 조회 (V5) */
    @GET("social/api/v5/posts/{id}")
    suspend fun getPostDetail(
        @Path("id") id: Long,
        @Query("replySize") replySize: Int = 0,
    ): PostDetailResponse

    /** 게시글 확인 상태 전송 */
    @POST("social/api/v2/posts/{postId}/check")
    suspend fun checkPost(
        @Path("postId") postId: Long,
    ): StockResponseWrapper<Any>

    // ── 댓글 ──

    /** 게시글 댓글 목록 조회 */
    @GET("social/api/v2/posts/{id}/replies")
    suspend fun getPostReplies(
        @Path("id") id: Long,
        @Query("lastKey") lastKey: Long?,
        @Query("sort") sort: ReplySortType,
        @Query("size") size: Int?,
    ): StockResponseWrapper<List<PostParentReplyEntity>>

    /** 대댓글 목록 조회 */
    @GET("social/api/v2/replies/{id}")
    suspend fun getReplies(
        @Path("id") id: Long,
        @Query("lastKey") lastKey: Long?,
        @Query("size") size: Int,
    ): StockResponseWrapper<List<ReplyEntity>>

    /** 댓글 작성 */
    @POST("social/api/v5/replies")
    suspend fun createReply(
        @Body request: ReplyRequest,
    ): StockResponseWrapper<PostReplyResponse>

    /** 댓글 수정 */
    @POST("social/api/v5/replies/{id}")
    suspend fun updateReply(
        @Path("id") id: Long,
        @Body request: ReplyRequest,
    ): StockResponseWrapper<ReplyEntity>

    /** 댓글 삭제 */
    @DELETE("social/api/v2/replies/{id}")
    suspend fun deleteReply(
        @Path("id") id: Long,
    )

    // ── 공지사항 ──

    /** 앱 공지사항 목록 */
    @GET("social/api/v2/plusfriend/notice/app")
    suspend fun getNoticeList(
        @Query("lastKey") lastKey: Long? = null,
        @Query("size") size: Int = 20,
    ): StockResponseWrapper<List<PostEntity>>

    // ── 게시글 반응 ──

    /** 게시글 반응 삭제 */
    @DELETE("social/api/v2/posts/{id}/reaction")
    suspend fun getPostReaction(
        @Path("id") id: Long,
    ): StockResponseWrapper<ReactionCountEntity>

    /** 게시글 반응 등록 */
    @POST("social/api/v2/posts/{id}/reaction")
    suspend fun postReaction(
        @Path("id") id: Long,
        @Body request: PostReactionRequest,
    ): StockResponseWrapper<ReactionCountEntity>

    // ── 댓글 반응 ──

    /** 댓글 반응 등록 */
    @POST("social/api/v2/replies/{id}/reaction")
    suspend fun replyReaction(
        @Path("id") id: Long,
        @Body request: PostReactionRequest,
    ): StockResponseWrapper<ReactionCountEntity>

    /** 댓글 반응 삭제 */
    @DELETE("social/api/v2/replies/{id}/reaction")
    suspend fun deleteReplyReaction(
        @Path("id") id: Long,
    ): StockResponseWrapper<ReactionCountEntity>

    // ── 이미지 업로드 ──

    /** 이미지 업로드 */
    @Multipart
    @POST("social/api/v2/images")
    suspend fun uploadImages(
        @Part parts: List<MultipartBody.Part>,
        @Query("fileNames") fileNames: List<String>,
        @Query("imageTypes") imageTypes: List<String>,
    ): StockResponseWrapper<List<ImageEntity>>

    // ── 게시판 ──

    /** 게시판 게시글 조회 (V5) */
    @POST("social/api/v5/boards")
    suspend fun getBoardGroupPosts(
        @Body request: BoardPostRequest,
        @Query("sort") sort: String? = null,
        @Query("filterType") filterType: String? = null,
        @Query("lastKey") lastKey: Long? = null,
        @Query("size") size: Int? = null,
    ): StockResponseWrapper<PopularBoardEntity>

    /** 추천 게시글 조회 */
    @GET("social/api/v4/boards/recommends")
    suspend fun getRecommendedBoardPosts(): StockResponseWrapper<List<PostEntity>>

    /** 사용자 게시판 정보 조회 (V5) */
    @GET("social/api/v5/users/{spUid}/posts/boards")
    suspend fun getUserBoards(
        @Path("spUid") spUid: String,
    ): UsersPostsBoardsResponse

    // ── 신고 ──

    /** 게시글 신고 */
    @POST("social/api/v2/posts/{id}/report")
    suspend fun reportPost(
        @Path("id") id: Long,
        @Body request: ReportRequest,
    ): StockResponseWrapper<Any>

    /** 댓글 신고 */
    @POST("social/api/v2/replies/{id}/report")
    suspend fun reportReply(
        @Path("id") id: Long,
        @Body request: ReportRequest,
    ): StockResponseWrapper<Any>
}
