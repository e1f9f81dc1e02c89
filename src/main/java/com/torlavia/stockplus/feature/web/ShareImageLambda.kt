/*
 * Given a content Uri, copies it into the fragment's share file inside a coroutine, may open a
 * share sheet for that file, and hands the file to the pending web file-chooser callback. The
 * share sheet opens only when the fragment's arguments hold a share_image_paths array; its text
 * comes from another argument whose key the companion's decode rebuilds. decode passes each
 * character through a reflectively loaded helper cached in ReflectionCache, then may rotate and
 * reverse the result. The stored chooser callback is cleared at the end.
 */
package com.torlavia.stockplus.feature.web

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.webkit.ValueCallback
import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.DecodeState
import o.ReflectionCache
import common.ShareRequest
import common.UriFileCopier

internal class ShareImageLambda(
    private val uri: Uri,
    private val fragment: StockPlusWebViewFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is unused, and all steps run one after another in the calling coroutine.
     */
    public override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws if the fragment is detached, which stops the block before any copy
        // or callback.
        val context: Context = this.fragment.requireContext()
        // The copied File is what both the share sheet and the chooser callback receive.
        val file: File =
            UriFileCopier.copyUriToFile(
                this.uri,
                context,
                this.fragment
                    .getShareInfo()
                    .getFile()
            )
        val arguments: Bundle? = this.fragment.getArguments()
        // Only the array's presence is tested; its contents are never read, and the sheet lists
        // just the newly copied file.
        if (arguments?.getStringArray("share_image_paths") != null) {
            // str keeps its initial value when there are no arguments or nothing is stored under
            // the rebuilt key.
            var str: String = ""
            val shareArguments: Bundle? = this.fragment.getArguments()
            if (shareArguments != null) {
                // The argument key is kept encoded and rebuilt at runtime.
                val offset: Int = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 231
                val currentThreadTimeMillis: Long = SystemClock.currentThreadTimeMillis()
                // For any non-negative thread time the comparison yields 1, so rotation is 4; it
                // would be 5 only at exactly -1 and 6 below that.
                val rotation: Int =
                    5 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val length: Int = TextUtils.indexOf("", '0', 0, 0) + 5
                // intern returns the pooled instance of the rebuilt key, and the Bundle lookup
                // matches keys by string equality.
                val string: String? =
                    shareArguments.getString(decode(offset, rotation, false, length, charArrayOf()).intern())
                if (string != null) {
                    str = string
                }
            }
            // The sheet opens before, and independently of, the chooser callback.
            this.fragment.showShareSheet(
                ShareRequest.Images(
                    str,
                    listOf(file.getAbsolutePath())
                )
            )
        }
        val callback: ValueCallback<Array<Uri>>? =
            StockPlusWebViewFragment
                .getFilePathCallback(
                    this.fragment
                )
        // When no callback is stored, the file is still copied but nothing is sent back to the
        // page.
        if (callback != null) {
            callback.onReceiveValue(arrayOf(Uri.fromFile(file)))
        }
        // Cleared even when no callback was present, so this path answers a stored callback at
        // most once.
        StockPlusWebViewFragment.setFilePathCallback(
            this.fragment,
            null
        )
    }

    companion object {
        /**
         * Source table for decodeName, which reads it from index start + 5 onward.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed as the second argument of every per-character reflective call in decode.
         */
        private val decodeKey: Int = 1398395423

        // Rebuilds a string from its encoded characters through reflectively loaded helpers.
        private fun decode(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            // The loop relies on advance to move state.index forward, because nothing else inside
            // the loop changes it.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // First shift: the offset is added to the character code, so with offset 231 a
                // code of 10 becomes 241, truncated to 16 bits by toChar.
                result[state.index] = (offset + state.current.code).toChar()
                val position: Int = state.index
                val c: Char = result[position]
                try {
                    // The Method is looked up once, cached under a fixed key, and reused for later
                    // characters and later calls.
                    var method: Any? = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val elapsedRealtimeNanos: Long = SystemClock.elapsedRealtimeNanos()
                        // The owner class is loaded only on a cache miss, from three computed
                        // arguments.
                        val owner = ReflectionCache.loadClass(
                            656 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            59 - Color.red(0),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11422).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        // getMethod requires a public method with two int parameters and throws
                        // NoSuchMethodException if none matches.
                        method = owner.getMethod(
                            decodeName(zero, zero.toShort(), (zero - 1).toByte()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    // A static call with the shifted character code and decodeKey, whose boxed
                    // Char replaces the shifted value.
                    result[position] = (method as Method).invoke(null, c.code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of an InvocationTargetException, so callers see the
                    // helper's own exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                // The lambda runs only on a cache miss inside advance, so its class load is
                // skipped once the method is cached.
                advance(state) {
                    val convertQuartSecToDecDegrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    ReflectionCache.loadClass(
                        KeyEvent.normalizeMetaState(0) + 1466,
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 38,
                        KeyEvent.normalizeMetaState(0).toChar()
                    ) as Class<*>
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 4, abcde becomes eabcd.
            // rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                // A separate copy is needed because the source and target ranges of the two moves
                // overlap within result.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the two steps always apply in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state) {
                        ReflectionCache.loadClass(
                            1466 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 38,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Moves the decode state on through the cached reflective helper.
        private inline fun advance(state: DecodeState, owner: () -> Class<*>) {
            try {
                var method: Any? = ReflectionCache.methods.get(-582734498)
                if (method == null) {
                    // This lookup happens only when nothing is cached yet, and owner is called
                    // only then.
                    method = owner().getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-582734498, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName(count: Byte, seed: Short, start: Byte): String {
            // value starts at seed * 4 + 107, and each later byte subtracts the next table entry
            // from it.
            var value: Int = seed * 4 + 107
            val source: ByteArray? = nameBytes
            // The output holds count * 3 + 1 bytes, so a count of 0 yields a single character.
            val last: Int = count * 3
            var position: Int = start + 4
            val out = ByteArray(last + 1)
            // The start-based adjustment applies only when there is no table.
            if (source == null) {
                value += -position
            }
            var index = 0
            while (true) {
                // position advances before each read, so the first table entry used sits at start
                // + 5; toByte keeps only the low 8 bits of value.
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // source!! throws NullPointerException if the table is missing and more than one
                // byte is needed.
                index++
                value += -source!![position]
            }
        }
    }

}
