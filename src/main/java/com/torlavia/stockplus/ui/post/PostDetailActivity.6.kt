package com.torlavia.stockplus.ui.post

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.BoardType
import com.torlavia.stockplus.core.model.social.ProfitEntity
import com.torlavia.stockplus.core.model.social.UrlInfoType
import com.torlavia.stockplus.core.model.social.UserEntity
import com.torlavia.stockplus.ui.cs.CallCenterActivity
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreData
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.dialog.CertificationButtonDialogFragment
import o.BaseActivity
import realtime.ClickTracker
import o.Comment
import o.EventLogger
import o.ItemKeyFormatter
import o.PostTagNavigator
import o.TextViewFormatter
import o.ToastHelper
import o.UrlPattern

/**
 * Hosts the post detail screen and handles every click that the content adapter reports back
 * through CommentActionListener.
 */
class PostDetailActivity : BaseActivity(),
    PostDetailContentAdapter.CommentActionListener {

    // Comment whose context menu is currently shown
    private var contextMenuComment: Comment? = null

    override fun onCustomerCenterClick(commentId: Long) {
        startActivity(CallCenterActivity.startForResult(this))

        clickTracker().post(
            "고객센터_클릭",
            "게시글_상세",
            ClickTracker.EventParams(
                section = "댓글영역",
                label = "블라인드댓글_고객센터가기",
                targetId = commentId.toString(),
                parentId = viewModel.postId.toString(),
            )
        )
    }

    override fun onCopyBodyClick(body: String) {
        EventLogger.log("Stockplus", body)
        ToastHelper.show(R.string.post_detail_body_copy_text)
    }

    /**
     * The menu is built during the long click, so the comment is stored first and the view is
     * registered only for that call. Unregistering afterwards keeps an ordinary long press on the
     * view from opening the menu.
     */
    override fun onCommentMenuClick(commentMenuView: View, comment: Comment) {
        contextMenuComment = comment
        registerForContextMenu(commentMenuView)
        commentMenuView.performLongClick(0f, 0f)
        unregisterForContextMenu(commentMenuView)
    }

    override fun onCommentStockTagClick(source: Comment.Source) {
        when (source.boardType) {
            BoardType.GENERAL -> {
                startActivity(PostTagNavigator.openPostTagList(this, "주식토론"))
            }

            BoardType.STOCK,
            BoardType.INDEX,
            BoardType.FUTURE,
            BoardType.FOREX,
            -> {
                // With no stock info there is nothing to open, and this return also skips the
                // click log below.
                val code = viewModel.stockInfo?.code ?: return

                startActivity(DetailActivity.createFutureIntent(this, code, false, 12))
            }

            else -> Unit
        }

        clickTracker().post(
            "종목태그_클릭",
            "게시글_상세",
            ClickTracker.EventParams(
                section = viewModel.post?.key,
                subtitle = source.boardType.let { type ->
                    if (type == BoardType.GENERAL) "주식토론방" else viewModel.stockInfo
                        ?.let { ItemKeyFormatter.formatKey(it) }
                },
                targetId = postId.toString(),
            )
        )
    }

    /**
     * A non-null parentId means the profile was tapped inside a comment. It then becomes the
     * logged parent; otherwise the post id is used.
     */
    override fun onUserProfileClick(spId: Long, parentId: Long?) {
        startActivity(UserDashboardActivity.startForResult(this, spId))

        clickTracker().post(
            "유저프로필_클릭",
            "게시글_상세",
            ClickTracker.EventParams(
                section = if (parentId != null) "댓글영역" else viewModel.post?.key,
                subtitle = if (parentId == null) invokeHidden(
                    arrayOf(this), -66671607, 66671614, System.identityHashCode(this)
                ) as String? else null,
                targetId = spId.toString(),
                parentId = if (parentId != null) parentId.toString() else postId.toString(),
            )
        )
    }
    override fun onInvestmentFriendClick(spId: String) {
        startActivity(PlusFriendDetailActivity.startForHomeByFlag(this, spId))

        clickTracker().post(
            "유저프로필_클릭",
            "게시글_상세",
            ClickTracker.EventParams(
                section = "투자친구",
                targetId = spId,
                parentId = postId.toString(),
            )
        )
    }

    override fun onShareholderInfoClick(user: UserEntity, profit: ProfitEntity?, isComment: Boolean) {
        // Without profit data no dialog is shown and no click is logged.
        if (profit == null) {
            return
        }
        CertificationButtonDialogFragment.newInstance(
            TextViewFormatter.format(user.nickname),
            user.profileUrl,
            user.spId,
            profit,
        ).show(supportFragmentManager, "certification_config")

        clickTracker().post(
            "주주정보_클릭",
            "게시글_상세",
            ClickTracker.EventParams(
                section = if (isComment) "댓글영역" else viewModel.post?.key,
                subtitle = if (!isComment) invokeHidden(
                    arrayOf(this), -66671607, 66671614, System.identityHashCode(this)
                ) as String? else null,
                targetId = user.spId.toString(),
                parentId = postId.toString(),
            )
        )
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            id: Long,
            referrer: String?,
        ): Intent {
            // Callers read the extras back by the keys "id" and "referrer"; the referrer may be
            // null.
            return Intent(context, PostDetailActivity::class.java)
                .putExtra(
                    "id", id).putExtra("referrer", referrer)
        }

        @JvmStatic
        private fun openLink(os: Array<Any?>): Any? {
            val activity = os[0] as PostDetailActivity
            val url = os[1] as String
            val origin = os[2] as String
            val type = os[3] as UrlInfoType
            try {
                val anInt = if (!origin.matches(UrlPattern.pattern())) "http://$origin" else origin
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(anInt))
                activity.startActivity(intent)
            } catch (e: Exception) {
                // Links that no app can open are ignored
            }

            // The click is logged even when no app could open the link.
            val key = activity.viewModel.post?.key
            val linkCategory = when (type) {
                UrlInfoType.IMAGE -> "링크_이미지"
                UrlInfoType.VIDEO -> "링크_영상"
                UrlInfoType.NORMAL -> "링크_일반"
            }

            activity.clickTracker().post(
                "더보기/상세보기_클릭",
                "게시글_상세",
                ClickTracker.EventParams(
                    section = key,
                    label = "링크",
                    category = linkCategory,
                    title = invokeHidden(
                        arrayOf(activity), -66671607, 66671614, System.identityHashCode(activity)
                    ) as String?,
                    targetId = origin,
                    parentId = activity.viewModel.postId.toString(),
                )
            )
            return null
        }

        @JvmStatic
        private fun showImageList(os: Array<Any?>): Any? {
            val activity = os[0] as PostDetailActivity
            val attachments = os[1] as List<Comment.Content.Attachment>
            val it = os[2] as Int
            // Each image carries the same board label: a fixed room label for general boards, else
            // the post key, which may be null.
            val map = attachments.map {
                ImageMoreData(
                    it.title,
                    it.url,
                    activity.viewModel.post?.boardTypeEnum.let { boardTypeEnum ->
                        if (boardTypeEnum == BoardType.GENERAL) {
                            "주식토론방"
                        } else {
                            activity.viewModel.post?.key
                        }
                    }
                )
            }

            activity.startActivity(ImageMoreActivity.createIntentWithSelection(activity, map, it))

            activity.clickTracker().post(
                "더보기/상세보기_클릭",
                "게시글_상세",
                ClickTracker.EventParams(
                    section = activity.viewModel.post?.key,
                    label = if (attachments[it].isChart) "차트" else "사진",
                    title = invokeHidden(
                        arrayOf(activity), -66671607, 66671614, System.identityHashCode(activity)
                    ) as String?,
                    parentId = activity.viewModel.postId.toString(),
                )
            )
            return null
        }
    }

    /**
     * Completes item change animations at once instead of cross-fading, so rebinding a row does
     * not flicker.
     */
    private class ChangeAnimator : DefaultItemAnimator() {
        override fun animateChange(
            oldHolder: RecyclerView.ViewHolder,
            newHolder: RecyclerView.ViewHolder,
            fromLeft: Int,
            fromTop: Int,
            toLeft: Int,
            toTop: Int,
        ): Boolean {
            // When the same holder is reused for the change, it is finished only once, as the old
            // holder. Returning false tells RecyclerView that no animation is pending for this
            // change.
            return if (oldHolder == newHolder) {
                dispatchChangeFinished(oldHolder, true)
                false
            } else {
                // For distinct holders, both must be reported finished so RecyclerView can recycle
                // the old one and settle the new one.
                dispatchChangeFinished(oldHolder, true)
                dispatchChangeFinished(newHolder, false)
                false
            }
        }
    }
}
