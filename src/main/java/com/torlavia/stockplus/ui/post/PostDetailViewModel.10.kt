package com.torlavia.stockplus.ui.post

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.social.BoardType
import com.torlavia.stockplus.core.model.social.PostEntity
import o.CipherState
import common.ErrorLogger
import common.IssueFormatter
import o.ReflectionCache
import common.AppsflyerShortLinks as ShortLinkBodyFactory
import common.TextTruncator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import kotlin.text.Charsets

class PostDetailViewModel : ViewModel() {

    private var post: PostEntity? = null
    private val postDetailState: MutableStateFlow<UiState>
    private val events: SharedFlow<Event>
    private val _flagState: MutableStateFlow<Boolean>
    private val _representative = MutableLiveData<Boolean>()

    fun reloadComments(id: Long, commentId: Long?) {
        updateState(postDetailState) {
            it.copy(postId = id, commentId = commentId)
        }
    }

    fun createShareLink() {
        post?.let {
            viewModelScope.launch {
                val title = when {
                    isMyPost() -> it.title + "" + it.user.nickname + ""
                    else -> when (it.boardTypeEnum) {
                        BoardType.STOCK, BoardType.INDEX, BoardType.FOREX, BoardType.FUTURE -> {
                            var title = TextTruncator.truncate(it.titleOrText, 15, 0)
                            val issue = currentIssue()
                            if (issue != null) {
                                val symbol = IssueFormatter.symbolOf(issue)
                                if (!symbol.isNullOrEmpty()) title += "" + symbol + ""
                            }

                            title
                        }
                        BoardType.GENERAL -> {
                            TextTruncator.truncate(it.titleOrText, 15, 0).plus("")
                        }
                        BoardType.PLUS_FRIEND, BoardType.UNKNOWN -> return@launch
                    }
                }
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeText(
                        charArrayOf(),
                        ViewConfiguration.getScrollBarFadeDuration() shr 16,
                        charArrayOf(),
                        ((ViewConfiguration.getTapTimeout() shr 16) + 7450).toChar(),
                        charArrayOf(),
                        decoded
                    )
                    val body = appsFlyerRepository.createShortLink(
                        ShortLinkBodyFactory.create(
                            it.id,
                            title,
                            it.text,
                            (decoded[0] as String).intern(),
                            it.sharedUrl ?: "https://app.example/m/debates/${it.id}"
                        )
                    )
                    eventFlow.emit(ShareEvent.ShortLinkCreated(String(body.bytes(), Charsets.UTF_8)))
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }

    // Applies the function only while the state is loaded; other states are kept as they are.
    private fun updateState(flow: MutableStateFlow<UiState>, function: (UiState.Loaded) -> UiState.Loaded) {
        flow.update {
            when (it) {
                is UiState.Loaded -> function(it)
                else -> it
            }
        }
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private const val KEY_CHAR = '\u19f5'
        private const val KEY_INT = 1028135413
        private const val KEY_LONG = 5200895729633791038L

        // Entry point taking packed arguments: the view model and the id.
        private fun reloadCommentsFromArgs(args: Array<Any?>): Any? {
            val model = args[0] as PostDetailViewModel
            val id = (args[1] as Number).toLong()
            model.reloadComments(id, null)
            return null
        }

        // Decodes an encoded character sequence; the mixing steps are looked up and invoked reflectively.
        private fun decodeText(key: CharArray, shift: Int, table: CharArray, seed: Char, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val first: Int
                val second: Int
                try {
                    var method = ReflectionCache.methods.get(-1783196429)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            308 - ExpandableListView.getPackedPositionType(0L),
                            View.MeasureSpec.getMode(0) + 11,
                            KeyEvent.getDeadChar(0, 0).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val start: Byte = base
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), start.toShort(), start, name)
                        method = target.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1783196429, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-17302075)
                    if (secondMethod == null) {
                        val target = ReflectionCache.loadClass(
                            View.resolveSize(0, 0) + 354,
                            33 - TextUtils.getTrimmedLength(""),
                            (TextUtils.indexOf("", "", 0) + 36160).toChar()
                        ) as Class<*>
                        val base: Byte = 3
                        val start = (base - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), start.toShort(), start, name)
                        secondMethod = target.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-17302075, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods.get(-770167111)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            1053 - Color.alpha(0),
                            27 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (View.combineMeasuredStates(0, 0) + 63876).toChar()
                        ) as Class<*>
                        val base: Byte = 2
                        val start = (base - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), start.toShort(), start, name)
                        method = target.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixedChar: Char
                try {
                    var method = ReflectionCache.methods.get(-1542043908)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            604 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 51,
                            (39573 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val base = (methodNameBytes[2] - 1).toByte()
                        val start: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), start.toShort(), start, name)
                        method = target.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1542043908, method)
                    }
                    mixedChar = (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = mixedChar
                keyCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                val mixed = (keyCopy[second].code xor dataChar.code).toLong() xor (KEY_LONG xor 0x5216e5ad3d4819f5L)
                result[position] = ((KEY_INT.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor mixed xor
                        (KEY_CHAR.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Rebuilds a method name from the byte table.
        private fun decodeMethodName(base: Short, start: Short, half: Byte, out: Array<Any?>) {
            val source = methodNameBytes
            var index = 3 - start * 2
            var value = base + 97
            val last = half * 2
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                value += -last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                position++
                value += -source[index]
            }
        }
    }
}
