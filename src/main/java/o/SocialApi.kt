package o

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
    @accessgetParent(isCompatVectorFromResourcesEnabled = "social/api/v2/plusfriend/recent")
    suspend fun getRecentPlusFriendPosts(
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "spServiceIds") spServiceIds: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "lastKey") lastKey: Long?,
    ): StockResponseWrapper<List<PostEntity>>

    /** 플러스친구 브리핑 */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "social/api/v2/plusfriend/briefing")
    suspend fun getPlusFriendBriefing(): StockResponseWrapper<List<SimplePostEntity>>

    /** 플러스친구 서비스별 게시글 */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "social/api/v2/plusfriend/{serviceId}")
    suspend fun getPlusFriendPosts(
        @getImei(BuiltInFictitiousFunctionClassFactory = "serviceId") serviceId: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "lastKey") lastKey: Long? = null,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "size") size: Int? = null,
    ): StockResponseWrapper<List<PostEntity>>

    // ── 사용자 차단 ──

    /** 사용자 차단 */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "social/api/v2/users/sp/{spId}/block")
    suspend fun blockUser(
        @getImei(BuiltInFictitiousFunctionClassFactory = "spId") spId: Long,
    ): StockResponseWrapper<Any>

    /** 사용자 차단 해제 */
    @getCutoutShape(isValidPerfMetric = "social/api/v2/users/sp/{spId}/block")
    suspend fun unblockUser(
        @getImei(BuiltInFictitiousFunctionClassFactory = "spId") spId: Long,
    ): StockResponseWrapper<Any>

    // ── 게시글 상세 ──

    /** 게시글 상세 조회 (V5) */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "social/api/v5/posts/{id}")
    suspend fun getPostDetail(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "replySize") replySize: Int = 0,
    ): PostDetailResponse

    /** 게시글 확인 상태 전송 */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "social/api/v2/posts/{postId}/check")
    suspend fun checkPost(
        @getImei(BuiltInFictitiousFunctionClassFactory = "postId") postId: Long,
    ): StockResponseWrapper<Any>

    // ── 댓글 ──

    /** 게시글 댓글 목록 조회 */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "social/api/v2/posts/{id}/replies")
    suspend fun getPostReplies(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "lastKey") lastKey: Long?,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "sort") sort: ReplySortType,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "size") size: Int?,
    ): StockResponseWrapper<List<PostParentReplyEntity>>

    /** 대댓글 목록 조회 */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "social/api/v2/replies/{id}")
    suspend fun getReplies(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "lastKey") lastKey: Long?,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "size") size: Int,
    ): StockResponseWrapper<List<ReplyEntity>>

    /** 댓글 작성 */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "social/api/v5/replies")
    suspend fun createReply(
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 request: ReplyRequest,
    ): StockResponseWrapper<PostReplyResponse>

    /** 댓글 수정 */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "social/api/v5/replies/{id}")
    suspend fun updateReply(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 request: ReplyRequest,
    ): StockResponseWrapper<ReplyEntity>

    /** 댓글 삭제 */
    @getCutoutShape(isValidPerfMetric = "social/api/v2/replies/{id}")
    suspend fun deleteReply(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
    )

    // ── 공지사항 ──

    /** 앱 공지사항 목록 */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "social/api/v2/plusfriend/notice/app")
    suspend fun getNoticeList(
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "lastKey") lastKey: Long? = null,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "size") size: Int = 20,
    ): StockResponseWrapper<List<PostEntity>>

    // ── 게시글 반응 ──

    /** 게시글 반응 삭제 */
    @getCutoutShape(isValidPerfMetric = "social/api/v2/posts/{id}/reaction")
    suspend fun getPostReaction(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
    ): StockResponseWrapper<ReactionCountEntity>

    /** 게시글 반응 등록 */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "social/api/v2/posts/{id}/reaction")
    suspend fun postReaction(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 request: PostReactionRequest,
    ): StockResponseWrapper<ReactionCountEntity>

    // ── 댓글 반응 ──

    /** 댓글 반응 등록 */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "social/api/v2/replies/{id}/reaction")
    suspend fun replyReaction(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 request: PostReactionRequest,
    ): StockResponseWrapper<ReactionCountEntity>

    /** 댓글 반응 삭제 */
    @getCutoutShape(isValidPerfMetric = "social/api/v2/replies/{id}/reaction")
    suspend fun deleteReplyReaction(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
    ): StockResponseWrapper<ReactionCountEntity>

    // ── 이미지 업로드 ──

    /** 이미지 업로드 */
    @NavigationBarMenu
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "social/api/v2/images")
    suspend fun uploadImages(
        @forEachIndex parts: List<MultipartBody.Part>,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "fileNames") fileNames: List<String>,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "imageTypes") imageTypes: List<String>,
    ): StockResponseWrapper<List<ImageEntity>>

    // ── 게시판 ──

    /** 게시판 게시글 조회 (V5) */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "social/api/v5/boards")
    suspend fun getBoardGroupPosts(
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 request: BoardPostRequest,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "sort") sort: String? = null,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "filterType") filterType: String? = null,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "lastKey") lastKey: Long? = null,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "size") size: Int? = null,
    ): StockResponseWrapper<PopularBoardEntity>

    /** 추천 게시글 조회 */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "social/api/v4/boards/recommends")
    suspend fun getRecommendedBoardPosts(): StockResponseWrapper<List<PostEntity>>

    /** 사용자 게시판 정보 조회 (V5) */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "social/api/v5/users/{spUid}/posts/boards")
    suspend fun getUserBoards(
        @getImei(BuiltInFictitiousFunctionClassFactory = "spUid") spUid: String,
    ): UsersPostsBoardsResponse

    // ── 신고 ──

    /** 게시글 신고 */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "social/api/v2/posts/{id}/report")
    suspend fun reportPost(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 request: ReportRequest,
    ): StockResponseWrapper<Any>

    /** 댓글 신고 */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "social/api/v2/replies/{id}/report")
    suspend fun reportReply(
        @getImei(BuiltInFictitiousFunctionClassFactory = "id") id: Long,
        @AnimatedVisibilityClockgetTransitionslambda4inlinedsortedBy1 request: ReportRequest,
    ): StockResponseWrapper<Any>
}
