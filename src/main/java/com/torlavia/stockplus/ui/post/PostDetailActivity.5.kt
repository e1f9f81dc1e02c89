package com.torlavia.stockplus.ui.post

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.UserEntity
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import databinding.ActivityPostDetailBinding
import common.BaseBindingActivity
import o.Comment
import realtime.NiceReportDialogFragment
import realtime.TwoButtonDialogLauncher
import realtime.buildContentSpannable
import o.EventTracker.sendEvent as trackEvent

/**
 * 게시글 상세
 */
class PostDetailActivity : BaseBindingActivity(), PostDetailContentAdapter.Listener {

    /**
     * Menu item ids shared by onCreateContextMenu and onContextItemSelected. Post actions use 1 to
     * 3 and comment actions use 10 to 13, so the two groups never collide in the single when over
     * itemId.
     */
    companion object {
        private const val POST_DELETE = 1
        private const val POST_REPORT = 2
        private const val POST_BLOCK = 3
        private const val REPLY_MODIFY = 10
        private const val REPLY_REPORT = 11
        private const val REPLY_BLOCK = 12
        private const val REPLY_DELETE = 13

        // Counters stepped by the menu handlers; some parities end in a NullPointerException
        private var flowTable: IntArray? = null
        private var flowState = 0
        private var flowSeed = 0

        /**
         * The extras are stored under the keys "id" and "referrer". Whatever reads them must use
         * the same keys. The referrer may be null.
         */
        fun createIntent(context: Context, id: Long, referrer: String?): Intent =
            Intent(context, PostDetailActivity::class.java)
                .putExtra("id", id)
                .putExtra("referrer", referrer)
    }

    /**
     * This is the comment the context menu was opened for. Both menu callbacks read it, so it must
     * be set before the menu is shown. While it is null, no menu items are added.
     */
    private var selectedComment: Comment? = null
    private val screenName = ""

