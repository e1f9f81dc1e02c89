/*
 * Handles a click on an ad in the exit dialog's carousel. For a KSAdSquare with a scheme, it logs
 * the click and then either passes the scheme to ActivityResolver.dispatch or resolves it into an
 * Intent inside the application coroutine scope. For a TNKAdSquare, it reports and logs the click.
 * It then dismisses the owning ExitDialogFragment. The companion's decode builds a string from a
 * char array over sixteen rounds per char pair, and each round makes two calls to a four-int
 * method found by reflection and cached in MethodCache.cache. Counters in the companion are shared
 * by all instances and change on every decode pass and every click.
 */
package com.torlavia.stockplus.view.dialog

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.model.logic.ad.KSAdSquare
import com.torlavia.stockplus.model.logic.ad.TNKAdSquare
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import o.ActivityResolver
import o.AdClickListener
import common.AdSquare
import common.SchemeToIntent
import o.DecodeState
import o.EventLogger
import o.MethodCache
import o.TnkAdReporter

/**
 * Bound to one ExitDialogFragment, which supplies the host activity for launching and is dismissed
 * after a handled click.
 */
class AdClickHandler(private val fragment: ExitDialogFragment): AdClickListener {

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 152
        private val MIX_MASK = 0xea3e5308874d9d2eUL.toLong()

        /**
         * Each counter is refreshed from another as a sum modulo 128, so it stays in 0..127, and
         * the parity of that sum selects branches.
         */
        private var roundCounter = 0
        private var loopCounter = 1
        private var entryCounter = 0
        private var exitCounter = 1
        /**
         * The mix keys are XORed with MIX_MASK and cut down to a Char before being added into each
         * round. The round keys go in as the fourth reflective argument.
         */
        private var secondRoundKey = '\u7b83'
        private var secondMixKey = '\uff2d'
        private var firstMixKey = '\u0d9b'
        private var firstRoundKey = '\uef44'

