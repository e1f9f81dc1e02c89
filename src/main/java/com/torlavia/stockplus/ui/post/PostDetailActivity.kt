/*
 * Renders one community post and its replies in a RecyclerView fed by PostDetailViewModel. Around
 * the list sit a reply input that supports mentions, edits and child replies, context menus for
 * modify, delete, report and block, a zoom level kept in preferences, and analytics logs for most
 * taps. observeViewModel collects the view model's flows and LiveData under the lifecycle and only
 * then asks for the first refresh; list rows report taps through the CommentListener methods,
 * which forward them to the view model or open other screens. Many calls go through the
 * companion's dispatch, which picks one routine from three integer keys and hands it a packed
 * argument array whose slot order that routine fixes. The companion also holds counters, stepped
 * modulo 128, that many methods share. EventBus registration lasts from onCreate to onDestroy, so
 * deletions, reply counts and reactions posted by other screens reach this one.
 */
package com.torlavia.stockplus.ui.post

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.BaseBindingActivity
import app.CipherBlock
import o.Comment
import common.ContentActionHandler
import common.Injected
import o.PostDetailBinding
import o.ReflectionCache
import common.UserRepository
import androidx.core.view.isVisible
import com.torlavia.stockplus.util.setupTitleView
import databinding.ActivityPostDetailBinding
import realtime.AppPreferences
import common.BaseActivity
import realtime.EventLogger
import o.KeyboardVisibilityListener
import realtime.MentionConverter
import realtime.MentionTextWatcher
import realtime.SimpleTextWatcher
import common.SpacingItemDecoration
import common.ToastUtil
import android.view.GestureDetector
import android.view.MotionEvent
import common.CommentSpan
import common.CommentTextWatcher
import o.KeyboardHelper as KeyboardUtil
import common.PostHeaderAdapter
import common.SpanHandler
import common.SpanTextWatcher
import common.logEvent
import common.setDrawableProvider
import org.greenrobot.eventbus.EventBus
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.torlavia.stockplus.ui.post.event.PostDeletedEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.AnalyticsLogger
import app.LinkSpan
import realtime.StackedBackground
import o.ToastHelper
import common.observe
import android.text.Spannable
import android.view.ContextMenu
import android.view.MenuItem
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.UserEntity
import realtime.NiceReportDialogFragment
import realtime.TwoButtonDialogLauncher
import realtime.buildContentSpannable
import o.EventTracker.sendEvent as trackEvent
import android.net.Uri
import com.torlavia.stockplus.core.model.social.BoardType
import com.torlavia.stockplus.core.model.social.ProfitEntity
import com.torlavia.stockplus.core.model.social.UrlInfoType
import com.torlavia.stockplus.ui.cs.CallCenterActivity
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreData
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.dialog.CertificationButtonDialogFragment
import realtime.ClickTracker
import o.ItemKeyFormatter
import o.PostNavigation
import o.TextViewFormatter
import o.UrlPattern
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.social.PostTagType
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import com.torlavia.stockplus.feature.web.WebOptions
import shared.BoardInfo
import shared.BoardInfoMapper
import shared.DetailController
import shared.PostDetailViews
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter.CommentListener as ContentListener

/**
 * 게시글 상세
 */


