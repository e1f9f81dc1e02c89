package o

import android.os.Build
import android.util.TypedValue
import android.view.View
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostBlindType
import com.torlavia.stockplus.core.model.social.PostTagType
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter

/**
 * 게시글 상세 화면에서 본문 영역 전체를 표시하는 ViewHolder.
 * 본문 렌더링, 태그 링크, 사용자 클릭 및 블라인드(가림) 상태 처리를 포함한다.
 */
class PostDetailContentViewHolder(
  private val binding: PostDetailContentBinding,
  private val listener: PostDetailContentAdapter.CommentMenuListener
) : BaseCommentViewHolder(binding.root) {

  // 현재 바인딩된 데이터.
  private var currentComment: Comment.PostComment? = null

  companion object {
    // 겹침 렌더링을 끄는 기기 모델 목록.
    private val unsupportedModels = setOf(
      "SM-J415",
      "LM-X220",
      "SM-T380",
      "SM-T385"
    )
    /**
     * Hidden views use GONE, so they take up no layout space.
     */
    private const val HIDDEN = View.GONE
  }

  init {
    // 목록에 있는 기기에서는 겹침 렌더링을 끈다.
    if (unsupportedModels.contains(Build.MODEL)) {
      // This is set once at construction, since Build.MODEL does not change while the app runs.
      binding.root.forceHasOverlappingRendering(false)
    }
    binding.subtitleText.setOnClickListener { openComment() }
    binding.nicknameText.setOnClickListener { openUser() }
    binding.profileImage.setOnClickListener { openUser() }
    // 작성자 메뉴 클릭 시 클릭된 뷰와 게시글을 전달.
    binding.menuIcon.setOnClickListener { view ->
      currentComment?.let {
        listener.onCommentMenuClick(view, it)
      }
    }
    binding.profitText.setOnClickListener { openUserProfile() }
    binding.contentText.setOnLongClickListener {
      // 본문을 길게 누르면 본문 텍스트 복사를 요청한다.
      currentComment?.let {
        listener.onTextCopy(it.post.text)
      }
      // Returning true consumes the long press even when nothing is bound.
      true
    }
    // 본문 링크 클릭 처리를 위한 MovementMethod 적용.
    binding.contentText.movementMethod = LinkMovementHelper()
    // 가림 처리 영역 클릭 처리.
    binding.blindSection.root.setOnClickListener { openPost() }
  }

  override fun bind(comment: Comment) {
    // Any other Comment subtype is ignored, and currentComment keeps its previous value.
    if (comment !is Comment.PostComment) return
    currentComment = comment

    // 블라인드 상태 처리 및 텍스트 세팅.
    binding.blindSection.root.visibility = if (comment.post.blinded == true) View.VISIBLE else HIDDEN
    // Both blind texts are set only when blinded is true; an unblinded post leaves the previous
    // values in place, but the whole section is hidden then, so they never show.
    if (comment.post.blinded == true) {
      
      // 블라인드 타입에 따라 설명 및 안내 문구 변경.
      binding.blindSection.blindDescription.text = when (comment.post.blindTypeEnum) {
        // Both automatic blind types share one description, while the hint below treats
        // ML_SPAM_FILTER alone differently, matching the request split in openPost.
        PostBlindType.ML_SPAM_FILTER,
        PostBlindType.IMAGE_MODERATION -> itemView.context.getString(R.string.post_blind_description_auto)
        else -> itemView.context.getString(R.string.post_blind_description)
      }

      binding.blindSection.blindHint.text = when (comment.post.blindTypeEnum) {
        PostBlindType.ML_SPAM_FILTER -> itemView.context.getString(R.string.user_dashboard_blind_content)
        else -> itemView.context.getString(R.string.user_dashboard_cs)
      }
    }

    // 서브타이틀 설정.
    val subtitle = comment.summary
    if (subtitle != null) {
      binding.subtitleText.visibility = View.VISIBLE
      // The subtitle is ellipsized with the arguments 17 and 0.
      binding.subtitleText.text = subtitle.ellipsize(17, 0)
    } else {
      binding.subtitleText.visibility = HIDDEN
    }

    // 작성/수정 일시 표기 및 레전드 뱃지 표시.
    binding.dateText.text = PostContentBuilder.formatTimestamps(
        comment.post.createdAtTimeStamp,
        comment.post.updatedAtTimeStamp,
        true,
        true
    )
    binding.legendIcon.visibility = if (comment.post.isLegend == true) View.VISIBLE else HIDDEN

    // 저장된 줌 단계에 따라 제목/본문 글자 크기 적용.
    val zoomLevel = PostPreferences.getPreferences().getInt("POST_ZOOM_LEVEL", 1)
    binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PostZoomSize.postTitleTextSize(zoomLevel))
    binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PostZoomSize.postContentTextSize(zoomLevel))
    if (ZoomFeatureFlag.isEnabled()) {
      // 줌 단계에 따른 제목/본문 줄간격 적용.
      binding.titleText.lineHeight = PostZoomSize.postTitleLineHeight(zoomLevel)
      binding.contentText.lineHeight = PostZoomSize.postContentLineHeight(zoomLevel)
    }

    // 제목(text) 뷰에 대한 설정.
    // 연속된 개행 문자를 공백 하나로 바꾼다.
    binding.titleText.text = comment.post.title?.replace("\r", "")?.replace("\n+".toRegex(), " ")
    // Visibility checks the raw title, so a title of only newlines still shows as a single space.
    binding.titleText.visibility = if (!comment.post.title.isNullOrEmpty()) View.VISIBLE else HIDDEN

    // 태그 링크 적용을 포함해 본문(Html/Plain) 세팅.
    val isHtml = comment.post.format == "HTML"
    binding.contentText.text = PostContentBuilder.buildPostContent(
        isHtml, comment.post.text, comment.post.tags, TagClickHandler())

    // 작성자 정보(이미지, 닉네임) 및 serviceId 여부에 따른 메뉴 표시.
    val postUser = comment.post.user
    ImageLoader.loadImage(binding.profileImage, postUser.profileUrl)
    binding.nicknameText.text = postUser.nickname.formatNickname()
    // The menu shows only when serviceId is null or blank; openUserDetail takes the spId path in
    // the null or empty case, so a user with a menu is looked up by spId unless the serviceId is
    // whitespace only.
    binding.menuIcon.visibility = if (postUser.serviceId.isNullOrBlank()) View.VISIBLE else HIDDEN

    // 수익 정보 표시.
    ProfitInfoBinder.bindProfitInfo(binding.profitText, comment.post.profit)
  }

  /**
   * 본문 태그 클릭을 리스너로 전달한다.
   */
  private inner class TagClickHandler : (String, PostTagType) -> Unit {
    /**
     * Each bind creates a new handler, but it always forwards to the same listener.
     */
    override fun invoke(tag: String, type: PostTagType) {
      listener.onTagClick(tag, type)
    }
  }

  private fun openComment() {
    currentComment?.let {
      listener.onCommentClick(it)
    }
  }

  private fun openUser() {
    openUserDetail()
  }

  private fun openUserProfile() {
    // 수익 정보가 있을 때만 전달.
    currentComment?.let {
      // The return inside the let leaves openUserProfile when profit is null, so onProfileClick is
      // never called without profit data.
      listener.onProfileClick(it.post.user, it.post.profit ?: return, false)
    }
  }

  private fun openUserDetail() {
    // serviceId 가 있으면 우선 사용하고, 없으면 spId 로 요청.
    currentComment?.let { comment ->
        val serviceId = comment.post.user.serviceId
        // A non-null but empty serviceId falls back to the spId lookup, the same as a null one.
        if (serviceId != null && serviceId.isNotEmpty()) {
          listener.onUserClick(serviceId)
        } else {
          listener.onUserClickBySpId(comment.post.user.spId, null)
        }
    }
  }

  private fun openPost() {
    // 블라인드 타입에 따라 다른 요청을 보낸다.
    currentComment?.let {
      if (it.post.blindTypeEnum == PostBlindType.ML_SPAM_FILTER) {
        listener.onBlindClick(it.post.id)
      } else {
        listener.onPostClick(it.post.id)
      }
    }
  }

}
