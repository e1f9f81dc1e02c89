/*
 * Receives a deep-link intent, routes it by the first path segment, and then closes itself without
 * an exit animation. A "login_recovery" path hands the current security state to
 * DeepLinkNavigator. A "trade" path reads two query parameters and starts an order through
 * TradeOrderLauncher. Any other path is rebuilt as a new URI whose scheme is the incoming host,
 * and is passed to DeepLinkNavigator.openLink along with the user id, current time and intent
 * extras. The companion object builds one query-parameter name at run time from a character table,
 * using reflected methods cached in ClassResolver.methodCache.
 */
package com.torlavia.stockplus.ui.trade

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.databinding.ViewDataBinding
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.stockplus.R
import java.lang.reflect.Method
import o.AbiGuard
import databinding.ActivityTradeSchemeBinding
import shared.BaseBindingActivity
import o.ClassResolver
import common.DeepLinkNavigator
import common.IndexHolder
import common.Injected
import common.PrivateDataStore
import common.SecurityCheckManager
import o.TimeProvider
import common.ToastUtil as ToastUtils
import common.TradeOrderLauncher
import o.UserAgreementManager

/**
 * 외부 거래 주문 화면 이동 시키기 위한 Trade DeepLink 처리를 위한 화면
 */
class TradeSchemeActivity: o.HiltSharedBindingActivity() {

    @Injected
    lateinit var simpleTradeController: SimpleTradeController

    @Injected
    lateinit var securityCheckManager: SecurityCheckManager

    @Injected
    lateinit var userAgreementManager: UserAgreementManager

    @Injected
    lateinit var privateDataStore: PrivateDataStore

    /**
     * The binding cast in onBindData relies on this layout producing an
     * ActivityTradeSchemeBinding.
     */
    override val layoutResId: Int
        get() =  R.layout.activity_trade_scheme

    /**
     * Entry point for the screen: all routing happens once, here, when the binding is ready.
     */
    override fun onBindData(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        handleDeepLink(binding as ActivityTradeSchemeBinding)
    }

    // Trade Scheme 페이지 진입
    private fun handleDeepLink(binding: ActivityTradeSchemeBinding) {

        val intentData = intent.data
        // Without URI data there is nothing to route, so the screen closes and skips the final
        // finish call below.
        if (intentData == null) {
            finish()
            return
        }

        // path 관련 설정, 작업 분배기
        val segments = intentData.pathSegments
        // The URI must carry at least one path segment, because the first one picks the branch.
        when (segments[0]) {

            "login_recovery" -> {
                // 로그인 복구 화면으로 이동
                AbiGuard.runGuarded {
                    // securityCheckManager must already be injected here, since its current state
                    // value is read inside the guarded block.
                    val registerReceiver = DeepLinkNavigator
                    registerReceiver.startLoginRecovery(
                        this, securityCheckManager.state.value)
                }
            }
            "trade" -> {
                // 외부 거래 주문
                val keyHolder = arrayOfNulls<Any>(1)
                // The parameter name is written into keyHolder[0] and read on the next statement;
                // intern returns the canonical String instance for that name.
                decryptString(false, intArrayOf(), byteArrayOf(0, 1, 1, 1, 0, 0, 0), keyHolder)
                val tradeValue = intentData.getQueryParameter(
                    (keyHolder[0] as String).intern()
                )
                val operatingSegmentInfo = intentData.getQueryParameter("shortCode")

                // Both values are required. When either is missing, a toast is shown and the
                // method returns before finish, so the screen stays open.
                if (tradeValue.isNullOrEmpty()
                    || operatingSegmentInfo.isNullOrEmpty()) { // 종목 정보
                    ToastUtils.show("거래를 진행할 수 없습니다.")
                    return
                }

                // prepare receives the trade value before launch receives the short code, and the
                // order of these two calls is kept as written.
                TradeOrderLauncher.getInstance().run {
                    prepare(tradeValue)
                    launch(this@TradeSchemeActivity, operatingSegmentInfo)
                }
            }
            else -> {
                // 그 외 나머진 원래 링크대로 이동

                val localBuilder = StringBuilder().apply {
                    append(intentData.host)
                    append("://")
                    var localIndex = 0  // segment 인덱스
                    for (localStr in segments) {
                        // A slash goes only between segments, never before the first one, because
                        // localIndex is still 0 on the first pass.
                        if (localIndex != 0) append("/")
                        append(localStr) // segment 값 추가
                        localIndex += 1 // segment 인덱스 증가
                    }
                    val query = intentData.query
                    // The question mark is added only when a query exists, so a URI without a
                    // query gets no trailing "?".
                    if (query != null) {
                        this@apply.append("?").append(query)
                    }
                }

                AbiGuard.runGuarded {
                    val registerReceiver = DeepLinkNavigator
                    // The intent extras are passed along with the rebuilt URI, so extras from the
                    // incoming link also reach the target.
                    registerReceiver.openLink(
                        this,
                        privateDataStore.readUserId(),
                        TimeProvider.current(),
                        Uri.parse(localBuilder.toString()),
                        intent.extras,
                        securityCheckManager.state.value
                    )
                }
            }
        }

        // The login_recovery branch, the fallback branch and a successful trade launch all end
        // here; only a trade link with a missing parameter skips this step.
        finish()
    }

