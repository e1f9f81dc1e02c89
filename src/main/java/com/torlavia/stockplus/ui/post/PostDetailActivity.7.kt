package com.torlavia.stockplus.ui.post

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostTagType
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import com.torlavia.stockplus.ui.post.event.PostDeletedEvent
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import org.greenrobot.eventbus.ThreadMode
import databinding.ActivityPostDetailBinding
import common.AnalyticsLogger
import app.BaseActivity
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import realtime.WebActivity

class PostDetailActivity : BaseActivity(), PostDetailContentAdapter.Listener {
    override
    fun onStockTagClick(
        stockCode: String,
        tagType: PostTagType
    ) {
        val m = 2 % 2
        val logger = analyticsLogger()
        // With no loaded post the event id is logged as null, but the navigation below still
        // happens.
        val post: PostEntity? = postDetailViewModel().currentPost()
        val key: String?
        if (post != null) {
            key = post.key
            // Both counters are kept in 0..127 by the modulo. For example, branchSeed 100 plus 81
            // gives 181, which wraps to 53.
            val step = branchSeed + 81
            branchState = step % 128
            val parity = step % 2
        } else {
            key = null
        }
        // The stock title is whatever dispatchHidden returns, cast to String. Any other return
        // type fails here with a ClassCastException before anything is logged.
        val stockTitle = dispatchHidden(
            arrayOf<Any?>(this),
            -66671607,
            66671614,
            System.identityHashCode(this)
        ) as String
        val postId = postDetailViewModel().currentPostId()
        logger.logEvent(
            "더보기/상세보기_클릭",
            "게시글_상세",
            AnalyticsLogger.LogParams(
                eventID = key, eventTitle = "종목태그",
                stockTitle = stockTitle,
                stockCode = stockCode,
                marketType = postId.toString()
            )
        )
        val isFuture: Boolean
        // Only a FUTURE tag opens the future-style detail screen. Every other tag type passes
        // false.
        if (tagType == PostTagType.FUTURE) {
            isFuture = true
        } else {
            val step = branchSeed + 39
            branchState = step % 128
            val parity = step % 2
            isFuture = false
        }
        this.startActivity(
            DetailActivity.createFutureIntent(
                this,
                stockCode,
                isFuture,
                4
            )
        )
    }

    override
    fun onOperationPolicyClick() {
        val m = 2 % 2
        val step = branchSeed + 125
        branchState = step % 128
        val parity = step % 2
        val title = getString(R.string.post_detail_community_operation_policy)
        // The long-press timeout is shifted right by 16 bits, so any timeout below 65536 ms adds
        // nothing and the length stays 62. For example, 400 ms shr 16 is 0, giving 62.
        val length = 62 - (ViewConfiguration.getLongPressTimeout() shr 16)
        // This single slot is the output for decryptString. The URL is read from it only after the
        // call has returned.
        val result = arrayOfNulls<Any>(1)
        // The result is written into result[0], and the cast below throws if that slot does not
        // hold a String.
        decryptString(length, intArrayOf(691052954, -390540444, 1346851219, 472637566, -865047107, 1149110805, 1829926320, -617428234, -316982263, 1105735568, 1287334564, -745776005, 1785109381, -263253803, -429191870, -474508115, -768242498, -1807842446, 2106989149, 29962810, -1344014992, -1655789088, 1802068664, -1715306774, 108442461, 105093477, -1130199624, -1408975964, 273930817, -1161609792, 1285013694, -310909095), result)
        this@PostDetailActivity.startActivity(
            WebActivity.newIntent(
                this@PostDetailActivity,
                title,
                (result[0] as String).intern()
            )
        )
        val next = branchState + 119
        branchSeed = next % 128
        val nextParity = next % 2
    }

    override fun onUnblockClick(postId: Long, replyId: Long, content: String) {
        val m = 2 % 2
        val step = branchState + 55
        branchSeed = step % 128
        val parity = step % 2
        analyticsLogger().logClick(
            eventName = "차단해제_클릭",
            eventTitle = "게시글_상세",
            locationApp = "댓글영역",
            locationAppDetail = "댓글",
            postId = postId.toString()
        )
        val viewModel = postDetailViewModel()
        // The argument order is the view model, then the reply id, then the content. It must match
        // what the receiving call unpacks.
        PostDetailViewModel.invokeHidden(
            arrayOf<Any?>(viewModel, replyId, content),
            -230559308,
            230559311,
            System.identityHashCode(viewModel)
        )
        val next = branchState + 83
        branchSeed = next % 128
        val nextParity = next % 2
    }

