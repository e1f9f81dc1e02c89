/*
 * Draws a navigation destination's content for the host activity once its screen state reports the
 * content ready, and marks the content as shown first. render wraps this work in a Compose trace
 * section while tracing is active and closes that section on both exit paths. The trace label
 * comes from decodeString, which rebuilds characters through two static methods that are loaded by
 * reflection and cached. Their names come from decodeName.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import app.ClassRegistry
import java.lang.reflect.Method
import kotlin.jvm.functions.Function4
import kotlin.math.sign

/**
 * 내비게이션 목적지의 composable 콘텐츠를 그리는 람다.
 */
@OptIn(ComposeCompilerApi::class)
@Suppress(
    "kotlin:S107",
    "squid:S1172"
)
internal class NavigationComposableContent(private val outer: HostActivity) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * 화면 콘텐츠를 렌더링합니다.
     *
     * @param animatedContentScope 애니메이션 콘텐츠 스코프
     * @param navBackStackEntry 네비게이션 백스택 엔트리
     * @param composer Composer 인스턴스
     * @param changed 컴포지션 변경 플래그
     */
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        render(animatedContentScope, navBackStackEntry, composer, changed)
    }

    /**
     * 실제 composable 콘텐츠 렌더링 로직.
     *
     * 화면 상태가 준비되지 않았으면 아무것도 그리지 않고, 준비되었으면
     * 표시 플래그를 설정한 뒤 콘텐츠를 그립니다.
     *
     * @param animatedContentScope 애니메이션 콘텐츠 스코프
     * @param navBackStackEntry 네비게이션 백스택 엔트리
     * @param composer Composer 인스턴스
     * @param changed 컴포지션 변경 플래그
     */
    fun render(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The seed is 1 minus the sign of the timeout, so it is 0 for a positive value, 1 for
            // zero and 2 for a negative one.
            val seed = 1 - zoomControlsTimeout.sign
            traceEventStart(-142620923, changed, -1, decodeString(seed, charArrayOf()).intern())
        }
        // When the content is not ready, the trace section opened above is still closed before
        // returning, so start and end calls stay paired.
        if (!HostActivity.getScreenState(outer).isContentReady()) {
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // The shown flag is set before ScreenContent composes, so it is already true while that
        // content is drawn.
        outer.setContentShown(true)
        ScreenContent.compose(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private const val CIPHER_KEY = -3361426935777898560L
        private val NAME_BYTES = byteArrayOf()

        // 암호화된 문자 배열을 반사 호출로 한 글자씩 복호화합니다 (앞 4글자는 키 영역).
        private fun decodeString(seed: Int, data: CharArray): String {
            val state = CipherState()
            // The first four characters that prepare returns act as a repeating key for the rest,
            // as the index % 4 lookup below shows.
            val chars = CipherState.prepare(CIPHER_KEY xor 0xaffb532e2249ab5euL.toLong(), data, seed)
            state.index = 4
            // The loop body never advances state.index itself, so the loop only progresses if the
            // second reflective call updates the shared state.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character from position 4 on is XORed with the key character at index % 4.
                // For example, position 9 pairs with position 1.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val decoded: Char
                try {
                    // The Method is looked up under a fixed id and loaded only on a cache miss, so
                    // later characters reuse it.
                    var method = ClassRegistry.methodCache.get(886304751)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val loaded = ClassRegistry.loadClass(
                            1442 - packedPosition.sign,
                            (ViewConfiguration.getTapTimeout() shr 16) + 4,
                            (46078 - Color.alpha(0)).toChar()
                        ) as Class<*>
                        method = loaded.getMethod(
                            decodeName(0, 1, 0),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ClassRegistry.methodCache.put(886304751, method)
                    }
                    // The method is invoked statically with the mixed value, the offset past the
                    // key area and the class key, and its result is cast to Char.
                    decoded = (method as Method).invoke(null, mixed, state.offset.toLong(), CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when there is
                    // one.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ClassRegistry.methodCache.get(-789587392)
                    if (method == null) {
                        val loaded = ClassRegistry.loadClass(
                            1080 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            10 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        method = loaded.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are left out of the returned string.
            return String(chars, 4, chars.size - 4)
        }

        // NAME_BYTES의 차분값을 누적해 반사 호출에 쓸 메서드 이름을 만듭니다.
        private fun decodeName(length: Int, start: Byte, offset: Int): String {
            // Each output byte is start + 65 plus the NAME_BYTES entries read so far, and the
            // bytes are read as ISO-8859-1.
            var value = start + 65
            var cursor = 3 - offset * 2
            // The output holds length * 3 + 1 bytes. With length 0, one byte is written and the
            // method returns before reading NAME_BYTES.
            val last = length * 3
            val source = NAME_BYTES
            val out = ByteArray(last + 1)
            var pos = 0
            while (true) {
                cursor++
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source[cursor]
                pos++
            }
        }
    }
}