class PostDetailActivity : o.HiltBaseBindingActivity<ActivityPostDetailBinding>(), PostDetailContentAdapter.CommentListener {
    /**
     * Static state here is shared by every instance of the screen: the dispatcher and its
     * routines, the packed-string helpers, the context menu ids and the counters that instance
     * methods also step.
     */
    companion object {
        // Key material for decryptString, filled in by initDecryptKeys.
        private var decryptKeys: IntArray? = null

        private val decodeTable = byteArrayOf()

        private val decodeSeed: Int

        /**
         * Stepped modulo 128 by decryptString, so it stays within 0..127.
         */
        private var decryptState = 0

        private var decryptSeed = 0

        // Counters driven by the obfuscated control flow.
        private var flowState = 0

        private var flowSeed = 0

        /**
         * Runs once, when the class is first used, before any companion member; it seeds the
         * counters and fills decryptKeys. With flowSeed at 1, i is 48, so flowState starts at 48
         * and the even value passes the parity check.
         */
        init {
            decodeSeed = 157
            decryptState = 0
            decryptSeed = 1
            flowState = 0
            flowSeed = 1
            initDecryptKeys()
            val i = flowSeed + 47
            flowState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Builds the launch intent with the post id under "id" and the referrer under "referrer";
         * the screen reads the referrer lazily through its referrer property. createIntent builds
         * the same intent.
         */
        fun newIntent(context: Context, postId: Long, referrer: String?): Intent =
            Intent(context, PostDetailActivity::class.java)
                .putExtra("id", postId)
                .putExtra("referrer", referrer)

        // Routes a hidden call to its target; the selector is derived from the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            // Folds x, y and z into one selector with a mix of products and bitwise terms, then
            // runs the matching routine on args. Each routine reads its own slots of args, so
            // callers must pack them in that order. A selector outside 1..14 falls to the else
            // branch.
            val notY = y.inv()
            val notZ = z.inv()
            val mixed = notZ or x
            // Int arithmetic wraps on overflow, so the selector is only well defined as the exact
            // 32-bit result; changing any of the three keys at a call site changes which routine
            // runs.
            return when (x * 1773 + y * -885 + ((x.inv() or notY).inv() or (notY or z).inv() or (mixed or y).inv()) * 886
                    + (x or (y or notZ).inv()) * -1772 + mixed.inv() * 886) {
                1 -> bindContent(args)
                2 -> handleResult(args)
                3 -> applyState(args)
                4 -> submitComment(args)
                5 -> getContentActionHandler(args)
                6 -> refreshPost(args)
                7 -> loadComments(args)
                // Launches collectUiEvents in the lifecycle scope and returns null without
                // waiting; the collector runs until that scope is cancelled when the screen is
                // destroyed.
                8 -> {
                    val activity = args[0] as PostDetailActivity
                    val i6 = 2 % 2
                    activity.lifecycleScope.launch {
                        activity.collectUiEvents()
                    }
                    val i7 = flowSeed + 11
                    flowState = i7 % 128
                    val i8 = i7 % 2
                    null
                }
                9 -> scrollToComment(args)
                10 -> cancelPendingJob(args)
                11 -> trackScreenView(args)
                12 -> confirmDelete(args)
                13 -> openWriterProfile(args)
                14 -> hideKeyboard(args)
                else -> toggleLike(args)
            }
        }

        /** The screen's view model, for its dialog callbacks. */
        @JvmStatic
        fun viewModel(activity: PostDetailActivity): PostDetailViewModel = activity.viewModel

        /** The packed routines, for the screen's coroutines. */
        @JvmStatic
        fun decodeValues(args: Array<Any>, first: Int, second: Int, hash: Int): Any? =
            dispatch(arrayOf(*args), first, second, hash)

        /** The screen's views, for its collectors and runnables. */
        @JvmStatic
        fun binding(activity: PostDetailActivity): ActivityPostDetailBinding = activity.binding

        /** The screen's entry to its packed routines. */
        @JvmStatic
        private fun invokeHidden(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? =
            dispatch(args, first, second, hash)

        /**
         * Returns whether the detector consumed the event; onTouchImpl returns this value to
         * handleGesture.
         */
        private fun dispatchGesture(detector: GestureDetector, event: MotionEvent): Boolean = detector.onTouchEvent(event)

        // The key table of the packed strings is not in the sources: it stays empty.
        private fun initDecryptKeys() {
            decryptKeys = IntArray(0)
        }

        // activity, the result or action that ends a reply: the keyboard goes away and a result's
        // message is shown.
        private fun hideKeyboard(args: Array<Any?>): Any? {
            val activity = args[0] as PostDetailActivity
            activity.hideKeyboard()
            (args[1] as? PostDetailViewModel.Event.Result)?.message?.let { activity.showToast(it) }
            return null
        }

        // activity, the reply input's text: its spans are checked again.
        private fun trackScreenView(args: Array<Any?>): Any? {
            (args[0] as PostDetailActivity).onEditableChanged(args[1] as Editable?)
            return null
        }

        // activity, whether to ask: the post delete confirmation.
        private fun confirmDelete(args: Array<Any?>): Any? {
            // args[1] must be a Boolean; only true opens the dialog, and false leaves the screen
            // as it was.
            if (args[1] as Boolean) (args[0] as PostDetailActivity).showDeletePostDialog()
            return null
        }

        // activity: sets up the views, listeners and observers.
        private fun toggleLike(args: Array<Any?>): Any? {
            val activity = args[0] as PostDetailActivity
            // run puts the binding in receiver position, so the extension setUpViews declared on
            // ActivityPostDetailBinding can be called on it.
            activity.run { binding.setUpViews() }
            return null
        }

        // The dispatcher's routines, under the names its cases use: each takes the packed
        // arguments of the wrapper that selects it.
        private fun bindContent(args: Array<Any?>): Any? = runIdAction(args)

        private fun handleResult(args: Array<Any?>): Any? = reloadViewModel(args)

        private fun submitComment(args: Array<Any?>): Any? = showImageList(args)

        private fun refreshPost(args: Array<Any?>): Any? = openLink(args)

        private fun loadComments(args: Array<Any?>): Any? = buildBoardTitleImpl(args)

        private fun scrollToComment(args: Array<Any?>): Any? = runIdSelection(args)

        private fun cancelPendingJob(args: Array<Any?>): Any? = forwardFlagImpl(args)

        private fun openWriterProfile(args: Array<Any?>): Any? = onTouchImpl(args)

        // Decrypts a string packed as pairs of ints with the block cipher keyed by decryptKeys.
        @JvmStatic
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            // The work happens in two parts. First, each entry of decryptKeys is mapped through a
            // method that is looked up by reflection and cached, and the mapped keys are copied
            // into workKeys. Then every pair of ints in data goes through 16 rounds that xor, mix
            // and swap the two halves. The chars that come out fill result, and out[0] receives
            // the first length chars.
            val i1 = 2 % 2
            val block = CipherBlock()
            val chars = CharArray(4)
            // Each input int yields two 16-bit chars, so result holds data.size * 2 chars; length
            // must not exceed that, or the String constructor at the end throws.
            val result = CharArray(data.size * 2)
            var keys = decryptKeys
            if (keys != null) {
                val i2 = decryptSeed + 67
                var i3 = i2 % 128
                decryptState = i3
                val size: Int
                val mapped: IntArray
                // Both branches build an array of the same size; the parity only steps the
                // counters.
                if (i2 % 2 != 0) {
                    size = keys.size
                    mapped = IntArray(size)
                } else {
                    size = keys.size
                    mapped = IntArray(size)
                }
                i3 += 71
                decryptSeed = i3 % 128
                val i4 = i3 % 2
                for (i5 in 0 until size) {
                    val key = keys[i5]
                    val value: Int
                    try {
                        val callArgs = arrayOf<Any?>(key)
                        // The method is looked up once per process: the first call resolves the
                        // class and method name and stores the Method under this id in
                        // ReflectionCache, and later calls reuse it.
                        var method = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(1049
                                    - ExpandableListView.getPackedPositionGroup(0L),
                                    4 - ExpandableListView.getPackedPositionType(0L),
                                    (Color.green(0) + 64569).toChar()) as Class<*>
                            val seed: Byte = 0
                            val offset: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeString(seed.toShort(), offset.toShort(), offset.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        value = (method as Method).invoke(null, *callArgs) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps what the target throws in InvocationTargetException, so
                        // the cause is rethrown to give callers the target's own exception; a
                        // failure without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    mapped[i5] = value
                }
                keys = mapped
            }
            val size = keys!!.size
            // workKeys is a separate array, so the reordering that reverseKeys does during
            // decryption leaves decryptKeys itself untouched for the next call.
            val workKeys = IntArray(size)
            var sourceKeys = decryptKeys
            if (sourceKeys != null) {
                val sourceSize = sourceKeys.size
                val mapped = IntArray(sourceSize)
                for (i2 in 0 until sourceSize) {
                    val key = sourceKeys[i2]
                    val value: Int
                    try {
                        val callArgs = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                    + 1050, ExpandableListView.getPackedPositionType(0L) + 4,
                                    (64569 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>
                            val seed: Byte = 0
                            val offset: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeString(seed.toShort(), offset.toShort(), offset.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        value = (method as Method).invoke(null, *callArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i2] = value
                }
                sourceKeys = mapped
            }
            System.arraycopy(sourceKeys, 0, workKeys, 0, size)
            block.position = 0
            // Nothing in this loop moves block.position except the reflected call at the end of
            // each pass, so the loop ends only when that call carries the position past data.size.
            while (block.position < data.size) {
                // Each int is split into its high and low 16 bits and joined back into left and
                // right; for example, 0x00010002 gives chars 1 and 2 and then left = (1 shl 16) +
                // 2 = 65538, the original value.
                chars[0] = (data[block.position] shr 16).toChar()
                chars[1] = data[block.position].toChar()
                chars[2] = (data[block.position + 1] shr 16).toChar()
                chars[3] = data[block.position + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // reverseKeys is called once before the rounds and once after the output chars are
                // built, so the two calls bracket every block.
                CipherBlock.reverseKeys(workKeys)
                // Sixteen rounds: left is xored with workKeys[i2] and mixed, the reflected method
                // turns that into the new right, and the old right becomes left. workKeys must
                // hold at least 18 entries, because entries 16 and 17 are read after the rounds.
                for (i2 in 0 until 16) {
                    block.left = block.left xor workKeys[i2]
                    val mixed = CipherBlock.mix(block.left)
                    val value: Int
                    try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = block
                        callArgs[2] = block
                        callArgs[1] = mixed
                        callArgs[0] = block
                        var method = ReflectionCache.methods.get(-522361418)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                    shr 16) + 287, TextUtils.getCapsMode("", 0, 0) + 21,
                                    (Color.green(0) + 17865).toChar()) as Class<*>
                            val seed: Byte = 0
                            val offset = (seed + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(seed.toShort(), offset.toShort(), (offset - 2).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-522361418, method)
                        }
                        value = (method as Method).invoke(null, *callArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = value
                }
                // Swaps the halves back after the last round, then xors in the two keys that
                // follow the 16 round keys.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor workKeys[16]
                block.left = block.left xor workKeys[17]
                val leftOut = block.left
                val rightOut = block.right
                // ushr takes the top 16 bits without sign extension, and toChar keeps only the low
                // 16 bits, so each half becomes exactly two chars.
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.reverseKeys(workKeys)
                // Four chars are written starting at twice the block position, matching the two
                // input ints that each block consumes.
                result[block.position * 2] = chars[0]
                result[block.position * 2 + 1] = chars[1]
                result[block.position * 2 + 2] = chars[2]
                result[block.position * 2 + 3] = chars[3]
                try {
                    val callArgs = arrayOf<Any?>(block, block)
                    var method = ReflectionCache.methods.get(-917877453)
                    if (method == null) {
                        val i4 = Color.argb(0, 0, 0, 0) + 1297
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = ReflectionCache.loadClass(i4,
                                4 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                Color.red(0).toChar()) as Class<*>
                        val seed: Byte = 0
                        val offset = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed.toShort(), offset.toShort(), (offset - 1).toByte().toInt(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the text from out[0]; the chars past length are dropped.
            out[0] = String(result, 0, length)
        }

        @JvmStatic
        fun notifyEditableChanged(activity: PostDetailActivity, editable: Editable?) {
            val i = 2 % 2
            val i1 = flowState + 107
            flowSeed = i1 % 128
            val i2 = i1 % 2
            activity.onEditableChanged(editable)
            val i3 = flowState + 87
            flowSeed = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun notifyLinkClicked(activity: PostDetailActivity, text: CharSequence?, link: String?) {
            val i = 2 % 2
            val i1 = flowState + 121
            flowSeed = i1 % 128
            val i2 = i1 % 2
            activity.openLink(link)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = flowState + 17
            flowSeed = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun readPostId(activity: PostDetailActivity): Long {
            val i = 2 % 2
            val i1 = flowSeed + 29
            flowState = i1 % 128
            val postId: Long
            if (i1 % 2 != 0) {
                postId = activity.postId
                val i2 = 50 / 0
            } else {
                postId = activity.postId
            }
            return postId
        }

        @JvmStatic
        fun readContentAdapter(activity: PostDetailActivity): PostDetailContentAdapter {
            val i = 2 % 2
            var i1 = flowState
            val i2 = i1 + 77
            flowSeed = i2 % 128
            val i3 = i2 % 2
            val adapter = activity.contentAdapter
            if (i3 == 0) {
                throw NullPointerException()
            }
            i1 += 71
            flowSeed = i1 % 128
            val i4 = i1 % 2
            return adapter
        }

        @JvmStatic
        fun deliverResult(activity: PostDetailActivity, result: PostDetailViewModel.Event.Result) {
            val i = 2 % 2
            val i1 = flowState + 107
            flowSeed = i1 % 128
            val i2 = i1 % 2
            // The application is fetched through ActivityThread by reflection, so no activity
            // context is needed; a resource string shorter than ten chars makes substring throw.
            dispatch(arrayOf<Any?>(activity, result), 380701839, -380701825,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.dx_real_time_content_file_text).substring(9, 10)
                    .codePointAt(0) + 885133341)
            val i3 = flowState + 79
            flowSeed = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun readBinding(activity: PostDetailActivity): PostDetailBinding {
            val i = 2 % 2
            val i1 = flowState + 125
            flowSeed = i1 % 128
            val binding: ViewDataBinding
            if (i1 % 2 == 0) {
                binding = activity.binding
                val i2 = 88 / 0
            } else {
                binding = activity.binding
            }
            val postDetailBinding = binding as PostDetailBinding
            val i2 = flowSeed + 11
            flowState = i2 % 128
            val i3 = i2 % 2
            return postDetailBinding
        }

        @JvmStatic
        fun deliverState(activity: PostDetailActivity, state: PostDetailViewModel.UiState) {
            val i = 2 % 2
            val i1 = flowState + 57
            flowSeed = i1 % 128
            val i2 = i1 % 2
            activity.renderState(state)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun readScreenName(activity: PostDetailActivity): String {
            val i = 2 % 2
            val i1 = flowState + 89
            flowSeed = i1 % 128
            val i2 = i1 % 2
            val name = activity.screenName
            if (i2 == 0) {
                throw NullPointerException()
            }
            return name
        }

        @JvmStatic
        fun readViewModel(activity: PostDetailActivity): PostDetailViewModel {
            val i = 2 % 2
            val i1 = flowState + 49
            flowSeed = i1 % 128
            val i2 = i1 % 2
            val model = activity.viewModel
            val i3 = flowSeed + 15
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return model
        }

        @JvmStatic
        private fun getContentActionHandler(args: Array<Any?>): Any? {
            val activity = args[0] as PostDetailActivity
            val i = 2 % 2
            val i1 = flowState + 85
            flowSeed = i1 % 128
            val i2 = i1 % 2
            val handler = activity.contentActionHandler
            if (i2 == 0) {
                val i3 = 4 / 0
            }
            return handler
        }

        /**
         * Same extras as newIntent: the post id under "id" and the referrer under "referrer".
         */
        fun createIntent(context: Context, id: Long, referrer: String?): Intent =
            Intent(context, PostDetailActivity::class.java)
                .putExtra("id", id)
                .putExtra("referrer", referrer)

        /**
         * Context menu item ids: 1 to 3 act on the post, 10 to 13 on a reply. onCreateContextMenu
         * adds them and onContextItemSelected branches on them, so they must stay distinct.
         */
        private const val POST_DELETE = 1

        private const val POST_REPORT = 2

        private const val POST_BLOCK = 3

        /**
         * Reply menu ids start at 10 so they cannot clash with the post ids.
         */
        private const val REPLY_MODIFY = 10

        private const val REPLY_REPORT = 11

        private const val REPLY_BLOCK = 12

        private const val REPLY_DELETE = 13

        // Counters stepped by the menu handlers; some parities end in a NullPointerException
        private var flowTable: IntArray? = null

        @JvmStatic
        private fun openLink(os: Array<Any?>): Any? {
            // Slots: activity, url, optional label, optional link type.
            val activity = os[0] as PostDetailActivity
            val url = os[1] as String
            // Without a label the url itself is opened; without a type the link counts as plain.
            val origin = os[2] as String? ?: url
            val type = os[3] as UrlInfoType? ?: UrlInfoType.PLAIN
            try {
                val anInt = if (!origin.matches(UrlPattern.pattern())) "http://$origin" else origin
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(anInt))
                // Uri.parse does not validate; a URI that no installed app handles throws
                // ActivityNotFoundException from startActivity, and the catch below drops it.
                activity.startActivity(intent)
            } catch (e: Exception) {
                // Links that no app can open are ignored
            }

            val key = activity.viewModel.post?.key
            // The when has no else branch, so every UrlInfoType value needs a branch here or this
            // stops compiling.
            val linkCategory = when (type) {
                UrlInfoType.IMAGE -> "링크_이미지"
                UrlInfoType.YOUTUBE -> "링크_영상"
                UrlInfoType.PLAIN -> "링크_일반"
            }

            // The click log runs whether or not the link opened. Its title comes from the same
            // dispatch call that boardTitle() makes, and the log also carries the post key and the
            // label or url that was opened.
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
            // Slots: activity, the image items, and the index of the tapped image.
            val activity = os[0] as PostDetailActivity
            @Suppress("UNCHECKED_CAST")
            val attachments = os[1] as List<Comment.ImageGroup.Item>
            val it = os[2] as Int
            // Every image becomes an ImageMoreData with its url, its caption and a section label;
            // a general-board post uses the fixed board label, and any other post uses its key,
            // which is null when no post is loaded.
            val map = attachments.map {
                ImageMoreData(
                    it.url,
                    it.caption,
                    activity.viewModel.post?.boardTypeEnum.let { boardTypeEnum ->
                        if (boardTypeEnum == BoardType.GENERAL) {
                            "주식토론방"
                        } else {
                            activity.viewModel.post?.key
                        }
                    }
                )
            }

            // Opens the viewer on the whole list with the tapped index selected.
            activity.startActivity(ImageMoreActivity.createIntentWithSelection(activity, map, it))

            // attachments[it] throws when the index is outside the list, so the index must point
            // at one of the passed items; the label says whether that item is a chart or a photo.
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

        private var intTable: IntArray? = null

        // Counters behind the parity checks spread through this class.
        private var branchState: Int = 0

        // Counters driving the branch checks in this class.
        private var branchSeed = 0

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

        private var codeTable: IntArray? = null

        private val stringData = byteArrayOf()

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
            // Slots: the gesture detector and the motion event; the detector's Boolean result is
            // returned, and handleGesture casts it back.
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
            // Repacks the activity and the flag into a fresh two-slot array and dispatches it with
            // fixed first and second keys. The third key is the current time in milliseconds
            // truncated to Int.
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
            // Going through Number lets the id arrive boxed as either Int or Long.
            val longValue = (args[1] as Number).toLong()
            val zero = 2 % 2
            val step = branchSeed + 87
            branchState = step % 128
            val check = step % 2
            // Rebinds the row of that reply; nothing happens when the reply is not in the current
            // list.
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
            // Scrolls to that reply's row; the list stays where it is when the reply is not
            // loaded.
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
            // Uses the same three keys as forwardFlagImpl, with the current time truncated to Int
            // as the third key.
            dispatch(arrayOf<Any?>(activity, flag), 848625188, -848625176, System.currentTimeMillis().toInt())
        }

        /** Rebinds the row of the reply with [replyId]. */
        @JvmStatic
        private fun handleIdAction(activity: PostDetailActivity, replyId: Long) {
            // Only the reply's own row is rebound; a reply not in the list leaves the adapter
            // untouched.
            activity.rowOfReply(replyId)?.let { activity.contentAdapter.notifyItemChanged(it) }
        }

        /** Scrolls to the row of the reply with [replyId]. */
        @JvmStatic
        private fun handleIdSelection(activity: PostDetailActivity, replyId: Long) {
            activity.scrollToPosition(activity.rowOfReply(replyId))
        }

        /** activity: shows the view model's reply input state again. */
        @JvmStatic
        private fun applyState(args: Array<Any?>): Any? {
            val activity = args[0] as PostDetailActivity
            // Reads commentState.value at call time, so this shows whatever input mode the view
            // model holds now.
            activity.onCommentState(activity.viewModel.commentState.value)
            return null
        }

        /** Reloads the post and its replies. */
        @JvmStatic
        private fun refreshContent(activity: PostDetailActivity) {
            // The result arrives through the flows that observeViewModel collects, not through a
            // return value.
            activity.viewModel.refresh()
        }

        /** The screen is ready once its views are bound and while it is not finishing. */
        @JvmStatic
        private fun isReady(activity: PostDetailActivity): Boolean =
            activity.isBindingReady() && !activity.isFinishing

        /** Shows a dialog of the screen over it. */
        @JvmStatic
        private fun showController(activity: PostDetailActivity, controller: DetailController?) {
            // A null controller shows nothing; the dialog is added without a tag.
            controller?.show(activity.supportFragmentManager, null)
        }

        /** A dialog that is ready is shown at once if the screen can show it. */
        @JvmStatic
        private fun onControllerReady(controller: DetailController?, activity: PostDetailActivity) {
            // When the screen is not ready the dialog is dropped rather than queued.
            if (isReady(activity)) showController(activity, controller)
        }

        @JvmStatic
        fun getViews(activity: PostDetailActivity): PostDetailViews? {
            // The dispatch result is cast to PostDetailViews?; a value of another type throws
            // ClassCastException.
            return dispatch(arrayOf<Any?>(activity), 1494220339, -1494220334,
                System.currentTimeMillis().toInt()) as PostDetailViews?
        }

        @JvmStatic
        fun performIdAction(activity: PostDetailActivity, id: Long) {
            // Packs the activity and the id and dispatches them; the third key is the current time
            // truncated to Int.
            dispatch(arrayOf<Any?>(activity, id), 663386217, -663386216, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun requestRefresh(activity: PostDetailActivity) {
            // Refreshes the view model's content; the counter steps around the call do not change
            // it.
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
            // The result is cast to a non-null Boolean, so the selected routine must return one; a
            // null result throws.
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
            // Builds length * 4 + 1 bytes. The first byte is seed + 102, and each later byte is
            // the previous value minus the next stringData byte, read from position 4 - start * 3
            // onward; out[0] receives the bytes as chars.
            var value = seed + 102
            val data: ByteArray? = stringData
            val last = length * 4
            var pos = 4 - start * 3
            val result = ByteArray(last + 1)
            var index: Int
            // Only when stringData is null is the running value shifted by the start position and
            // that position skipped before the loop.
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
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // become chars 128 to 255 instead of sign-extended values.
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

    // Finishes change animations at once so updated rows do not blink.
    private class NoChangeItemAnimator : DefaultItemAnimator() {

        override fun animateChange(
            oldHolder: RecyclerView.ViewHolder,
            newHolder: RecyclerView.ViewHolder,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int
        ): Boolean {
            // With one holder the change is finished once, as the old item; with two, the old one
            // is finished as old and the new one as new. Returning false tells RecyclerView that
            // no animation is pending for runPendingAnimations.
            if (oldHolder == newHolder) {
                dispatchChangeFinished(oldHolder, true)
            } else {
                dispatchChangeFinished(oldHolder, true)
                dispatchChangeFinished(newHolder, false)
            }
            return false
        }
    }

    private var commentCache: Comment? = null

    /**
     * Receives the block-click logs from the post and reply menus.
     */
    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    private lateinit var layoutManager: LinearLayoutManager

    private var job: Job? = null

    @Injected
    lateinit var userRepository: UserRepository

    /**
     * Created while the activity is being constructed and handed this screen, so rows can call
     * back into it as their CommentListener.
     */
    internal val contentAdapter = PostDetailContentAdapter(this, supportFragmentManager)

    /**
     * The simple class name, used as the screen label in most analytics logs.
     */
    private val screenName: String = PostDetailActivity::class.java.simpleName

    private val screenId: Int

    init {
        // Tells this screen instance apart from another post detail screen in the task.
        screenId = System.identityHashCode(this)
    }

    /**
     * Created on first access and kept across configuration changes by the activity's
     * ViewModelStore.
     */
    internal val viewModel: PostDetailViewModel by viewModels()

    // The names the screen's parts use for its own members.
    private fun postDetailViewModel(): PostDetailViewModel = viewModel

    /** The binding is set in onCreate, so a created screen has its views. */
    private fun isBindingReady(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

    private fun viewModel(): PostDetailViewModel = viewModel

    private fun postId(): Long = postId

    /** The post this screen was opened for. */
    private fun requestedPostId(): Long = postId

    /**
     * One tracker per screen instance; every click log on this screen goes through it.
     */
    private val clickTracker = ClickTracker()

    private fun clickTracker(): ClickTracker = clickTracker

    private fun analyticsLogger(): AnalyticsLogger = AnalyticsLogger

    private fun userSession(): UserRepository = userRepository

    /** The signed-in user's social id. */
    private fun UserRepository.currentSpId(): Long = userId

    /** A blinded reply, or a reply under a blinded post, cannot be edited. */
    private val Comment.ParentReply.modifyDisabled: Boolean get() = isBlinded || isBlindedPost

    /**
     * Same rule as for parent replies: a blinded reply, or a reply under a blinded post, offers no
     * modify item.
     */
    private val Comment.ChildReply.modifyDisabled: Boolean get() = isBlinded || isBlindedPost

    // The members the screen's companion routines call.

    /** Collects the view model's screen events for as long as the screen is created. */
    internal suspend fun collectUiEvents() {
        // collect suspends for as long as the calling coroutine lives; each screen event is passed
        // to PostDetailEventCollector with this screen.
        viewModel.uiEvents().collect(PostDetailEventCollector(this))
    }

    /** The screen state as its state collector hands it over. */
    internal fun bindPostState(state: PostDetailWrapper) = renderState(state)

    /** A loaded post puts its board's title in the toolbar. */
    internal fun bindPost(post: PostEntity?) {
        if (post == null) return
        // The title is null when the post is not on the general board and there is no board info;
        // a layout without toolbar_title is skipped.
        findViewById<android.widget.TextView>(R.id.toolbar_title)?.text = buildBoardTitle()
    }

    /** Shows [title] over the reply input (what the input is for) and [submitLabel] on its send button. */
    internal fun handleText(title: CharSequence?, submitLabel: String?) {
        binding.replyInfoText.text = title
        // A null label keeps the button's current text.
        if (submitLabel != null) binding.submitButton.text = submitLabel
    }

    /** Shows the screen state: the loaded rows (then the row to bring into view), or the load error. */
    internal fun renderState(state: PostDetailViewModel.UiState) {
        when (state) {
            is PostDetailViewModel.UiState.Loaded -> contentAdapter.submitList(state.comments) {
                state.scrollIndex?.let { binding.recyclerView.scrollToPosition(it) }
            }
            is PostDetailViewModel.UiState.Error -> showToast(state.title ?: getString(R.string.error_network_social))
            is PostDetailViewModel.UiState.Loading -> Unit
        }
    }

    internal fun onEditableChanged(editable: Editable?) = validateSpanText(editable)

    /** Opens a link of the post text in the app that takes it; a link no app opens is ignored. */
    internal fun openLink(link: String?) {
        // A null or empty link opens nothing.
        if (link.isNullOrEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            // No app can open it.
        }
    }

    private fun showToast(message: String?) = ToastHelper.showToast(message)

    internal fun logger(): AnalyticsLogger = AnalyticsLogger

    internal fun postIdOf(): String = postId.toString()

    /** The list row of the reply with [replyId], or null when it is not loaded. */
    private fun rowOfReply(replyId: Long): Int? =
        contentAdapter.currentList.indexOfFirst {
            (it is Comment.ParentReply && it.replyId == replyId) || (it is Comment.ChildReply && it.replyId == replyId)
        }.takeIf { it >= 0 }

    /** Brings the row at [position] into view; null leaves the list where it is. */
    internal fun scrollToPosition(position: Int?) {
        position?.let { binding.recyclerView.scrollToPosition(it) }
    }

    /** A screen event's action goes the way of the view model's effect actions. */
    internal fun handleAction(action: PostDetailViewModel.UiEvent.Action) =
        handleEvent(PostDetailViewModel.Effect.Action(action.name, action.payload))

    private fun dispatchHidden(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? =
        dispatch(args, first, second, hash)

    /** Asks to block a writer (by social id [spId]); the log keys go to both of the dialog's buttons. */
    private fun showBlockUserDialog(spId: Long, spUid: String, nickname: String, logKeyA: String, logKeyB: String, logKeyC: String) =
        showBlockDialog(spId, spUid, nickname, logKeyA, logKeyB, logKeyC)

    /**
     * The keyboard attaches to the focused view, or to the reply editor when nothing has focus.
     */
    private fun showSoftKeyboard() = KeyboardUtil.showKeyboard(this, currentFocus ?: binding.replyContentEdit)

    /** Rebinds the rows, which read the zoom level when they bind. */
    private fun applyZoomLevel(level: Int) {
        // The level itself is not used here; rows read the stored level when they bind, so every
        // row is rebound, and an empty list rebinds nothing.
        contentAdapter.notifyItemRangeChanged(0, contentAdapter.itemCount)
    }

    /** Opens the post's menu (delete for its writer, report and block for others). */
    private fun showPostMenu() {
        // Only the post body row has this menu; without a body row in the list nothing opens. The
        // view is registered just long enough for openContextMenu to build the menu, so a long
        // press on the button does not open it later.
        selectedComment = contentAdapter.currentList.firstOrNull { it is Comment.Body } ?: return
        registerForContextMenu(binding.moreButton)
        openContextMenu(binding.moreButton)
        unregisterForContextMenu(binding.moreButton)
    }

    /** Marks the "@nickname " a reply starts with as one mention. */
    private fun highlightMention(text: Editable?) {
        // Works only in Mention mode. All old CommentSpans are removed first so spans do not pile
        // up as the text changes. The new span covers "@nickname" without the trailing space: for
        // nickname abc, the text "@abc hi" gets a span over chars 0 to 4.
        val editable = text ?: return
        val mode = (viewModel.commentState.value as? PostDetailViewModel.CommentState.Input)?.mode
            as? PostDetailViewModel.CommentMode.Mention ?: return
        val mention = "@${mode.nickname}"
        editable.getSpans(0, editable.length, CommentSpan::class.java).forEach { editable.removeSpan(it) }
        if (editable.startsWith(mention)) {
            editable.setSpan(CommentSpan(mention), 0, mention.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Turns the send button off while the input is blank. */
    private inner class ContentWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Blank text passes state 1, which turns the send button off; any other text passes 0,
            // which leaves both buttons on.
            setEditorEnabled(if (s.isNullOrBlank()) 1 else 0)
        }
    }

    /**
     * A reply with a mention starts the input with "@nickname " and shows the button that cancels
     * it; any other mode hides that button.
     */
    private fun onCommentState(state: PostDetailViewModel.CommentState) {
        val mode = (state as? PostDetailViewModel.CommentState.Input)?.mode
        if (mode is PostDetailViewModel.CommentMode.Mention) {
            // The prefix is written only into an empty field, so text already typed is kept; the
            // cursor goes to the end, after the space.
            if (binding.commentEditText.text.isNullOrEmpty()) {
                binding.commentEditText.setText("@${mode.nickname} ")
                binding.commentEditText.setSelection(binding.commentEditText.length())
            }
            binding.cancelMentionButton.isVisible = true
        } else {
            binding.cancelMentionButton.isVisible = false
        }
    }

    private val contentActionHandler: ContentActionHandler

    init {
        // Created before the later init block reads it into views; Kotlin runs property
        // initializers and init blocks in the order they appear.
        contentActionHandler = ContentActionHandler()
    }

    private val contentListener: ContentListener

    init {
        // The content rows report their clicks to this screen.
        contentListener = this
    }

    /**
     * The binding must be an ActivityPostDetailBinding for the cast; all view wiring happens in
     * setUpViews.
     */
    override fun onCreateBinding(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val i = 2 % 2
        val i1 = flowState + 5
        flowSeed = i1 % 128
        val i2 = i1 % 2
        (binding as ActivityPostDetailBinding).setUpViews()
        if (i2 == 0) {
            val i3 = 76 / 0
        }
        val i3 = flowState + 89
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each mention keyword it detects goes to viewModel.searchMention; the submit handler sets
     * ignoreTextChange before writing converted text back into the field.
     */
    private val mentionTextWatcher = MentionTextWatcher { keyword, _ -> viewModel.searchMention(keyword) }

    /**
     * The layout the base activity inflates for this screen.
     */
    override val layoutResId: Int = R.layout.activity_post_detail

    /**
     * Set by showPostMenu and onCommentMenuClick before the menu opens, and read by both context
     * menu callbacks; the menu follows whatever row was last stored here.
     */
    private var selectedComment: Comment? = null

    /**
     * Cancelled before each comment is sent, so an earlier comment job does not overlap the new
     * one.
     */
    private var commentJob: Job? = null

    private lateinit var linearLayoutManager: LinearLayoutManager

    private val textWatcher = object : SimpleTextWatcher() {
        // In Mention mode, text that is exactly "@nickname " counts as empty, so the send button
        // stays hidden until something is typed after the prefix that onCommentState inserts. For
        // nickname abc, "@abc " hides it and "@abc hi" shows it.
        override fun afterTextChanged(s: Editable?) {
            val mode = (viewModel.commentState.value as? PostDetailViewModel.CommentState.Input)?.mode
            val isMentionMode = mode is PostDetailViewModel.CommentMode.Mention
            val hasText = when {
                s == null || s.isBlank() -> false
                isMentionMode -> s.toString() != "@${(mode as PostDetailViewModel.CommentMode.Mention).nickname} "
                else -> s.isNotBlank()
            }
            binding.submitDivider.isVisible = hasText
            binding.submitButton.isVisible = hasText
            if (isMentionMode) {
                highlightMention(s)
            }
        }
    }

    /**
     * Read from the view model on every access, with no copy kept.
     */
    private val postId: Long
        get() = viewModel.postId

    private fun ActivityPostDetailBinding.setUpViews() {
        // A negative post id finishes the screen before any listener is attached; the id is read
        // once here and reused in the zoom logs.
        val id = viewModel.postId
        if (id < 0L) {
            finish()
            return
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting to drag the list takes focus away from the reply input.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    commentEditText.clearFocus()
                }
            }
        })
        zoomInButton.setOnClickListener {
            // The zoom level lives under POST_ZOOM_LEVEL in the app preferences, default 1, and is
            // kept within 1 to 5: from 5 zooming in stays at 5, and from the default 1 it becomes
            // 2.
            val level = minOf(AppPreferences.prefs().getInt("POST_ZOOM_LEVEL", 1) + 1, 5)
            AppPreferences.prefs().edit().putInt("POST_ZOOM_LEVEL", level).apply()
            applyZoomLevel(level)
            EventLogger.logEvent(screenName, "게시글_상세_확대/축소선택", "확대", id.toString())
        }
        zoomOutButton.setOnClickListener {
            // Zooming out never goes below 1; from 3 it becomes 2.
            val level = maxOf(AppPreferences.prefs().getInt("POST_ZOOM_LEVEL", 1) - 1, 1)
            AppPreferences.prefs().edit().putInt("POST_ZOOM_LEVEL", level).apply()
            applyZoomLevel(level)
            EventLogger.logEvent(screenName, "게시글_상세_확대/축소선택", "축소", id.toString())
        }
        submitButton.setOnClickListener {
            // Only empty text is refused with a toast; text made only of spaces is still sent.
            if (commentEditText.text.isNullOrEmpty()) {
                ToastUtil.show(R.string.post_detail_comment_empty_message)
                return@setOnClickListener
            }
            commentJob?.cancel()
            // The first component of the conversion is the spannable that is both written back and
            // posted.
            val (spannable) = MentionConverter.convert(commentEditText.text)
            // 변환된 텍스트를 다시 넣을 때 멘션 감지가 동작하지 않도록 함
            mentionTextWatcher.ignoreTextChange = true
            // The converted text is shown in the field before it is posted, so the field holds the
            // same spannable the view model gets.
            commentEditText.setText(spannable)
            viewModel.postComment(spannable)
        }
        cancelMentionButton.setOnClickListener {
            // Cancelling a mention hides the keyboard, empties and unfocuses the input, then tells
            // the view model to leave Mention mode.
            hideKeyboard()
            commentEditText.setText("")
            commentEditText.clearFocus()
            viewModel.cancelMention()
        }
        moreButton.setOnClickListener { showPostMenu() }

        setupTitleView(R.id.toolbar_title)
        setUpRecycler()

        // Rows first bind with the stored level, or 1 when none is stored.
        applyZoomLevel(AppPreferences.prefs().getInt("POST_ZOOM_LEVEL", 1))

        // When the keyboard hides, the input loses focus; the listener follows layout changes of
        // the root view.
        val keyboardListener = KeyboardVisibilityListener(root) { isKeyboardVisible ->
            if (!isKeyboardVisible) {
                commentEditText.clearFocus()
            }
        }
        keyboardListener.view.addOnLayoutChangeListener(keyboardListener)
    }

    private fun setUpRecycler() {
        // Vertical, not reversed; this is the manager the rows are laid out with.
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.run {
            layoutManager = linearLayoutManager
            adapter = contentAdapter
            // ChangeAnimator finishes changes at once, so rebinding rows does not cross-fade them.
            itemAnimator = ChangeAnimator()

            // Sets only the top offset of each row: attachments get a gap, and every other row
            // gets none.
            addItemDecoration(
                SpacingItemDecoration({ rect, _, position ->
                    // 본문 바로 아래의 첨부는 상단 여백을, 그 외 첨부 사이에는 이미지 간격을 적용
                    val type = runCatching {
                        // For the first row, position - 1 is -1; runCatching turns whatever
                        // getViewType throws for it into null, so the first row has no previous
                        // type.
                        contentAdapter.getViewType(position - 1)
                    }.getOrNull()
                    // An attachment right below the body gets the attachment top margin, an
                    // attachment after anything else gets the image spacing, and other rows get 0.
                    // For rows [Body, Image, Image], row 1 gets the margin and row 2 the spacing.
                    when (contentAdapter.getViewType(position)) {
                        PostDetailContentAdapter.ViewType.AttachmentProfit,
                        PostDetailContentAdapter.ViewType.AttachmentUrl,
                        PostDetailContentAdapter.ViewType.AttachmentImage,
                        PostDetailContentAdapter.ViewType.AttachmentUrlImage -> {
                            rect.top = when (type) {
                                PostDetailContentAdapter.ViewType.Body -> resources.getDimensionPixelSize(R.dimen.post_detail_attachment_top_margin)
                                else -> resources.getDimensionPixelSize(R.dimen.post_detail_image_spacing)
                            }
                        }
                        else -> rect.top = 0
                    }
                }, { _, _ -> })
            )
        }
    }

    /**
     * Same rule as the other change animators: changes finish at once, and no animation is left
     * pending.
     */
    private class ChangeAnimator : DefaultItemAnimator() {
        override fun animateChange(
            oldHolder: RecyclerView.ViewHolder?,
            newHolder: RecyclerView.ViewHolder?,
            fromLeft: Int,
            fromTop: Int,
            toLeft: Int,
            toTop: Int,
        ): Boolean {
            when {
                oldHolder == newHolder -> {
                    dispatchChangeFinished(oldHolder, true)
                }

                else -> {
                    dispatchChangeFinished(oldHolder, true)
                    dispatchChangeFinished(newHolder, false)
                }
            }

            return false
        }
    }

    /**
     * Read from the launch intent on first use; null when the intent has no referrer.
     */
    private val referrer by lazy {
        intent.getStringExtra("referrer")
    }

    private val contentWatcher = ContentWatcher()

    /**
     * The three text watchers run in the order they are added: span handling, then the send-button
     * state, then the mention-aware check.
     */
    override fun setupViews() {
        binding.appBar.setDrawableProvider(
            drawableSource.drawableProvider(),
        )
        // The guide text and its divider start hidden.
        binding.guideText.isVisible = false
        binding.guideDivider.isVisible = false

        binding.commentInput.addTextChangedListener(SpanTextWatcher().apply {
            spanFilter = { true }
        })
        binding.commentInput.addTextChangedListener(contentWatcher)
        binding.commentInput.addTextChangedListener(textWatcher)
        val callback = SpanHandler(binding.commentInput, CommentSpan::class.java)
        // The span handler is added only if an equal one is not already in the list, so running
        // this again does not stack handlers.
        if (!binding.commentInput.spanHandlers.contains(callback)) {
            binding.commentInput.spanHandlers.add(callback)
        }

        // Focus changes go to logCommentWriteStart, which logs only when focus is gained.
        binding.commentInput.setOnFocusChangeListener { _, hasFocus ->
            logCommentWriteStart(hasFocus)
        }

        val gestureDetector = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // A single tap makes the input focusable and opens the keyboard; the super
                    // call returns the default result.
                    binding.commentInput.isFocusable = true
                    KeyboardUtil.showKeyboard(this@PostDetailActivity, binding.commentInput)
                    return super.onSingleTapUp(e)
                }
            },
        )

        // Taps are only observed by the gesture detector, never consumed.
        binding.commentInput.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            return@setOnTouchListener false
        }

        // Any touch on the outside area hides the keyboard; returning false lets the touch keep
        // going to the views below.
        binding.outsideTouchArea.setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            return@setOnTouchListener false
        }
    }

    private fun logCommentWriteStart(isFocused: Boolean) {
        // Logs only when focus is gained, and only when the post has loaded content that carries a
        // comment mode.
        if (!isFocused) return
        val postState = viewModel.postState.value as? PostDetailViewModel.PostState.Content
        val commentMode = postState?.commentMode ?: return

        // Replying to a comment logs that comment's id, a new comment logs the post id, and any
        // other mode logs nothing.
        if (commentMode is PostDetailViewModel.CommentMode.Reply) {
            logEvent(
                referrer,
                "게시글_댓글_답글쓰기_작성시작",
                null,
                commentMode.commentId.toString(),
            )
        } else if (commentMode is PostDetailViewModel.CommentMode.NewComment) {
            logEvent(
                referrer,
                "게시글_댓글_작성시작",
                null,
                postId.toString(),
            )
        }
    }

    // State 5 disables the editor button, state 1 disables the send button.
    private fun setEditorEnabled(contentState: Int) {
        // State 5 turns the editor off and leaves send on, state 1 does the opposite, and any
        // other value enables both. A disabled button is drawn at alpha 76 out of 255.
        val enableEditor = contentState != 5
        binding.editorButton.apply {
            isEnabled = enableEditor
            foreground.alpha = if (enableEditor) 255 else 76
            drawable.alpha = if (enableEditor) 255 else 76
        }

        val enableSend = contentState != 1
        binding.sendButton.apply {
            isEnabled = enableSend
            foreground.alpha = if (enableSend) 255 else 76
            drawable.alpha = if (enableSend) 255 else 76
        }

        // If row 0 is the post header it is refreshed in place and the rows after it are rebound;
        // otherwise the whole list is rebound.
        val viewHolder = binding.contentList.findViewHolderForAdapterPosition(0)
        if (viewHolder is PostHeaderAdapter.PostHeaderHolder) {
            viewHolder.refresh()
            contentAdapter.notifyItemRangeChanged(1, contentAdapter.itemCount)
        } else {
            contentAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; the @EventSubscribe methods below receive events on
        // the main thread while the screen exists.
        EventBus.getDefault().register(this)
    }

    private var comment: Comment? = null

    /**
     * The layout id the base binding activity reads.
     */
    override val layoutId: Int = R.layout.activity_post_detail

    private val stackedBackground = StackedBackground()

    /** The app bar's background comes from the screen's stacked background. */
    private val drawableSource: StackedBackground
        get() = stackedBackground

    /**
     * The keyboard is hidden only when the screen is leaving, not when it is merely stopped.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            hideKeyboard()
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun observeViewModel() {
        // A finishing screen starts no collectors and no refresh.
        if (isFinishing) {
            return
        }

        // flowWithLifecycle defaults to STARTED, so reply and comment state are collected only
        // while the screen is visible and resume on return.
        viewModel.replyState.flowWithLifecycle(lifecycle)
            .onEach {
                renderReplyState(it)
            }
            .launchIn(lifecycleScope)

        viewModel.commentState.flowWithLifecycle(lifecycle)
            .onEach { onCommentState(it) }
            .launchIn(lifecycleScope)

        // Only a true value hides the image and reply area; false and null both show them.
        observe(viewModel.loading) { isLoading ->
            binding.representativeImage.visibility = if (isLoading == true) View.GONE else View.VISIBLE
            binding.replyLayout.visibility = if (isLoading == true) View.GONE else View.VISIBLE
        }

        // Events and reply events use CREATED, so they are still handled while the screen is
        // stopped.
        viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { handleEvent(it) }
            .launchIn(lifecycleScope)

        viewModel.result.flowWithLifecycle(lifecycle)
            .onEach { result ->
                when (result) {
                    is PostDetailViewModel.Result.Success -> {}
                    is PostDetailViewModel.Result.Error -> showToast(result.errorMessage)
                }
            }.launchIn(lifecycleScope)

        viewModel.replyEvents.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { handleEvent(it) }
            .launchIn(lifecycleScope)

        // A true result shows success, posts a PostDeletedEvent with this screen as sender (so its
        // own subscriber skips it), and finishes; false or null shows the network error toast and
        // keeps the screen.
        observe(viewModel.deleteResult) {
            if (it == true) {
                ToastHelper.showToast(R.string.post_detail_delete_post_success)
                EventBus.getDefault().post(PostDeletedEvent(this@PostDetailActivity, postId()))
                finish()
            } else {
                ToastHelper.showToast(R.string.error_network_social)
            }
        }

        // The refresh comes last, after every observer is attached, so the first results are not
        // missed.
        viewModel.refresh()

    }

    /** The view model's reply thread events: a fetched parent reply has its thread's replies reloaded. */
    private fun handleEvent(event: PostDetailViewModel.ReactionEvent) {
        // Only a ReplySignal reloads the replies; other reaction events are ignored here.
        if (event is PostDetailViewModel.PostDetailEvent.ReplySignal) viewModel.refreshReplies()
    }

    private fun handleEvent(event: PostDetailViewModel.Reply.ReplyEvent) {
        // Each kind gets its own analytics event and toast; after any kind, including unknown
        // ones, the input is cleared, unfocused and the keyboard hidden.
        when (val kind = event.kind) {
            is PostDetailViewModel.Event.ReplyAdded -> {
                AnalyticsLogger.logEvent(
                    screenName,
                    "게시글_댓글_답글쓰기_작성완료",
                    event.parentId?.toString(), postId().toString()
                )

                ToastHelper.showToast(R.string.post_detail_post_child_reply_success)
            }
            PostDetailViewModel.Event.ReplyCreated -> {
                AnalyticsLogger.logEvent(
                    screenName,
                    "게시글_댓글_작성완료",
                    event.parentId?.toString(), postId().toString()
                )
                ToastHelper.showToast(R.string.post_detail_post_reply_success)
            }
            is PostDetailViewModel.Event.ReplyModified -> {
                // A parent id means a child reply was modified; without one, a top-level reply
                // was.
                if (kind.parentId != null) {
                    ToastHelper.showToast(R.string.post_detail_child_reply_modify_success)
                    AnalyticsLogger.logEvent(
                        screenName,
                        "게시글_답글_수정하기_수정완료",
                        null, postId().toString()
                    )
                } else {
                    ToastHelper.showToast(R.string.post_detail_reply_modify_success)
                    AnalyticsLogger.logEvent(
                        screenName,
                        "게시글_댓글_수정하기_수정완료",
                        null, postId().toString()
                    )
                }
            }
            else -> Unit
        }
        // Clean edittext.
        binding.replyInput.setText("")
        binding.replyInput.clearFocus()
        hideKeyboard()
    }

    // Resets the input when it holds no link span or the span does not start the text.
    private fun validateSpanText(editable: Editable?) {
        // Text with no LinkSpan is reset, text whose first span starts at 0 is kept, and a span
        // that starts later resets it; for example, a span at 3 in "ab link" triggers the reset.
        val span = editable?.getSpans(0, editable.length, LinkSpan::class.java)?.firstOrNull()
        if (span == null) {
            resetEditable(this, editable)
            return
        }

        val spanStartPosition = editable!!.getSpanStart(span)
        if (spanStartPosition > 0) {
            resetEditable(this, editable)
        }
    }

    /**
     * Keeps only the text before the first link span and resets the reply state.
     */
    private fun resetEditable(
        activity: PostDetailActivity,
        editable: Editable?
    ) {
        // Null text does nothing. The copy is taken before clear(), because clearing the live
        // editable would also drop the span positions that are read here.
        val text = editable ?: return
        val spannable = SpannableStringBuilder(text)
        val span = spannable.getSpans(0, spannable.length, LinkSpan::class.java).firstOrNull()
        if (span != null) {
            val begin = spannable.getSpanStart(span)
            // The input keeps only the plain text before the span; toString drops every span from
            // it. Without a span the text is left as it is, but the reply state is still reset.
            activity.binding.replyInput.editableText.clear()
            activity.binding.replyInput.editableText.append(
                spannable.subSequence(0, begin).toString()
            )
        }
        activity.viewModel.resetState()
    }

    private fun hideKeyboard() {
        // With no focused view a new View stands in, so the call always has a view to read a
        // window token from.
        val inputManager = (getSystemService(INPUT_METHOD_SERVICE)) as InputMethodManager
        val currentFocus = currentFocus ?: View(this)
        inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    // Finishes change animations at once instead of cross-fading the items.
    private class ImmediateChangeItemAnimator : DefaultItemAnimator() {
        override fun animateChange(
            oldHolder: RecyclerView.ViewHolder,
            newHolder: RecyclerView.ViewHolder,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int
        ): Boolean {
            if (oldHolder == newHolder) {
                dispatchChangeFinished(oldHolder, true)
            } else {
                dispatchChangeFinished(oldHolder, true)
                dispatchChangeFinished(newHolder, false)
            }
            return false
        }
    }

    /**
     * The menu is built from selectedComment, which the caller sets before opening the menu; a
     * null menu or no selection adds nothing.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?,
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)

        menu ?: return
        val comment = selectedComment ?: return

        when (comment) {
            is Comment.ChildReply -> {
                // For a child reply, its writer gets modify (unless modifyDisabled) and delete,
                // and anyone else gets report and block.
                if (userSession().currentSpId() == comment.user.spId) {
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

            is Comment.Body -> {
                // For the post body, its writer gets delete only, and anyone else gets report and
                // block.
                if (userSession().currentSpId() == comment.post.user.spId) {
                    val next = flowState + 61
                    flowSeed = next % 128
                    menu.add(0, POST_DELETE, 0, R.string.post_detail_menu_delete)
                } else {
                    menu.add(0, POST_REPORT, 0, R.string.post_detail_menu_report)
                    menu.add(0, POST_BLOCK, 0, R.string.post_detail_menu_block)
                }
            }
            is Comment.ParentReply -> {
                val next = flowSeed + 125
                flowState = next % 128
                if (next % 2 != 0) {
                    userSession().currentSpId()
                    comment.user.spId
                    throw NullPointerException()
                }
                // Parent replies follow the same rule as child replies, comparing the signed-in
                // social id with the reply writer's.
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
            // Other rows have no context menu.
            else -> Unit
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Without a loaded post no item runs, and the base class handles the selection.
        val post: PostEntity = viewModel.currentPost() ?: return super.onContextItemSelected(item)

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
                // Blocking the post's writer logs the click with the post id, then asks for
                // confirmation with the writer's ids and nickname.
                if (itemId == POST_BLOCK) {
                    amplitudeTracker.logClick(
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
                        REPLY_MODIFY -> {
                            val comment = selectedComment
                            if (comment != null) {
                                if (comment is Comment.ChildReply) {
                                    flowSeed = (state + 95) % 128
                                    trackEvent(
                                        screenName,
                                        "게시글_답글_수정선택",
                                        null,
                                        postId().toString()
                                    )
                                } else if (comment is Comment.ParentReply) {
                                    flowState = (seed + 41) % 128
                                    trackEvent(
                                        screenName,
                                        "게시글_댓글_수정선택",
                                        null,
                                        postId().toString()
                                    )
                                }

                                // A child reply enters modify mode with both its own id and its
                                // parent's id, a parent reply with its own id; the reply's text is
                                // rebuilt as a spannable for the input.
                                val content: Spannable? = if (comment is Comment.ChildReply) {
                                    flowState = (flowSeed + 113) % 128
                                    viewModel.startModifyReReply(comment.replyId, comment.parentCommentId)
                                    buildContentSpannable(false, comment.text, null)
                                } else if (comment is Comment.ParentReply) {
                                    viewModel.startModifyReply(comment.replyId)
                                    buildContentSpannable(false, comment.text, null)
                                } else {
                                    null
                                }

                                // With content, the input is filled, the cursor goes to the end,
                                // the input takes focus and the keyboard opens.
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
                            // Both reply kinds open the report dialog with the reply id and no
                            // post id, and log the same event.
                            if (comment is Comment.ParentReply) {
                                NiceReportDialogFragment.newInstance(null, comment.replyId)
                                    .show(supportFragmentManager, null)
                                trackEvent(
                                    screenName,
                                    "게시글_댓글_더보기_신고선택",
                                    comment.replyId.toString(),
                                    postId().toString()
                                )
                            } else if (comment is Comment.ChildReply) {
                                NiceReportDialogFragment.newInstance(null, comment.replyId)
                                    .show(supportFragmentManager, null)
                                trackEvent(
                                    screenName,
                                    "게시글_댓글_더보기_신고선택",
                                    comment.replyId.toString(),
                                    postId().toString()
                                )
                            }
                        }
                        REPLY_BLOCK -> {
                            val comment = selectedComment
                            if (comment != null) {
                                // A selected row that is not a reply returns from the whole method
                                // with the base class's result.
                                val targetId = when (comment) {
                                    is Comment.ParentReply -> comment.replyId
                                    is Comment.ChildReply -> comment.replyId
                                    else -> return super.onContextItemSelected(item)
                                }
                                val user: UserEntity = when (comment) {
                                    is Comment.ParentReply -> comment.user
                                    is Comment.ChildReply -> comment.user
                                    else -> return super.onContextItemSelected(item)
                                }
                                val spId = user.spId
                                val spUid = user.spUid
                                val nickname = user.nickname

                                // The block log and the dialog both carry the reply id as the
                                // target, while the user ids come from the reply's writer.
                                amplitudeTracker.logClick(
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
                            // Both reply kinds ask for confirmation with the reply id; the log
                            // carries that id.
                            if (comment is Comment.ChildReply) {
                                showDeleteReplyDialog(comment.replyId)
                                trackEvent(
                                    screenName,
                                    "게시글_댓글_더보기_삭제선택",
                                    null,
                                    comment.replyId.toString()
                                )
                                flowSeed = (flowState + 23) % 128
                            } else if (comment is Comment.ParentReply) {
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

        // Every handled item still returns the base class's result.
        return super.onContextItemSelected(item)
    }

    /**
     * Confirming calls checkAndDeleteReply with the reply id; cancelling only closes the dialog.
     */
    private fun showDeleteReplyDialog(replyId: Long) {
        TwoButtonDialogLauncher.show(
            supportFragmentManager,
            title = getString(R.string.post_detail_delete_title),
            content = getString(R.string.post_detail_delete_reply_message),
            leftText = getString(R.string.post_detail_delete_cancel),
            rightText = getString(R.string.post_detail_delete_confirm)
        ).apply {
            setLeftButtonCallback { false }
            setRightButtonCallback {
                // The outcome is reported through the view model's flows.
                viewModel.checkAndDeleteReply(replyId)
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
     * Confirming calls deletePost; the outcome arrives through the deleteResult observer, which
     * finishes the screen on success.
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

    // Comment whose context menu is currently shown
    private var contextMenuComment: Comment? = null

    // PostDetailContentAdapter.CommentListener: the list rows' actions, routed to this screen's handlers.
    override fun onFollowClick(userId: Long) = onUserProfileClick(userId, null)

    override fun onDeleteClick(commentId: Long) = showDeleteReplyDialog(commentId)

    override fun onEditClick(commentId: Long) = viewModel.startModifyReply(commentId)

    /**
     * commentId is not passed on: the report goes to postId with the given reason.
     */
    override fun onReportClick(postId: Long, commentId: Long, reason: String) = viewModel.reportPost(postId, reason)

    override fun onBlockClick(userId: Long, isBlocked: Boolean) {
        // Only a user who is not yet blocked gets the dialog; the target id is this post's id, and
        // the nickname and log keys are empty.
        if (!isBlocked) showBlockDialog(userId, postId.toString(), "", "", "", "")
    }

    override fun onTagClick(tag: String, type: PostTagType) = onStockTagClick(tag, type)

    /**
     * No label and no type, so the url itself is opened and the link counts as plain.
     */
    override fun onLinkClick(url: String) = onUrlClicked(url, null, null)

    override fun onShareClick() = viewModel.createShareLink()

    override fun onMoreClick() = openOptionsMenu()

    /**
     * Asks for the opposite of the current liked state, through the view model's idle-only
     * reaction path.
     */
    override fun onLikeClick(commentId: Long, isLiked: Boolean) =
        viewModel.reactToPostIfIdle(commentId, PostReactionType.LIKE, !isLiked)

    override fun onReplyClick(commentId: Long) = viewModel.startChildReply(commentId)

    override fun onReplyMoreClick(commentId: Long, parentId: Long?) {
        // With a parent id that thread's child replies are loaded; without one every reply is
        // refreshed.
        if (parentId != null) viewModel.loadChildReplies(parentId) else viewModel.refreshReplies()
    }

    /**
     * isDelayed is not used; the dialog opens as a post-level tap.
     */
    override fun onProfitClick(user: UserEntity, profit: ProfitEntity, isDelayed: Boolean) =
        onShareholderInfoClick(user, profit, false)

    override fun onImageClick(images: List<Comment.ImageGroup.Item>, position: Int) =
        onUrlClicked(images.getOrNull(position)?.url, null, UrlInfoType.IMAGE)

    override fun onUrlClick(url: String, thumbnail: String, type: UrlInfoType) = onUrlClicked(url, thumbnail, type)

    /**
     * Opens the mentioned user's profile with the comment id as the parent, so the tap is logged
     * under the comment area.
     */
    override fun onMentionClick(user: UserEntity, postId: Long, commentId: Long, userId: Int) =
        onUserProfileClick(user.id, commentId)

    override fun onRetryClick() = viewModel.refresh()

    override fun onBodyClick(comment: Comment.Body) = hideKeyboard()

    /**
     * Opens the call center, then logs the tap with the blinded comment's id and the post id.
     */
    fun onCustomerCenterClick(commentId: Long) {
        startActivity(CallCenterActivity.createIntent(this))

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

    fun onCopyBodyClick(body: String) {
        // Logs the body under the "Stockplus" tag and shows the copy toast.
        EventLogger.log("Stockplus", body)
        ToastHelper.show(R.string.post_detail_body_copy_text)
    }

    override fun onCommentMenuClick(commentMenuView: View, comment: Comment) {
        // selectedComment is set before the long click, so onCreateContextMenu builds this row's
        // menu; the view is registered only while the menu is opened.
        contextMenuComment = comment
        selectedComment = comment
        registerForContextMenu(commentMenuView)
        commentMenuView.performLongClick(0f, 0f)
        unregisterForContextMenu(commentMenuView)
    }

    fun onCommentStockTagClick(source: Comment.Body) {
        // A general-board body opens the tag post list; stock, index, future and forex boards open
        // the detail screen for the stock code; other boards open nothing but are still logged.
        when (source.boardType) {
            BoardType.GENERAL -> {
                startActivity(PostNavigation.tagPostListIntent(this, "주식토론"))
            }

            BoardType.STOCK,
            BoardType.INDEX,
            BoardType.FUTURE,
            BoardType.FOREX,
            -> {
                // Without stock info the method returns before the log.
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
     * Opens the user's dashboard, then logs the tap.
     */
    fun onUserProfileClick(spId: Long, parentId: Long?) {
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

    fun onInvestmentFriendClick(spId: String) {
        // The friend's id is passed to the friend screen as a string and logged under the friend
        // section.
        startActivity(PlusFriendDetailActivity.createHomeIntentWithFlags(this, spId))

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

    fun onShareholderInfoClick(user: UserEntity, profit: ProfitEntity?, isComment: Boolean) {
        // With no profit there is neither a dialog nor a log.
        if (profit == null) {
            return
        }
        // The nickname is truncated for display; the dialog carries the profile url, social id and
        // profit.
        CertificationButtonDialogFragment.newInstance(
            TextViewFormatter.truncateNickname(user.nickname),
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

    /**
     * Logs the tag tap with the post key, the board title and the stock code, then opens that
     * stock's detail screen; only a FUTURE tag opens it as a future. The title from dispatch is
     * cast to a non-null String, so a null title throws.
     */
    override

    fun onStockTagClick(
        stockCode: String,
        tagType: PostTagType
    ) {
        val m = 2 % 2
        val logger = analyticsLogger()
        val post: PostEntity? = postDetailViewModel().currentPost()
        val key: String?
        if (post != null) {
            key = post.key
            val step = branchSeed + 81
            branchState = step % 128
            val parity = step % 2
        } else {
            key = null
        }
        val stockTitle = dispatchHidden(
            arrayOf<Any?>(this),
            -66671607,
            66671614,
            System.identityHashCode(this)
        ) as String
        // currentPostId is logged in the marketType field.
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

    /**
     * The policy address is rebuilt by decryptString from packed ints and interned, then opened in
     * the in-app web view under the policy title string.
     */
    fun onOperationPolicyClick() {
        val m = 2 % 2
        val step = branchSeed + 125
        branchState = step % 128
        val parity = step % 2
        val title = getString(R.string.post_detail_community_operation_policy)
        val length = 62 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val result = arrayOfNulls<Any>(1)
        decryptString(length, intArrayOf(691052954, -390540444, 1346851219, 472637566, -865047107, 1149110805, 1829926320, -617428234, -316982263, 1105735568, 1287334564, -745776005, 1785109381, -263253803, -429191870, -474508115, -768242498, -1807842446, 2106989149, 29962810, -1344014992, -1655789088, 1802068664, -1715306774, 108442461, 105093477, -1130199624, -1408975964, 273930817, -1161609792, 1285013694, -310909095), result)
        this@PostDetailActivity.startActivity(
            StockPlusWebViewActivity.buildIntent(
                this@PostDetailActivity,
                (result[0] as String).intern(),
                WebOptions(title = title),
            )
        )
        val next = branchState + 119
        branchSeed = next % 128
        val nextParity = next % 2
    }

    fun onUnblockClick(postId: Long, replyId: Long, content: String) {
        val m = 2 % 2
        val step = branchState + 55
        branchSeed = step % 128
        val parity = step % 2
        // The unblock tap is logged before the request is made.
        analyticsLogger().logClick(
            eventName = "차단해제_클릭",
            eventTitle = "게시글_상세",
            locationApp = "댓글영역",
            locationAppDetail = "댓글",
            postId = postId.toString()
        )
        val viewModel = postDetailViewModel()
        // The view model, reply id and reply text go to the view model's own dispatcher, keyed by
        // the view model's identity hash.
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
     * Same change rule as ChangeAnimator, with nullable holders.
     */
    private class ReplyItemAnimator : DefaultItemAnimator() {
        override
        fun animateChange(oldHolder: RecyclerView.ViewHolder?, newHolder: RecyclerView.ViewHolder?, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
            if (oldHolder == newHolder) {
                dispatchChangeFinished(oldHolder, true)
            } else {
                dispatchChangeFinished(oldHolder, true)
                dispatchChangeFinished(newHolder, false)
            }
            return false
        }
    }

    /**
     * Events sent by this screen or by its view model are skipped; a deletion of the same post
     * from elsewhere finishes this screen.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostDeletedEvent) {
        val m = 2 % 2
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
            // Compared with the id the view model holds now.
            if (event.postId == requestedPostId()) {
                this@PostDetailActivity.finish()
                val next = branchState + 123
                branchSeed = next % 128
                val parity = next % 2
            }
        }
    }

    /**
     * Same sender filter as for deletions; a count change for this post goes to the view model's
     * dispatcher with the event.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PostReplyCountChangedEvent) {
        val m = 2 % 2
        if (event.sender != this && event.sender != postDetailViewModel()) {
            val step = branchState + 103
            branchSeed = step % 128
            if (step % 2 == 0) {
                requestedPostId()
                throw NullPointerException()
            }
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

    /**
     * A reaction change for this post from another sender is passed to the view model's dispatcher
     * with the event.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(reactionChangedEvent: PostReactionChangedEvent) {
        val m = 2 % 2
        if (reactionChangedEvent.sender != this) {
            val step = branchState + 91
            branchSeed = step % 128
            val parity = step % 2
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
     * Idle hides the reply info bar and its divider. Editing shows the bar with a text that
     * depends on whether the edited reply has a parent. Replying shows it with the target's name
     * filled into the child-reply text.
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

    /**
     * Confirming logs the click and asks the view model to block userId with targetId; closing, by
     * the button or back key, only logs. The dialog is added under the tag "block_user".
     */
    private fun showBlockDialog(userId: Long, targetId: String, nickname: String, logKeyA: String, logKeyB: String, logKeyC: String) {
        val m = 2 % 2
        CommonPopupDialogFragment.newInstance(title = "안내", message = this.getString(R.string.post_block_request_message, nickname), leftButton = "닫기", rightButton = "확인").apply {
            setOnConfirm {
                this@PostDetailActivity.analyticsLogger().logClick(
                    eventName = "확인_클릭",
                    eventTitle = logKeyA,
                    locationApp = "커뮤니티_유저차단_팝업",
                    locationAppDetail = logKeyB,
                    postId = logKeyC
                )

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
            show(this@PostDetailActivity.supportFragmentManager, "block_user")
        }
        val step = branchState + 105
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Holds the running symbol search, so a new search can cancel the old one first.
     */
    private var symbolSearchJob: Job? = null

    private val pageLabel: String

    private val pageCode: Int

    private val views: PostDetailViews

    /**
     * Runs after the earlier init blocks, so contentActionHandler is already set when views reads
     * it.
     */
    init {
        // The page label is the one the screen's click logs carry.
        pageLabel = "게시글_상세"
        // The label's String hashCode, computed once per instance.
        pageCode = pageLabel.hashCode()
        // The packed routine that hands out the screen's views returns the reply input's state.
        views = contentActionHandler
    }

    /**
     * Any running search is cancelled before a new one starts, so at most one search runs; the new
     * job lives in the lifecycle scope.
     */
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

    /**
     * Same rule as buildBoardTitleImpl: a general-board post gets an empty string, and anything
     * else gets the title from the view model's BoardInfo, or null when there is none.
     */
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

    fun onContentAction() {
        // When substring succeeds its length is always 21, so the third key is the fixed sum
        // 38004996; a resource shorter than 21 chars makes substring throw.
        dispatch(arrayOf<Any?>(this), 1410824081, -1410824078,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.dx_notification_title).substring(0, 21).length + 38004975)
    }

    fun onUrlClicked(url: String?, label: String?, urlType: UrlInfoType?) {
        // Slots: activity, url, label and type, the order openLink reads them in; the third key is
        // the package name's length offset by a constant.
        dispatch(arrayOf<Any?>(this, url, label, urlType), 138301749, -138301743,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 734793910)
    }

    fun onItemsClicked(items: List<Comment.ImageGroup.Item>?, position: Int) {
        // The third key is the tapped position itself.
        dispatch(arrayOf<Any?>(this, items, position), -643865221, 643865225, position)
    }

    private fun syncState() {
        // The third key comes from a char of a string resource, so the resource must have at least
        // 11 chars.
        dispatch(arrayOf<Any?>(this), -813197282, 813197290,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.uninstall_message).substring(10, 11).codePointAt(0)
                + 1740512405)
    }

    private fun onReplyTextChanged(editable: Editable?) {
        // A successful substring always has length 26, so the third key is the fixed sum
        // 414616032.
        dispatch(arrayOf<Any?>(this, editable), 994495866, -994495855,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.stockplus_trade_sync_account_message_complte).substring(0, 26)
                .length + 414616006)
    }

    private fun handleEvent(event: PostDetailViewModel.Effect.Action?) {
        // Same keys as deliverResult; the event goes in the second slot and may be null.
        dispatch(arrayOf<Any?>(this, event), 380701839, -380701825,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.dx_real_time_content_file_text).substring(9, 10).codePointAt(0)
                + 885133341)
    }

    private fun boardTitle(): String? {
        // The same call the click logs use for their board title, cast to String?.
        return dispatch(arrayOf<Any?>(this), -66671607, 66671614, System.identityHashCode(this)) as String?
    }

    private fun setUp() {
        // Dispatched with the identity hash of this screen as the third key.
        dispatch(arrayOf<Any?>(this), -507378664, 507378664, System.identityHashCode(this))
    }

    private fun superOnStop() {
        // Calls the base onStop directly, bypassing this class's keyboard handling.
        super.onStop()
    }

    private class InstantChangeItemAnimator : DefaultItemAnimator() {

        /**
         * Changes finish at once and false is returned, so no change animation is pending.
         */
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
