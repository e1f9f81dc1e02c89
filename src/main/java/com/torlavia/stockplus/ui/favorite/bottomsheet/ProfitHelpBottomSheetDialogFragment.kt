/*
 * Shows a bottom sheet of help text about how holdings are labelled, and picks its bullet lines by
 * a Type stored in the fragment arguments. newInstance stores the Type under a key string that
 * decodeBytes rebuilds at run time. initViewDataBinding reads the Type back under a key that
 * decodeChars rebuilds, and uses NORMAL when the arguments or the entry are absent. Both decoders
 * compute their characters through static methods that are looked up by reflection via
 * ReflectionCache and called through invokeCached, which keeps each Method in a shared cache keyed
 * by an integer id. The UI is a Compose tree set into the binding's composeView: a title row, then
 * the bullet items separated by spacers, then bottom padding.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText
import common.AppTheme
import o.BottomSheetLayout
import o.DecodeCursor
import o.DecodeState
import common.FragmentComposeViewBinding
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * 보유 유형(직접입력/모의투자)별 수익 도움말을 보여주는 바텀시트
 */
class ProfitHelpBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    /**
     * Holds the tables and constants used by the private decoding helpers; newInstance is the only
     * member reachable from outside.
     */
    companion object {

        private val encodedChars = charArrayOf()
        /**
         * Passed as the third Long argument to the per-character reflective call in decodeChars.
         */
        private const val CHAR_KEY = 8526680236410933149L
        private val nameTable = byteArrayOf()

        /**
         * XORed with LENGTH_KEY, OFFSET_KEY and with entries of keyBytes and keyShorts to get the
         * working length, offset and per-step values in decodeBytes.
         */
        private const val MASK = 0x103f3a52078152f1L
        private const val OUTPUT_KEY = -1166339012
        private const val LENGTH_KEY = 125915823
        private const val OFFSET_KEY = -1650848595
        /**
         * Nullable on purpose: decodeBytes takes the byte path when this is non-null and falls
         * back to keyShorts otherwise.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyShorts: ShortArray? = null
        private val keyNameTable = byteArrayOf()

        /**
         * The enum is Serializable, so bundleOf can store it directly; intern() returns the
         * canonical instance of the rebuilt key.
         */
        fun newInstance(type: Type): ProfitHelpBottomSheetDialogFragment =
            ProfitHelpBottomSheetDialogFragment().apply {
                arguments = bundleOf(decodeBytes(-95, 102, 1107671463, 0, 1709482404).intern() to type)
            }

        // 캐시된 리플렉션 메서드를 호출하고, 감싸진 예외는 원인으로 다시 던진다
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The null receiver means every lookup must resolve to a static method, and an id must
            // always name the same method, because the first Method stored under an id is reused
            // by every later caller.
            try {
                var method = ReflectionCache.methodCache[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // 인자 번들 키 문자열을 복원한다
        private fun decodeChars(length: Int, offset: Int, key: Char): String {
            // Works in two passes: the first computes one Long per position through two reflective
            // calls, and the second narrows each Long to a Char.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            val advanceLookup = {
                (ReflectionCache.loadClass(1053, 27, 63876.toChar()) as Class<*>)
                    .getMethod(methodName(0, 0, 3), Any::class.java, Any::class.java)
            }
            cursor.index = 0
            // Nothing in this loop increments cursor.index; the loop ends only because the
            // reflective advance call, which is given the cursor twice, moves it forward.
            while (cursor.index < length) {
                val position = cursor.index
                // offset + length must stay within encodedChars, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[offset + cursor.index]
                val scrambled = invokeCached(2033456071, {
                    // The sign of the uptime (-1, 0 or 1) is added to 452, so a positive uptime
                    // makes the first loadClass argument 453.
                    val uptimeMillis = SystemClock.uptimeMillis()
                    (ReflectionCache.loadClass(
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 452,
                        33,
                        0.toChar()
                    ) as Class<*>).getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                // Combines the scrambled value with the position, CHAR_KEY and the key character,
                // so the same input character yields different results at different positions.
                values[position] = invokeCached(498817154, {
                    (ReflectionCache.loadClass(1342, 4, 0.toChar()) as Class<*>).getMethod(
                        methodName(0, 0, nameTable.size.toByte().toShort()),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, scrambled, cursor.index.toLong(), CHAR_KEY, key.code) as Long
                invokeCached(-2093452903, advanceLookup, cursor, cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits, e.g. 0x10041 becomes the char with
                // code 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-2093452903, advanceLookup, cursor, cursor)
            }
            return String(chars)
        }

        /**
         * Builds a Latin-1 string of step * 4 + 1 bytes. The first byte is seed + 112, and each
         * later byte subtracts the next nameTable entry, starting at index start * 3 + 4; with
         * step 0 the result is a single byte and the table is never read.
         */
        private fun methodName(start: Byte, step: Int, seed: Short): String {
            val table = nameTable
            var value = seed + 112
            var index = start * 3 + 4
            val end = step * 4
            val bytes = ByteArray(end + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The return comes right after the byte at end is written, so the table is read
                // exactly end times.
                if (position == end) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // toByte() at the next store wraps any value outside -128..127.
                value += -table[index]
                index++
            }
        }

        // 인자 번들 키 문자열을 복원한다
        private fun decodeBytes(lengthSeed: Int, mask: Byte, stateSeed: Int, shift: Short, startSeed: Int): String {
            // Gets the length through a reflective call. A result of -1 makes the length be
            // rebuilt from the tables, and a length of zero or less gives an empty result.
            val state = DecodeState()
            val builder = StringBuilder()
            val indexLookup = {
                (ReflectionCache.loadClass(1301, 4, 1050.toChar()) as Class<*>).getMethod(
                    keyMethodName(-1, 0, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }
            var length = invokeCached(-1723615470, indexLookup, lengthSeed, LENGTH_KEY) as Int
            // This 1 or 0 is added to the starting position later, so both branches index the
            // tables consistently.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = keyBytes
                if (table != null) {
                    val transformed = ByteArray(table.size)
                    for (index in table.indices) {
                        transformed[index] = invokeCached(-1891580838, {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            (ReflectionCache.loadClass(
                                224 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                63,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 685).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        }, table[index].toInt()) as Byte
                    }
                    table = transformed
                }
                length = if (table != null) {
                    val index = invokeCached(-1723615470, indexLookup, startSeed, OFFSET_KEY) as Int
                    val value = (keyBytes!![index].toLong() xor MASK).toInt().toByte()
                    (value + (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    val value = (keyShorts!![startSeed + (OFFSET_KEY.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort()
                    (value + (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts from the far end of the span and moves backwards: for startSeed
                // 10, length 3, fromTable 0 and offset term o, the first read is at 11 + o and the
                // next at 10 + o.
                state.position = startSeed + length - 2 + (OFFSET_KEY.toLong() xor MASK).toInt() + fromTable
                // The reflective call produces the first character into state.current; the loop
                // below supplies the remaining length - 1.
                val output = invokeCached(-1781857480, {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (ReflectionCache.loadClass(
                        1427,
                        4,
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                    ) as Class<*>).getMethod(
                        keyMethodName(-1, 0, 1),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }, state, stateSeed, OUTPUT_KEY, builder) as StringBuilder
                output.append(state.current)
                state.previous = state.current
                var table = keyBytes
                if (table != null) {
                    val transformed = ByteArray(table.size)
                    for (index in table.indices) {
                        transformed[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = transformed
                }
                val useBytes = table != null
                // Starts at 1 because the first character is already appended.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val value = (keyBytes!![state.position--].toLong() xor MASK).toInt().toByte()
                        // Each character is derived from the previous one: with previous code 100,
                        // value + shift equal to 3 and mask 0, the next code is 103.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyShorts!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Works like methodName, but the first byte is seed * 5 + 68. Because index is incremented
         * before the first read, deltas start at keyNameTable[start + 5], which is index 4 for
         * start -1. With step 0 the result is one byte.
         */
        private fun keyMethodName(start: Byte, step: Int, seed: Short): String {
            var index = start + 4
            val table = keyNameTable
            var value = seed * 5 + 68
            val bytes = ByteArray(1 - step * 4)
            val end = 0 - step * 4
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == end) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table[index]
                position = next
                value = -delta + value
            }
        }
    }

    /**
     * Selects which help lines and title suffix the sheet shows; it travels through the arguments
     * as a Serializable.
     */
    enum class Type {
        NORMAL,
        SIMULATED
    }

    override fun getLayoutId(): Int = R.layout.fragment_compose_view

    override fun initObservers() {}

    override fun isScrimVisible(): Boolean = false

    override fun initViewDataBinding() {
        val type = arguments?.let {
            // API 33 and later use the typed getSerializable. Older versions use the untyped one
            // with a safe cast, so a wrong type becomes null and then NORMAL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(decodeChars(4, 0, '\u0000').intern(), Type::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(decodeChars(4, 0, '\u0000').intern()) as? Type
            }
        } ?: Type.NORMAL

        // Exhaustive over the enum, so adding a Type makes this fail to compile until it gets a
        // list.
        val itemList = when (type) {
            Type.NORMAL -> listOf(
                "관심 종목의 매매내역을 직접 입력한 경우, '직접입력' 문구가 노출됩니다.",
                "매매내역 편집은 종목 상세 > 수익/노트 > 수익률 관리에서 하실 수 있습니다."
            )

            Type.SIMULATED -> listOf(
                "모의투자 보유그룹의 경우, '모의투자' 문구가 노출됩니다.",
                "모의투자는 더보기 > 모의투자에서 하실 수 있습니다.",
                "모의투자는 안드로이드만 지원합니다."
            )
        }

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    BottomSheetLayout(
                        title = {
                            Row {
                                AppText(
                                    text = stringResource(R.string.title_current_holding_state),
                                    typo = AppTypo.Title5,
                                    color = colorResource(R.color.g90),
                                    fontWeight = FontWeight.Bold
                                )
                                // The suffix depends on the type and uses the lighter g50 colour
                                // against the g90 title.
                                AppText(
                                    text = when (type) {
                                        Type.NORMAL -> ""
                                        Type.SIMULATED -> ""
                                    },
                                    typo = AppTypo.Title5,
                                    color = colorResource(R.color.g50)
                                )
                            }
                        }
                    ) {
                        // 상단 여백 16dp
                        Spacer(Modifier.height(16.dp))
                        itemList.forEachIndexed { index, text ->
                            if (index > 0) Spacer(Modifier.height(8.dp))
                            Item(text = text)
                        }
                        Spacer(Modifier.height(28.dp))
                    }
                }
            }
        }
    }

    @Composable
    private fun Item(text: String) {
        // Top alignment keeps the dot level with the first line when the text wraps.
        Row(
            modifier = Modifier.padding(horizontal = 13.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Dot()
            Spacer(Modifier.width(8.dp))
            AppText(
                text = text,
                typo = AppTypo.Body1,
                color = colorResource(R.color.g60)
            )
        }
    }

    @Composable
    private fun Dot() {
        // The padding stacks to 8 + 3 = 11dp above the 4dp circle and 3dp on each side, so the dot
        // fills a 10dp-wide, 26dp-tall slot.
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(3.dp)
                .size(4.dp)
                .background(
                    color = colorResource(R.color.g50),
                    shape = CircleShape
                )
        )
    }
}
