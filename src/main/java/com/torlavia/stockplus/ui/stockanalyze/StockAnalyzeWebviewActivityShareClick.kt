/*
 * Handles the share action on the stock-analysis web view and picks one of three paths from the
 * current URL and a stored preference. On a sample page it logs an analytics event and gives the
 * activity a string from the companion's decode routine. Otherwise it starts sharing at once when
 * the share preference is set. If neither applies, it shows a checkable two-button dialog whose
 * right button calls the activity's shared handler. The companion builds its strings through
 * helper methods resolved by reflection, caching each Method under a fixed key, and walks encoded
 * tables as a running sum.
 */
package com.torlavia.stockplus.ui.stockanalyze

import android.view.View
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.chartanalysis.CheckableTwoButtonDialogFragment
import o.CipherState
import realtime.EventLogger
import o.ReflectionCache
import common.WebContentHolder
import java.lang.reflect.Method

internal class StockAnalyzeWebviewActivityShareClick(
    private val util: WebContentHolder,
    private val activity: StockAnalyzeWebviewActivity
) : Function1<View, Unit> {

    /**
     * Lets the instance act as a (View) -> Unit click handler.
     */
    override fun invoke(view: View) {
        onShareClick(view)
    }

    fun onShareClick(view: View) {
        val url = this.util.state.url
        // A null URL skips the sample branch. Because of startsWith, any URL that begins with the
        // sample URL counts as the sample page.
        if (url != null && url.startsWith(StockAnalyzeWebviewActivity.getSampleUrl())) {
            EventLogger.logEvent("오늘의투자진단", "투자진단_샘플화면_공유하기클릭", null, null, 28)
            StockAnalyzeWebviewActivity.handleSampleShare(this.activity, decode(-24, 0, -888305057, 0, -778224405).intern())
            // Returning here means a sample page never reaches the preference check or the dialog.
            return
        }
        val isStockAnalyzeShareSetting = this.activity.defaultPref.isStockAnalyzeShareSetting()
        // When the preference is true, the dialog is skipped and sharing starts immediately.
        if (isStockAnalyzeShareSetting) {
            StockAnalyzeWebviewActivity.startShare(this.activity)
            return
        }
        val newInstance = CheckableTwoButtonDialogFragment.Companion
        val string = this.activity.getString(R.string.stock_analyze_share_title)
        val string2 = this.activity.getString(R.string.stock_analyze_share_contents)
        val string3 = this.activity.getString(R.string.stock_analyze_alarm_no_more)
        // The dialog gets one extra-info line; newInstance defines what the other positional
        // arguments mean.
        val fragment = newInstance.newInstance(string, string2, string3, false, null, "", false, arrayListOf(this.activity.getString(R.string.stock_analyze_share_extra_info_1)))
        val stockAnalyzeWebviewActivity2 = this.activity
        // Only the right button is wired here. It ignores both arguments, calls the shared handler
        // and returns false.
        fragment.setRightButtonCallback { _, _ ->
            StockAnalyzeWebviewActivity.onDialogButtonClick(stockAnalyzeWebviewActivity2)
            false
        }
        fragment.show(this.activity.supportFragmentManager, "stock_analyze_share")
    }

    companion object {
        /**
         * The seed constants are passed raw to the reflective helpers, but they are XORed with KEY
         * wherever they are added into a length or an index.
         */
        private const val KEY = 0x103f3a52078152f1L
        private const val BUILDER_SEED = 863184120
        private const val LENGTH_SEED = 125915878
        private const val INDEX_SEED = 702779876

        /**
         * decode reads encodedBytes whenever it is non-null, and falls back to encodedShorts only
         * when encodedBytes is null.
         */
        private val methodNameBytes = byteArrayOf()
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        // Rethrows the underlying cause of a failed reflective call.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Looks in the shared cache under a fixed key; on a miss it resolves the static (int, int)
         * helper and stores it, so later calls reuse it. decode uses it to derive a length or an
         * index.
         */
        private fun lookupIntMethod(): Method {
            var method = ReflectionCache.methodCache.get(-1723615470)
            if (method == null) {
                val type = ReflectionCache.loadClass(1301, 4, 1050.toChar()) as Class<*>
                method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1723615470, method)
            }
            return method as Method
        }

        /**
         * Uses the same cache-then-resolve pattern for the one-int helper that decode applies to
         * every table byte on the table path.
         */
        private fun lookupByteMethod(): Method {
            var method = ReflectionCache.methodCache.get(-1891580838)
            if (method == null) {
                val type = ReflectionCache.loadClass(224, 63, 686.toChar()) as Class<*>
                method = type.getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1891580838, method)
            }
            return method as Method
        }

        /**
         * Uses the same pattern for the four-argument helper that decode calls with the state, an
         * input, a seed and the builder to produce the first character.
         */
        private fun lookupBuilderMethod(): Method {
            var method = ReflectionCache.methodCache.get(-1781857480)
            if (method == null) {
                val type = ReflectionCache.loadClass(1427, 4, 0.toChar()) as Class<*>
                method = type.getMethod(methodName(0, 0, 1), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                ReflectionCache.methodCache.put(-1781857480, method)
            }
            return method as Method
        }

        // Decodes an obfuscated string from the encoded tables.
        private fun decode(lengthInput: Int, mask: Byte, builderInput: Int, offset: Short, indexInput: Int): String {
            val state = CipherState()
            val builder = StringBuilder()
            // A helper result of -1 means no direct length is given, so the length is read from a
            // table entry at a helper-computed index.
            var length = unwrapped { lookupIntMethod().invoke(null, lengthInput, LENGTH_SEED) as Int }
            val useTable = length == -1
            if (useTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val value = bytes[i].toInt()
                        mapped[i] = unwrapped { lookupByteMethod().invoke(null, value) as Byte }
                    }
                    bytes = mapped
                }
                length = if (bytes != null) {
                    val index = unwrapped { lookupIntMethod().invoke(null, indexInput, INDEX_SEED) as Int }
                    ((encodedBytes!![index].toLong() xor KEY).toInt().toByte() + (LENGTH_SEED.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![indexInput + (INDEX_SEED.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() + (LENGTH_SEED.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder empty, so an empty string is returned.
            if (length > 0) {
                // The index starts at the far end of the run because the loop reads the table
                // backwards and decrements after each read.
                state.index = indexInput + length - 2 + (INDEX_SEED.toLong() xor KEY).toInt() + if (useTable) 1 else 0
                val output = unwrapped { lookupBuilderMethod().invoke(null, state, builderInput, BUILDER_SEED, builder) as StringBuilder }
                output.append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = (bytes[i].toLong() xor KEY).toInt().toByte()
                    }
                    bytes = mapped
                }
                val fromBytes = bytes != null
                // The first character is already appended, so counting starts at 1 and the loop
                // adds length - 1 more characters; for a length of 3 it runs twice.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor KEY).toInt().toByte()
                        // Both branches truncate (value + offset) to the table's width, XOR it
                        // with mask, and add the result to the previous character.
                        state.current = state.previous + ((value + offset).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor KEY).toInt().toShort()
                        state.current = state.previous + ((value + offset).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively resolved method.
        private fun methodName(lengthFactor: Byte, startFactor: Byte, seed: Short): String {
            var value = seed * 5 + 68
            var position = 3 - startFactor * 4
            val last = lengthFactor * 2
            val source = methodNameBytes
            val out = ByteArray(last + 1)
            var i = 0
            while (true) {
                position++
                out[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                value = -source[position] + value
            }
        }
    }
}