        /**
         * 인코딩된 문자 배열을 복원해 out[0]에 문자열로 담는다.
         */
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < encoded.size) {
                // Step parity decides whether the pair is one char repeated or two consecutive
                // chars. For example, roundCounter 0 gives step 47, which is odd, so
                // encoded[index] and encoded[index + 1] are read.
                val step = roundCounter + 47
                loopCounter = step % 128
                // sum starts at 58224 and drops by 40503 after each round, so every round mixes in
                // a different value.
                var sum = 58224
                if (step % 2 == 0) {
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index]
                } else {
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index + 1]
                }
                // Each round first replaces pair[1] using pair[0], then replaces pair[0] using
                // that new pair[1].
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    val firstMix = (left.code + sum) xor
                            ((left.code shl 4) + (firstMixKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val firstShift = left.code ushr 5
                    val firstResult = try {
                        val args = arrayOf<Any?>(right.code, firstMix, firstShift, firstRoundKey.code)
                        // On a cache miss, the owner class comes from MethodCache.findClass and
                        // the method name from decodeName. The method is stored under this key, so
                        // later rounds and the second call skip the lookup.
                        var method = MethodCache.cache.get(1414262073)
                        if (method == null) {
                            val owner = MethodCache.findClass(
                                287 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 21,
                                (TextUtils.getCapsMode("", 0, 0) + 17865).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            MethodCache.cache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    pair[1] = firstResult
                    val other = pair[0]
                    val secondMix = (firstResult.code + sum) xor
                            ((firstResult.code shl 4) + (secondMixKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    val secondResult = try {
                        val args = arrayOf<Any?>(other.code, secondMix, secondShift, secondRoundKey.code)
                        // Same cache key as the first call, so whichever lookup runs first serves
                        // both calls.
                        var method = MethodCache.cache.get(1414262073)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val classId = 287 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                            val classKey = 21 - TextUtils.getCapsMode("", 0, 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val owner = MethodCache.findClass(
                                classId,
                                classKey,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17864).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            MethodCache.cache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = secondResult
                    sum -= 40503
                }
                // Both halves are written back at the current index, so index + 1 must lie inside
                // encoded.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    // The DecodeState is handed to a reflected two-argument static method. Nothing
                    // else in this loop changes state.index, so the loop only progresses through
                    // this call.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.cache.get(-1543416063)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (MethodCache.findClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                            (Process.myTid() shr 22) + 27,
                            TextUtils.getOffsetAfter("", 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // roundCounter is taken from loopCounter after each pair, chaining parity from
                // pair to pair. For example, loopCounter 47 gives 150, which makes roundCounter 22
                // and the next step 69.
                val next = loopCounter + 103
                roundCounter = next % 128
            }
            // Only the first length chars become the string, so chars decoded past length are
            // dropped.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Accumulates bytes starting from 98 - 3 * base and adds one NAME_BYTES entry per extra
         * byte, stopping once index equals -2 * seed. With seed 0 the array holds one byte, and
         * the loop returns on its first pass without reading NAME_BYTES.
         */
        private fun decodeName(seed: Int, offset: Int, base: Byte, out: Array<Any?>) {
            val source = NAME_BYTES
            val doubledSeed = seed * 2
            var position = 4 - offset * 2
            var value = 98 - base * 3
            val bytes = ByteArray(1 - doubledSeed)
            val last = 0 - doubledSeed
            var index: Int
            if (source == null) {
                value += last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
                index = next
            }
        }
    }

    override fun onAdClick(data: AdSquare) {
        // entryCounter is set from exitCounter here, and exitCounter from entryCounter on the way
        // out, so consecutive clicks chain through the shared counters.
        val entryStep = exitCounter + 79
        entryCounter = entryStep % 128
        when (data) {
            is KSAdSquare -> {
                val scheme = data.scheme
                // With no scheme, the click is neither logged nor followed, and the dialog stays
                // open.
                if (scheme == null) {
                    val nullStep = exitCounter + 125
                    entryCounter = nullStep % 128
                    if (nullStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    return
                }
                EventLogger.logEvent(
                    menu1 = "",
                    menu3 = "종료팝업_이미지클릭",
                    menu4 = data.id,
                )

                val prefix = arrayOfNulls<Any>(1)
                decode(6 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), prefix)
                // Schemes that start with the decoded prefix go to ActivityResolver.dispatch along
                // with the activity. All others are parsed as a Uri and resolved to an Intent.
                if (scheme.startsWith((prefix[0] as String).intern())) {
                    val activity = fragment.requireActivity()
                    ActivityResolver.dispatch(
                        arrayOf<Any>(activity, scheme),
                        1622900674,
                        -1622900673,
                        System.currentTimeMillis().toInt()
                    )
                } else {
                    val context: Context = fragment.requireActivity()
                    val uri = Uri.parse(scheme)
                    // The application scope is not tied to the dialog, so resolution and launch
                    // can complete after the dismiss below.
                    KSApp.getInstance().getApplicationScope().launch {
                        val intent = SchemeToIntent.resolveSuspend(context, uri)
                        if (intent != null) {
                            // startActivity errors, such as having no matching activity, are
                            // swallowed, so a bad scheme does nothing.
                            try {
                                context.startActivity(intent)
                            } catch (e: Exception) {
                            }
                        } else {
                            // 해석된 인텐트가 없으면 일반 VIEW 인텐트로 연다
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            is TNKAdSquare -> {
                // TNK clicks are reported before logging and, unlike KS ads, open nothing here.
                TnkAdReporter.reportClick("")
                EventLogger.logEvent(
                    menu1 = "",
                    menu3 = "종료팝업_이미지클릭",
                    menu4 = ""
                )
            }
        }
        // Reached after either branch, so a handled click always closes the dialog.
        fragment.dismiss()
        val exitStep = entryCounter + 101
        exitCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }
}
