package com.torlavia.stockplus.ui.post

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.social.BoardType
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.UrlInfoType
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.BaseActivity
import shared.BoardInfo
import shared.BoardInfoMapper
import o.Comment
import shared.DetailController
import shared.PostDetailViews

class PostDetailActivity : BaseActivity(), PostDetailContentAdapter.Listener {

    private var layoutManager: LinearLayoutManager? = null

    private var symbolSearchJob: Job? = null

    private val pageLabel: String

    private val pageCode: Int

    private val views: PostDetailViews

    private fun startSymbolSearch(symbolCode: String?) {
        val zero = 2 % 2
        val step = branchSeed + 7
        branchState = step % 128
        run {
            val job: Job?
            if (step % 2 == 0) {
                job = symbolSearchJob
                val fault = 29 / 0
                if (job == null) {
                    return@run
                }
            } else {
                job = symbolSearchJob
                if (job == null) {
                    return@run
                }
            }
            job.cancel()
            val step2 = branchState + 3
            branchSeed = step2 % 128
            val check = step2 % 2
        }
        symbolSearchJob = lifecycleScope.launch {
            viewModel().searchSymbol(symbolCode)
        }
    }

    private fun buildBoardTitle(): String? {
        val zero = 2 % 2
        val entity: PostEntity? = viewModel().currentPost()
        var title: String? = null
        val boardTypeEnum: BoardType?
        if (entity != null) {
            val step = branchSeed + 89
            branchState = step % 128
            val check = step % 2
            boardTypeEnum = entity.boardTypeEnum
            val step2 = branchSeed + 39
            branchState = step2 % 128
            val check2 = step2 % 2
        } else {
            boardTypeEnum = null
        }
        if (boardTypeEnum == BoardType.GENERAL) {
            val step = branchSeed + 107
            branchState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            title = ""
        } else {
            val boardInfo: BoardInfo? = viewModel().boardInfo()
            if (boardInfo != null) {
                title = BoardInfoMapper.toTitle(boardInfo)
            }
        }
        return title
    }

    // Routed through the shared dispatcher.
    public override fun onStop() {
        dispatch(arrayOf<Any?>(this), -1485620706, 1485620708,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1696765711)
    }

