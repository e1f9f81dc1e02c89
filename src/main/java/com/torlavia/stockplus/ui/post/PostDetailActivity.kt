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

class PostDetailActivity : BaseBindingActivity(),
    PostDetailContentAdapter.Listener {

    companion object {
        // Key material for decryptString, filled in by initDecryptKeys.
        private var decryptKeys: IntArray? = null
        private val decodeTable = byteArrayOf()
        private val decodeSeed: Int
        private var decryptState = 0
        private var decryptSeed = 0

        // Counters driven by the obfuscated control flow.
        private var flowState = 0
        private var flowSeed = 0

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

        fun newIntent(context: Context, postId: Long, referrer: String?): Intent {
            return Intent(context, PostDetailActivity::class.java).putExtra("", postId).putExtra("referrer", referrer)
        }

        // Routes a hidden call to its target; the selector is derived from the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val notY = y.inv()
            val notZ = z.inv()
            val mixed = notZ or x
            return when (x * 1773 + y * -885 + ((x.inv() or notY).inv() or (notY or z).inv() or (mixed or y).inv()) * 886
                    + (x or (y or notZ).inv()) * -1772 + mixed.inv() * 886) {
                1 -> bindContent(args)
                2 -> handleResult(args)
                3 -> applyState(args)
                4 -> submitComment(args)
                5 -> getContentActionHandler(args)
                6 -> refreshPost(args)
                7 -> loadComments(args)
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

        // Decrypts a string packed as pairs of ints with the block cipher keyed by decryptKeys.
        @JvmStatic
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val block = CipherBlock()
            val chars = CharArray(4)
            val result = CharArray(data.size * 2)
            var keys = decryptKeys
            if (keys != null) {
                val i2 = decryptSeed + 67
                var i3 = i2 % 128
                decryptState = i3
                val size: Int
                val mapped: IntArray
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
                        throw e.cause ?: e
                    }
                    mapped[i5] = value
                }
                keys = mapped
            }
            val size = keys!!.size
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
            while (block.position < data.size) {
                chars[0] = (data[block.position] shr 16).toChar()
                chars[1] = data[block.position].toChar()
                chars[2] = (data[block.position + 1] shr 16).toChar()
                chars[3] = data[block.position + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.reverseKeys(workKeys)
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
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor workKeys[16]
                block.left = block.left xor workKeys[17]
                val leftOut = block.left
                val rightOut = block.right
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.reverseKeys(workKeys)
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

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    private lateinit var layoutManager: LinearLayoutManager
    private var job: Job? = null

    @Injected
    lateinit var userRepository: UserRepository

    private val contentAdapter = PostDetailContentAdapter()
    private val screenName: String
    private val screenId: Int
    private val viewModel: PostDetailViewModel by viewModels()
    private val contentActionHandler: ContentActionHandler
    private val contentListener: ContentListener

    override fun onCreateBinding(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val i = 2 % 2
        val i1 = flowState + 5
        flowSeed = i1 % 128
        val i2 = i1 % 2
        setupViews(binding as PostDetailBinding)
        if (i2 == 0) {
            val i3 = 76 / 0
        }
        val i3 = flowState + 89
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