    /**
     * Builds the per-comment menu. Own content gets modify and delete. Someone else's content gets
     * report and block.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?,
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)

        // Both a null menu and no selected comment leave the menu exactly as the superclass built
        // it.
        menu ?: return
        val comment = selectedComment ?: return

        when (comment) {
            is Comment.ReReply -> {
                // Ownership is decided by comparing the session's current spId with the author's
                // spId. Any other value, including a different user, leads to report and block.
                if (userSession().currentSpId() == comment.user.spId) {
                    // Modify is hidden when the comment disallows editing, but delete stays
                    // available to the owner.
                    if (!comment.modifyDisabled) {
                        menu.add(0, REPLY_MODIFY, 0, R.string.post_detail_menu_modify)
                        val next = flowState + 49
                        flowSeed = next % 128
                    }
                    menu.add(0, REPLY_DELETE, 0, R.string.post_detail_menu_delete)
                } else {
                    menu.add(0, REPLY_REPORT, 0, R.string.post_detail_menu_report)
                    menu.add(0, REPLY_BLOCK, 0, R.string.post_detail_menu_block)
                }
            }

            is Comment.Post -> {
                // A post owner gets only delete. There is no modify entry for posts on this
                // screen.
                if (userSession().currentSpId() == comment.post.user.spId) {
                    val next = flowState + 61
                    flowSeed = next % 128
                    menu.add(0, POST_DELETE, 0, R.string.post_detail_menu_delete)
                } else {
                    menu.add(0, POST_REPORT, 0, R.string.post_detail_menu_report)
                    menu.add(0, POST_BLOCK, 0, R.string.post_detail_menu_block)
                }
            }
            is Comment.Reply -> {
                val next = flowSeed + 125
                flowState = next % 128
                if (next % 2 != 0) {
                    userSession().currentSpId()
                    comment.user.spId
                    throw NullPointerException()
                }
                if (userSession().currentSpId() == comment.user.spId) {
                    if (!comment.modifyDisabled) {
                        menu.add(
                            0,
                            REPLY_MODIFY,
                            0,
                            R.string.post_detail_menu_modify
                        )
                    }
                    menu.add(
                        0,
                        REPLY_DELETE,
                        0,
                        R.string.post_detail_menu_delete
                    )
                } else {
                    menu.add(
                        0,
                        REPLY_REPORT,
                        0,
                        R.string.post_detail_menu_report
                    )
                    menu.add(
                        0,
                        REPLY_BLOCK,
                        0,
                        R.string.post_detail_menu_block
                    )
                }
            }
        }
    }

    /**
     * Handles the ids added in onCreateContextMenu. Every path falls through to the superclass
     * result.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Without a loaded post, no action runs. Block needs the post's author, and the tracking
        // calls need the post id.
        val post: PostEntity = viewModel.currentPost() ?: return super.onContextItemSelected(item)

        // POST_BLOCK and every comment action share the else branch. Ids that match none of the
        // cases do nothing and still reach the superclass.
        when (val itemId = item.itemId) {
            POST_DELETE -> {
                showDeletePostDialog()
                trackEvent(
                    screenName,
                    "게시글_상세_더보기_삭제선택",
                    null,
                    postId().toString()
                )
            }
            POST_REPORT -> {
                NiceReportDialogFragment.newInstance(postId(), null)
                    .show(supportFragmentManager, null)
                trackEvent(
                    screenName,
                    "게시글_상세_더보기_신고선택",
                    null,
                    postId().toString()
                )
            }
            else -> {
                val state = flowState
                flowSeed = (state + 39) % 128
                // Post block uses the post author's spId, spUid and nickname from the current
                // post, not the selected comment.
                if (itemId == POST_BLOCK) {
                    analyticsTracker.logClick(
                        clickName = "차단하기_클릭",
                        label = screenName,
                        target = "커뮤니티_유저차단",
                        eventId = "게시글",
                        value = post.id.toString()
                    )

                    showBlockUserDialog(
                        post.user.spId,
                        post.user.spUid,
                        post.user.nickname,
                        screenName,
                        "게시글",
                        post.id.toString()
                    )
                } else {
                    val seed = (state + 65) % 128
                    flowSeed = seed
                    when (itemId) {
                        // Modify loads the comment into the reply editor. The ViewModel is told
                        // which reply or re-reply is being edited, so the next submit updates it
                        // instead of creating a new one.
                        REPLY_MODIFY -> {
                            val comment = selectedComment
                            if (comment != null) {
                                if (comment is Comment.ReReply) {
                                    flowSeed = (state + 95) % 128
                                    trackEvent(
                                        screenName,
                                        "게시글_답글_수정선택",
                                        null,
                                        postId().toString()
                                    )
                                } else if (comment is Comment.Reply) {
                                    flowState = (seed + 41) % 128
                                    trackEvent(
                                        screenName,
                                        "게시글_댓글_수정선택",
                                        null,
                                        postId().toString()
                                    )
                                }

                                // A re-reply needs both its own id and its parent reply id. A
                                // reply needs only its own id. Any other comment type yields no
                                // content and nothing is edited.
                                val content: Spannable? = if (comment is Comment.ReReply) {
                                    flowState = (flowSeed + 113) % 128
                                    viewModel.startModifyReReply(comment.reReplyId, comment.parentReplyId)
                                    // The mentions are passed with the content so that mention
                                    // spans are rebuilt in the edit text.
                                    buildContentSpannable(false, comment.content, comment.mentions)
                                } else if (comment is Comment.Reply) {
                                    viewModel.startModifyReply(comment.replyId)
                                    buildContentSpannable(false, comment.content, comment.mentions)
                                } else {
                                    null
                                }

                                if (content != null) {
                                    val next = flowState + 3
                                    flowSeed = next % 128
                                    if (next % 2 == 0) {
                                        throw NullPointerException()
                                    }
                                    (binding as ActivityPostDetailBinding).replyContentEdit.setText(content)
                                    (binding as ActivityPostDetailBinding).replyContentEdit.setSelection(content.length)
                                    (binding as ActivityPostDetailBinding).replyContentEdit.requestFocus()
                                    showSoftKeyboard()
                                }
                            }
                        }
                        REPLY_REPORT -> {
                            val comment = selectedComment
                            // Reply and ReReply report through the same dialog with their own id
                            // as the second argument. The first argument, the post id, is null
                            // because it is a comment report. A Post comment gets no report here.
                            if (comment is Comment.Reply) {
                                NiceReportDialogFragment.newInstance(null, comment.replyId)
                                    .show(supportFragmentManager, null)
                                // Both comment kinds log the same event name. The reply or
                                // re-reply id is passed as the third argument, and the post id as
                                // the fourth.
                                trackEvent(
                                    screenName,
                                    "게시글_댓글_더보기_신고선택",
                                    comment.replyId.toString(),
                                    postId().toString()
                                )
                            } else if (comment is Comment.ReReply) {
                                NiceReportDialogFragment.newInstance(null, comment.reReplyId)
                                    .show(supportFragmentManager, null)
                                trackEvent(
                                    screenName,
                                    "게시글_댓글_더보기_신고선택",
                                    comment.reReplyId.toString(),
                                    postId().toString()
                                )
                            }
                        }
                        REPLY_BLOCK -> {
                            val comment = selectedComment
                            if (comment != null) {
                                // Block is only defined for Reply and ReReply. For any other type
                                // the method returns the superclass result early, without logging.
                                val targetId = when (comment) {
                                    is Comment.Reply -> comment.replyId
                                    is Comment.ReReply -> comment.reReplyId
                                    else -> return super.onContextItemSelected(item)
                                }
                                val user: UserEntity = when (comment) {
                                    is Comment.Reply -> comment.user
                                    is Comment.ReReply -> comment.user
                                    else -> return super.onContextItemSelected(item)
                                }
                                val spId = user.spId
                                val spUid = user.spUid
                                val nickname = user.nickname

                                // Comment blocks log the fixed label "댓글" rather than screenName,
                                // and the blocked target's id as the value.
                                analyticsTracker.logClick(
                                    clickName = "차단하기_클릭",
                                    label = "댓글",
                                    target = "커뮤니티_유저차단",
                                    eventId = "댓글",
                                    value = targetId.toString()
                                )

                                showBlockUserDialog(
                                    spId,
                                    spUid,
                                    nickname,
                                    "댓글",
                                    "댓글",
                                    targetId.toString()
                                )
                            }
                        }
                        REPLY_DELETE -> {
                            val comment = selectedComment
                            if (comment is Comment.ReReply) {
                                // Delete logging passes the comment id in the position where post
                                // actions pass the post id.
                                showDeleteReplyDialog(comment.reReplyId)
                                trackEvent(
                                    screenName,
                                    "게시글_댓글_더보기_삭제선택",
                                    null,
                                    comment.reReplyId.toString()
                                )
                                flowSeed = (flowState + 23) % 128
                            } else if (comment is Comment.Reply) {
                                showDeleteReplyDialog(comment.replyId)
                                trackEvent(
                                    screenName,
                                    "게시글_댓글_더보기_삭제선택",
                                    null,
                                    comment.replyId.toString()
                                )
                            }
                        }
                    }
                }
            }
        }

        // The event is always passed on to the superclass rather than returning true. Any handling
        // there still runs after these actions.
        return super.onContextItemSelected(item)
    }

    /**
     * Asks for confirmation before deleting a reply or re-reply. The same ViewModel call is used
     * for both kinds, keyed only by id.
     */
    private fun showDeleteReplyDialog(replyId: Long) {
        TwoButtonDialogLauncher.show(
            supportFragmentManager,
            title = getString(R.string.post_detail_delete_title),
            content = getString(R.string.post_detail_delete_reply_message),
            leftText = getString(R.string.post_detail_delete_cancel),
            rightText = getString(R.string.post_detail_delete_confirm)
        ).apply {
            // Returning false from each callback leaves dismissal to the dialog's default
            // handling.
            setLeftButtonCallback { false }
            // The delete runs only when the right-hand confirm button is pressed. Cancel does
            // nothing.
            setRightButtonCallback {
                viewModel.deleteReply(replyId)
                false
            }
        }
        val next = flowSeed + 73
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Asks for confirmation before deleting the current post. The ViewModel decides which post, so
     * no id is passed.
     */
    private fun showDeletePostDialog() {
        TwoButtonDialogLauncher.show(
            supportFragmentManager,
            title = getString(R.string.post_detail_delete_title),
            content = getString(R.string.post_detail_delete_post_message),
            leftText = getString(R.string.post_detail_delete_cancel),
            rightText = getString(R.string.post_detail_delete_confirm)
        ).apply {
            setLeftButtonCallback { false }
            // The post is deleted only on confirm. The callback's false return matches the cancel
            // button's.
            setRightButtonCallback {
                viewModel.deletePost()
                false
            }
        }
        val next = flowState + 69
        flowSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

}