    /**
     * The counters are shared by every instance of this activity because they live in the
     * companion.
     */
    companion object {
        private var intTable: IntArray? = null

        // Counters behind the parity checks spread through this class.
        private var branchState: Int = 0
        private var branchSeed: Int = 0

        /**
         * The activity reads its post from the "id" extra. The referrer may be null, and it is
         * stored unchanged.
         */
        fun createIntent(context: Context, id: Long, referrer: String?): Intent {
            return Intent(context, PostDetailActivity::class.java)
                .putExtra("id", id)
                .putExtra("referrer", referrer)
        }

        /**
         * args[0] must be a PostDetailActivity. Any other type throws a ClassCastException before
         * the reload.
         */
        @JvmStatic
        private fun reloadViewModel(args: Array<Any?>): Any? {
            val activity = args[0] as PostDetailActivity
            val m = 2 % 2
            val step = branchSeed + 75
            branchState = step % 128
            val parity = step % 2
            activity.postDetailViewModel().reload()
            val next = branchState + 119
            branchSeed = next % 128
            if (next % 2 == 0) {
                val quotient = 87 / 0
            }
            return null
        }
    }


    /**
     * Change animations are skipped. Every holder is reported finished right away, so none stays
     * pending in the animator.
     */
    private class ReplyItemAnimator : DefaultItemAnimator() {
        override
        fun animateChange(oldHolder: RecyclerView.ViewHolder?, newHolder: RecyclerView.ViewHolder?, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
            // When one holder is reused for the change, it must be reported only once, as the old
            // one.
            if (oldHolder == newHolder) {
                dispatchChangeFinished(oldHolder, true)
            } else {
                dispatchChangeFinished(oldHolder, true)
                dispatchChangeFinished(newHolder, false)
            }
            // Returning false tells RecyclerView that no animation was scheduled, so no later
            // animation pass runs.
            return false
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostDeletedEvent) {
        val m = 2 % 2
        // Events this activity posted itself are ignored, so it does not react to its own changes.
        if (event.sender != this) {
            val step = branchSeed + 39
            branchState = step % 128
            if (step % 2 != 0) {
                val fromViewModel = event.sender == postDetailViewModel()
                val quotient = 8 / 0
                if (fromViewModel) {
                    return
                }
            } else if (event.sender == postDetailViewModel()) {
                return
            }
            // Only a deletion of the post this screen was opened for closes it. Deletions of other
            // posts are ignored.
            if (event.postId == requestedPostId()) {
                this@PostDetailActivity.finish()
                val next = branchState + 123
                branchSeed = next % 128
                val parity = next % 2
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReplyCountChangedEvent) {
        val m = 2 % 2
        // Events from this activity or from its own view model are skipped, so the view model
        // never applies a reply count change twice.
        if (event.sender != this && event.sender != postDetailViewModel()) {
            val step = branchState + 103
            branchSeed = step % 128
            if (step % 2 == 0) {
                requestedPostId()
                throw NullPointerException()
            }
            // The count is forwarded only when the event concerns the requested post.
            if (event.postId == requestedPostId()) {
                val viewModel = postDetailViewModel()
                PostDetailViewModel.invokeHidden(
                    arrayOf<Any?>(viewModel, event),
                    -5736908,
                    5736918,
                    System.identityHashCode(viewModel)
                )
                val next = branchState + 19
                branchSeed = next % 128
                val parity = next % 2
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(reactionChangedEvent: PostReactionChangedEvent) {
        val m = 2 % 2
        if (reactionChangedEvent.sender != this) {
            val step = branchState + 91
            branchSeed = step % 128
            val parity = step % 2
            // Reactions from the view model itself, or for a different post, are not applied
            // again.
            if (reactionChangedEvent.sender != postDetailViewModel() && reactionChangedEvent.postId == requestedPostId()) {
                val viewModel = postDetailViewModel()
                PostDetailViewModel.invokeHidden(
                    arrayOf<Any?>(viewModel, reactionChangedEvent),
                    -1446446734,
                    1446446740,
                    System.identityHashCode(viewModel)
                )
                val next = branchState + 21
                branchSeed = next % 128
                val nextParity = next % 2
            }
        }
    }

    /**
     * Idle hides both the divider and the info layout. Editing and Replying show both. Any other
     * state leaves the views as they are.
     */
    private fun renderReplyState(state: PostDetailViewModel.ReplyInputState) {
        val m = 2 % 2
        val step = branchSeed + 9
        branchState = step % 128
        if (step % 2 != 0) {
            val isIdle = state == PostDetailViewModel.ReplyInputState.Idle
            val quotient = 62 / 0
        }
        when (state) {
            PostDetailViewModel.ReplyInputState.Idle -> {
                (this.binding as ActivityPostDetailBinding).replyInfoLayout.visibility = View.GONE
                val next = branchState + 75
                branchSeed = next % 128
                if (next % 2 == 0) {
                    val quotient = 24 / 0
                }
                (this.binding as ActivityPostDetailBinding).replyInfoDivider.visibility = View.GONE
            }
            is PostDetailViewModel.ReplyInputState.Editing -> {
                (this.binding as ActivityPostDetailBinding).replyInfoDivider.visibility = View.VISIBLE
                val next = branchState + 67
                branchSeed = next % 128
                val parity = next % 2
                (this.binding as ActivityPostDetailBinding).replyInfoLayout.visibility = View.VISIBLE
                val last = branchState + 113
                branchSeed = last % 128
                if (last % 2 == 0) {
                    throw NullPointerException()
                }
                (this.binding as ActivityPostDetailBinding).replyInfoText.setText(if (state.parent == null) R.string.post_detail_reply_modify_description else R.string.post_detail_child_reply_modify_description)
            }
            is PostDetailViewModel.ReplyInputState.Replying -> {
                val first = branchSeed + 107
                branchState = first % 128
                if (first % 2 != 0) {
                    val quotient = 36 / 0
                }
                (this.binding as ActivityPostDetailBinding).replyInfoDivider.visibility = View.VISIBLE
                val next = branchState + 117
                branchSeed = next % 128
                val parity = next % 2
                (this.binding as ActivityPostDetailBinding).replyInfoLayout.visibility = View.VISIBLE
                val last = branchSeed + 111
                branchState = last % 128
                if (last % 2 != 0) {
                    throw NullPointerException()
                }
                (this.binding as ActivityPostDetailBinding).replyInfoText.text = this@PostDetailActivity.getString(R.string.post_detail_child_reply_description, state.targetName)
            }
            else -> Unit
        }
    }

    private fun showBlockDialog(userId: Long, targetId: String, nickname: String, logKeyA: String, logKeyB: String, logKeyC: String) {
        val m = 2 % 2
        // Three log keys are passed through unchanged to both button handlers, so confirm and
        // close clicks are logged under the same screen context.
        CommonPopupDialogFragment.newInstance(title = "안내", text = this.getString(R.string.post_block_request_message, nickname), leftText = "닫기", rightText = "확인").apply {
            setOnConfirm {
                this@PostDetailActivity.analyticsLogger().logClick(
                    eventName = "확인_클릭",
                    eventTitle = logKeyA,
                    locationApp = "커뮤니티_유저차단_팝업",
                    locationAppDetail = logKeyB,
                    postId = logKeyC
                )

                // The block request is sent only on confirm. Back or cancel only logs the close
                // click.
                this@PostDetailActivity.postDetailViewModel().blockUser(userId, targetId)
            }
            setOnBackKeyOrCancel {
                this@PostDetailActivity.analyticsLogger().logClick(
                    eventName = "닫기_클릭",
                    eventTitle = logKeyA,
                    locationApp = "커뮤니티_유저차단_팝업",
                    locationAppDetail = logKeyB,
                    postId = logKeyC
                )
            }
            // The dialog is shown under the "block_user" tag in the activity's fragment manager.
            show(this@PostDetailActivity.supportFragmentManager, "block_user")
        }
        val step = branchState + 105
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