    override fun finish() {
        super.finish()
        // Zero resource ids after super.finish suppress the exit transition, so the screen closes
        // without a visible animation.
        overridePendingTransition(0, 0)
    }

    override fun initObservers() = Unit

    companion object {

        /**
         * Used in decryptString as KEY_SEED and 5: 91 is binary 1011011, and masking it with 101
         * leaves 1, which becomes the name seed.
         */
        private const val KEY_SEED = 91

        const val TRADE_SCHEME_CODE = 8

        private val nameBytes = byteArrayOf()

        /**
         * Filled by initEncodedChars from the companion init block, and read as the source table
         * by decryptString.
         */
        private var encodedChars: CharArray? = null

        init {
            initEncodedChars()
        }

        @JvmStatic
        internal fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        // 인코딩된 문자 테이블에서 문자열을 복원한다
        @JvmStatic
        private fun decryptString(reverse: Boolean, params: IntArray, mask: ByteArray?, result: Array<Any?>) {
            // params must hold four values: offset, length, shift and rotation, in that order. The
            // steps are: map every table char, copy the slice, apply the optional mask pass,
            // rotate, reverse, then subtract shift.
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    val args = arrayOf<Any?>(table[i].code)
                    decoded[i] = try {
                        // The reflected Method is looked up under a fixed key and resolved only on
                        // a cache miss; later calls reuse the cached instance.
                        var method = ClassResolver.methodCache[239555709]
                        if (method == null) {
                            val type = ClassResolver.resolveClass(
                                1443 - KeyEvent.getDeadChar(0, 0),
                                4 - TextUtils.getOffsetBefore("", 0),
                                (Drawable.resolveOpacity(0, 0) + 46078).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOffset: Byte = nameSeed
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(nameSeed, nameOffset, nameOffset.toShort(), nameHolder)
                            method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[239555709] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target, so the cause is rethrown
                        // when present and the caller sees the original exception.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Only length chars starting at offset are kept, so offset plus length must fit inside
            // the table.
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    if (mask[holder.index].toInt() == 1) {
                        decoded[position] = try {
                            var method = ClassResolver.methodCache[-1437533432]
                            if (method == null) {
                                val type = ClassResolver.resolveClass(
                                    998 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 51,
                                    (64612 - AudioTrack.getMaxVolume().let {
                                        if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                                    }).toChar()
                                ) as Class<*>
                                val nameSeed = (KEY_SEED and 5).toByte()
                                val nameOffset = (nameSeed - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(nameSeed, nameOffset, nameOffset.toShort(), nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache[-1437533432] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method = ClassResolver.methodCache[1470903126]
                            if (method == null) {
                                method = (ClassResolver.resolveClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1504,
                                    19 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (MotionEvent.axisFromString("") + 1).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[1470903126] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the output char, not the input char, so each result depends
                    // on the result before it.
                    previous = decoded[holder.index]
                    // 인덱스 증가
                    try {
                        // holder.index is advanced through a reflected call that receives holder
                        // twice. The while loop ends only because that call raises holder.index.
                        var method = ClassResolver.methodCache[1614150256]
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                98 - TextUtils.indexOf("", '0', 0),
                                ViewConfiguration.getScrollFriction().let {
                                    if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                                } + 53,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[1614150256] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Left rotation by rotation places: for "abcde" with rotation 2, split is 3, so "ab"
            // moves to the end and the result is "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal comes after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                chars = reversed
            }
            // Each char code drops by shift: with shift 3, 'd' becomes 'a'. A shift of 0 or below
            // leaves the chars unchanged.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - shift).toChar()
                    holder.index = holder.index + 1
                }
            }
            // The result is returned through result[0] rather than as a return value.
            result[0] = String(chars)
        }

        // 바이트 테이블에서 리플렉션용 이름을 만든다
        @JvmStatic
        private fun decodeBytes(seed: Byte, offset: Byte, count: Short, result: Array<Any?>) {
            // The read index starts at offset*3+4 and the first output value at seed*3+117. The
            // output array holds 1-count*4 bytes.
            var index = offset * 3 + 4
            val size = count * 4
            var value = seed * 3 + 117
            val source = nameBytes
            val decoded = ByteArray(1 - size)
            val last = 0 - size
            var position: Int
            // source comes from a non-null property, so the else branch is the one that runs and
            // position starts at 0.
            if (source == null) {
                value += -index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The current value is written before the end check, so with count 0 the array
                // holds one byte and the loop returns after its first write without reading
                // source.
                decoded[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // This constructor fills each char's high byte with 0, so each byte maps to
                    // one char in the range 0 to 255.
                    result[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // The next value is the current one minus the next source byte, so each output
                // byte depends on all earlier ones.
                value += -source[index]
                index++
                position = next
            }
        }
    }
}