    override fun onContentAction() {
        dispatch(arrayOf<Any?>(this), 1410824081, -1410824078,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.dx_notification_title).substring(0, 21).length + 38004975)
    }

    override fun onUrlClicked(url: String?, label: String?, urlType: UrlInfoType?) {
        dispatch(arrayOf<Any?>(this, url, label, urlType), 138301749, -138301743,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 734793910)
    }

    override fun onItemsClicked(items: List<Comment.Content.Item>?, position: Int) {
        dispatch(arrayOf<Any?>(this, items, position), -643865221, 643865225, position)
    }

    private fun syncState() {
        dispatch(arrayOf<Any?>(this), -813197282, 813197290,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.uninstall_message).substring(10, 11).codePointAt(0)
                + 1740512405)
    }

    private fun onReplyTextChanged(editable: Editable?) {
        dispatch(arrayOf<Any?>(this, editable), 994495866, -994495855,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.stockplus_trade_sync_account_message_complte).substring(0, 26)
                .length + 414616006)
    }

    private fun handleEvent(event: PostDetailViewModel.Effect.Action?) {
        dispatch(arrayOf<Any?>(this, event), 380701839, -380701825,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.dx_real_time_content_file_text).substring(9, 10).codePointAt(0)
                + 885133341)
    }

    private fun boardTitle(): String? {
        return dispatch(arrayOf<Any?>(this), -66671607, 66671614, System.identityHashCode(this)) as String?
    }

    private fun setUp() {
        dispatch(arrayOf<Any?>(this), -507378664, 507378664, System.identityHashCode(this))
    }

    private fun superOnStop() {
        super.onStop()
    }

    companion object {
        private var codeTable: IntArray? = null

        private val stringData = byteArrayOf()

        // Counters driving the branch checks in this class.
        private var branchSeed = 0

        private var branchState = 0

        fun newIntent(context: Context, postId: Long, referrer: String?): Intent {
            val intent = Intent(context, PostDetailActivity::class.java)
                .putExtra("", postId)
                .putExtra("referrer", referrer)

            return intent
        }

        @JvmStatic
        private fun buildBoardTitleImpl(args: Array<Any?>): Any? {
            val activity = args[0] as PostDetailActivity
            val zero = 2 % 2
            val entity: PostEntity? = activity.viewModel().currentPost()
            var title: String? = null
            val boardTypeEnum: BoardType?
            if (entity != null) {
                val step = branchSeed + 103
                branchState = step % 128
                if (step % 2 == 0) {
                    entity.boardTypeEnum
                    throw NullPointerException()
                }
                boardTypeEnum = entity.boardTypeEnum
            } else {
                boardTypeEnum = null
            }
            if (boardTypeEnum == BoardType.GENERAL) {
                val step = branchSeed + 15
                branchState = step % 128
                val check = step % 2
                title = ""
            } else {
                val boardInfo: BoardInfo? = activity.viewModel().boardInfo()
                if (boardInfo != null) {
                    val step = branchSeed + 5
                    branchState = step % 128
                    val check = step % 2
                    title = BoardInfoMapper.toTitle(boardInfo)
                    val step2 = branchSeed + 45
                    branchState = step2 % 128
                    val check2 = step2 % 2
                }
            }
            return title
        }

        @JvmStatic
        private fun onTouchImpl(args: Array<Any?>): Any? {
            val detector = args[0] as GestureDetector
            val event = args[1] as MotionEvent
            val zero = 2 % 2
            val step = branchState + 107
            branchSeed = step % 128
            if (step % 2 != 0) {
                dispatchGesture(detector, event)
                throw NullPointerException()
            }
            return dispatchGesture(detector, event)
        }

        @JvmStatic
        private fun forwardFlagImpl(args: Array<Any?>): Any? {
            val forwarded = arrayOfNulls<Any>(2)
            forwarded[0] = args[0] as PostDetailActivity
            val booleanValue = args[1] as Boolean
            val zero = 2 % 2
            val step = branchSeed + 89
            branchState = step % 128
            val check = step % 2
            forwarded[1] = booleanValue
            dispatch(forwarded, 848625188, -848625176, System.currentTimeMillis().toInt())
            val step2 = branchSeed + 57
            branchState = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun runIdAction(args: Array<Any?>): Any? {
            val activity = args[0] as PostDetailActivity
            val longValue = (args[1] as Number).toLong()
            val zero = 2 % 2
            val step = branchSeed + 87
            branchState = step % 128
            val check = step % 2
            handleIdAction(activity, longValue)
            if (check == 0) {
                throw NullPointerException()
            }
            val step2 = branchState + 9
            branchSeed = step2 % 128
            if (step2 % 2 != 0) {
                val fault = 68 / 0
            }
            return null
        }

        @JvmStatic
        private fun runIdSelection(args: Array<Any?>): Any? {
            val activity = args[0] as PostDetailActivity
            val longValue = (args[1] as Number).toLong()
            val zero = 2 % 2
            val step = branchSeed + 79
            branchState = step % 128
            val check = step % 2
            handleIdSelection(activity, longValue)
            val step2 = branchState + 97
            branchSeed = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        internal fun initCodeTable() {
            codeTable = intArrayOf()
        }

        @JvmStatic
        private fun applyFlag(activity: PostDetailActivity, flag: Boolean) {
            dispatch(arrayOf<Any?>(activity, flag), 848625188, -848625176, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun getViews(activity: PostDetailActivity): PostDetailViews? {
            return dispatch(arrayOf<Any?>(activity), 1494220339, -1494220334,
                System.currentTimeMillis().toInt()) as PostDetailViews?
        }

        @JvmStatic
        fun performIdAction(activity: PostDetailActivity, id: Long) {
            dispatch(arrayOf<Any?>(activity, id), 663386217, -663386216, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun requestRefresh(activity: PostDetailActivity) {
            val zero = 2 % 2
            val step = branchState + 73
            branchSeed = step % 128
            val check = step % 2
            refreshContent(activity)
            val step2 = branchState + 107
            branchSeed = step2 % 128
            val check2 = step2 % 2
        }

        @JvmStatic
        fun handleGesture(detector: GestureDetector?, event: MotionEvent?): Boolean {
            return dispatch(arrayOf<Any?>(detector, event), -112395817, 112395830,
                System.currentTimeMillis().toInt()) as Boolean
        }

        @JvmStatic
        fun checkReady(activity: PostDetailActivity): Boolean {
            val zero = 2 % 2
            val step = branchSeed + 115
            branchState = step % 128
            if (step % 2 == 0) {
                isReady(activity)
                throw NullPointerException()
            }
            return isReady(activity)
        }

        @JvmStatic
        fun performIdSelection(activity: PostDetailActivity, id: Long) {
            dispatch(arrayOf<Any?>(activity, id), 1090750974, -1090750965, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun forwardFlag(activity: PostDetailActivity, flag: Boolean) {
            dispatch(arrayOf<Any?>(activity, flag), 1933034677, -1933034667, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun notifyControllerReady(controller: DetailController?, activity: PostDetailActivity) {
            val zero = 2 % 2
            val step = branchSeed + 1
            branchState = step % 128
            val check = step % 2
            onControllerReady(controller, activity)
            if (check == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun requestShowController(activity: PostDetailActivity, controller: DetailController?) {
            val zero = 2 % 2
            val step = branchState + 53
            branchSeed = step % 128
            val check = step % 2
            showController(activity, controller)
            if (check != 0) {
                val fault = 9 / 0
            }
            val step2 = branchState + 53
            branchSeed = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes a string from stringData and stores it in out[0].
        @JvmStatic
        private fun decodeString(start: Short, seed: Short, length: Int, out: Array<Any?>) {
            var value = seed + 102
            val data: ByteArray? = stringData
            val last = length * 4
            var pos = 4 - start * 3
            val result = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                var nextPos = pos
                nextPos++
                index = 0
                value = -pos + value
                pos = nextPos
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta = data!![pos]
                pos++
                value = -delta + value
            }
        }
    }

    private class InstantChangeItemAnimator : DefaultItemAnimator() {

        override fun animateChange(oldHolder: RecyclerView.ViewHolder?, newHolder: RecyclerView.ViewHolder?, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
            if (oldHolder == newHolder) {
                // Same holder: finish the change without animating.
                dispatchChangeFinished(oldHolder, true)
            } else {
                dispatchChangeFinished(oldHolder, true)
                dispatchChangeFinished(newHolder, false)
            }
            return false
        }
    }
}
