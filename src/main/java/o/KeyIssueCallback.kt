/*
 * Handles an issue request by trimming its two codes, invoking a reflectively resolved static
 * method with this callback, and then running the issue on a new thread. That thread gets an
 * IssueInput from the provider and calls KSCmp.issue with the codes, the input, a rebuilt string,
 * fixed integers and the controller's context. It then reads two values from the returned
 * dictionary under rebuilt keys, releases the provider and posts the values to the controller's
 * Handler. deliverResult compares the first value with a string resource to choose success or
 * failure for the listener. Reflected Methods are stored in the HiddenClasses and DecoderClasses
 * caches under fixed integer keys and reused whenever a cache get returns non-null.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Handler
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.selvetra.ks.KSCmp

import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * reusable supplies the IssueInput and is released after the dictionary is read; wrapper supplies
 * the Context and the Handler that receives the result; properties receives the final
 * CertIssueResult.
 */
class KeyIssueCallback internal constructor(
    private val reusable: IssueInputProvider,
    private val wrapper: IssueController,
    private val properties: CertIssue.Listener
) : RequestListener {

    /**
     * A non-IssueRequest argument fails the cast with ClassCastException before any trimming,
     * reflection or thread start happens.
     */
    override fun onRequest(x0: Any?) {

        startIssue(x0 as IssueRequest)
    }

    private fun startIssue(pref: IssueRequest) {

        // Trimming with it <= ' ' removes leading and trailing spaces and control characters, so "
        // AB12\t" becomes "AB12".
        val trimmedKey = pref.primaryCode.trim { it <= ' ' }
        val updatedValue = pref.secondaryCode.trim { it <= ' ' }

        try {
            // On a cache miss the class is loaded and its one-argument method looked up by name,
            // then cached so later requests skip the lookup.
            var method = HiddenClasses.methodCache.get(1874403345)
            if (method == null) {
                method = (HiddenClasses.loadClass(
                    (50160 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    Gravity.getAbsoluteGravity(0, 0) + 228
                ) as Class<*>).getMethod("ProtoBufTypeBuilder", Any::class.java)
                HiddenClasses.methodCache.put(1874403345, method)
            }
            (method as Method).invoke(null, this)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown to surface the real error. Because this happens before the thread
            // starts, a throw here means no issuing thread is started.
            throw e.cause ?: e
        }

        // Issuing runs on a background thread; the result is posted back through the controller's handler.
        Thread {
            // The trimmed strings are captured before the thread starts; exceptions thrown inside
            // issue surface on this worker thread, not to onRequest's caller.
            issue(trimmedKey, updatedValue, reusable, wrapper, properties)
        }.start()
    }

    /**
     * Static helpers shared by all instances; the lookup fields below are the common source data
     * read by the rebuild helpers.
     */
    companion object {
        private val lookupBytes: ByteArray = byteArrayOf()
        private var lookupChars: CharArray = charArrayOf()
        private var lookupKey: Long = -267641267512597570L
        private var lookupOffset: Int = 1398395621

        /**
         * The three int arguments are ignored; only the array reaches startFromArgs.
         */
        @JvmStatic
        fun dispatch(arg0: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return startFromArgs(arg0)
        }

        /**
         * os[0] must be a KeyIssueCallback and os[1] an IssueRequest, otherwise the casts throw;
         * the return value is null in every path that completes.
         */
        private fun startFromArgs(os: Array<Any?>): Any? {
            val callback = os[0] as KeyIssueCallback
            val request = os[1]
            callback.startIssue(request as IssueRequest)
            return null
        }

        /**
         * Runs on the worker thread started by startIssue, with s and s1 the trimmed primary and
         * secondary codes.
         */
        private fun issue(
            s: String,
            s1: String,
            reusable: IssueInputProvider,
            wrapper: IssueController,
            properties: CertIssue.Listener
        ) {
            val cmp = KSCmp()
            // The provider is passed as the sole array element, and the dispatch result must be an
            // IssueInput or the cast throws.
            val input = IssueInputProvider.dispatch(
                arrayOf<Any?>(reusable), 210286572, -210286570,
                System.identityHashCode(reusable)
            ) as IssueInput
            // The same Context is passed to KSCmp.issue here and is later used by deliverResult to
            // read string resources.
            val context = IssueController.contextOf(wrapper)
            // These platform calls on empty or zero inputs reduce to constants; for example,
            // TextUtils.indexOf on an empty string returns -1, so length is 14 - (-1) = 15.
            val length = 14 - TextUtils.indexOf("", '0')
            val complexToFloat = TypedValue.complexToFloat(0)
            val offset = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
            val c = (52220 - Color.blue(0)).toChar()
            val name = arrayOfNulls<Any>(1)
            decodeString(length, offset, c, name)
            // The rebuilt name is interned before use; issue returns a dictionary whose values are
            // looked up by string keys below.
            val dictionary = cmp.issue(s, s1, input, (name[0] as String).intern(), 4099, 300, 256, context)

            val firstKey = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                3 - KeyEvent.getModifierMetaStateMask().toByte(),
                210 - ExpandableListView.getPackedPositionGroup(0L),
                1 - ExpandableListView.getPackedPositionGroup(0L),
                false,
                firstKey
            )
            // The value is cast to String?, so a missing key yields null rather than an exception;
            // the same holds for detail.
            val code = dictionary.get((firstKey[0] as String).intern()) as String?

            val toDec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val secondKey = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                6 - KeyEvent.getModifierMetaStateMask().toByte(),
                213 - (if (toDec > 0.0) 1 else if (toDec == 0.0) 0 else -1),
                1 - ExpandableListView.getPackedPositionType(0L),
                false,
                secondKey
            )
            val detail = dictionary.get((secondKey[0] as String).intern()) as String?

            reusable.release()
            // Runs only after both values have been read and the provider released, using the same
            // cache-then-invoke pattern with a no-argument method.
            try {
                var method = HiddenClasses.methodCache.get(1708068130)
                if (method == null) {
                    method = (HiddenClasses.loadClass(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 50161).toChar(),
                        27 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        228 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                    HiddenClasses.methodCache.put(1708068130, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            (IssueController.dispatch(
                arrayOf<Any?>(wrapper), 234896278, -234896263,
                System.currentTimeMillis().toInt()
            ) as Handler).post {
                // deliverResult runs on the thread of the Handler's Looper, not on this worker
                // thread.
                deliverResult(wrapper, code, properties, detail)
            }
        }

        /**
         * s decides the outcome, and s1 is passed through unchanged as the result's detail.
         */
        private fun deliverResult(
            wrapper: IssueController,
            s: String?,
            properties: CertIssue.Listener,
            s1: String?
        ) {
            // Success only on an exact match with the issue_success_code resource; a null s always
            // falls to failure, because getString returns a non-null string.
            if (IssueController.contextOf(wrapper).getString(R.string.issue_success_code) == s) {
                val status = CertIssue.Status.SUCCESS
                val string = IssueController.contextOf(wrapper).getString(R.string.issue_success_format)
                // String.format uses the default locale, and a null s is formatted as "null" in
                // the message.
                val message = String.format(string, s)
                properties.onResult(CertIssueResult(status, message, s1))
                return
            }
            // Every value other than the exact success code takes this failure path, including
            // null and mismatched strings.
            val status = CertIssue.Status.FAILURE
            val string = IssueController.contextOf(wrapper).getString(R.string.issue_failure_format)
            val message = String.format(string, s)
            properties.onResult(CertIssueResult(status, message, s1))
        }

        // Rebuilds a string from lookupChars through helpers loaded at runtime.
        private fun decodeString(i: Int, i1: Int, c: Char, os: Array<Any?>) {
            // The loop body never changes utf8.index itself; each pass ends only through the
            // helper invoked with the state object, so the loop relies on that helper to advance
            // the index.
            val utf8 = LongDecodeState()
            // ls holds one intermediate long for each output character, indexed by position.
            val ls = LongArray(i)
            utf8.index = 0
            while (utf8.index < i) {
                val i7 = utf8.index
                // Reads lookupChars starting at i1, so i1 + i must not exceed its length, or an
                // ArrayIndexOutOfBoundsException is thrown.
                val c1 = lookupChars[i1 + utf8.index]
                val longValue = try {
                    // The first helper maps a character code to a long; its method name is itself
                    // rebuilt by decodeBytes.
                    var method = DecoderClasses.methodCache.get(2033456071)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = DecoderClasses.loadClass(
                            View.MeasureSpec.getMode(0) + 453,
                            34 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        // The size of lookupBytes, narrowed to a byte, becomes the length argument
                        // for the name that decodeBytes builds.
                        val b = lookupBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, b.toInt(), (b - 4).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecoderClasses.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, c1.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val l = utf8.index.toLong()
                val l1 = lookupKey
                // The second helper combines the mapped value, the position, lookupKey and the
                // char c into the final long for this slot.
                val longValue1 = try {
                    var method = DecoderClasses.methodCache.get(498817154)
                    if (method == null) {
                        val type = DecoderClasses.loadClass(
                            1342 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            3 - MotionEvent.axisFromString(""),
                            (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderClasses.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, longValue, l, l1, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // i7 was captured before the advancing helper runs, so the value goes to the
                // current position.
                ls[i7] = longValue1
                try {
                    var method = DecoderClasses.methodCache.get(-2093452903)
                    if (method == null) {
                        val type = DecoderClasses.loadClass(
                            1053 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            27 - TextUtils.indexOf("", "", 0, 0),
                            (63876 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderClasses.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, utf8, utf8)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to Int and then to Char, keeping only the low 16
            // bits; for example, 0x10041L becomes 0x41.
            val cs = CharArray(i)
            // The index is reset so that the same advancing helper can walk the positions again.
            utf8.index = 0
            while (utf8.index < i) {
                cs[utf8.index] = ls[utf8.index].toInt().toChar()
                try {
                    // This uses the same cache key as the first pass, so the method cached there
                    // is reused.
                    var method = DecoderClasses.methodCache.get(-2093452903)
                    if (method == null) {
                        val type = DecoderClasses.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 1053,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27,
                            (Color.blue(0) + 63876).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderClasses.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, utf8, utf8)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Results come back through a one-element array slot, which each caller reads and
            // casts to String.
            os[0] = String(cs)
        }

        // Shifts each char, transforms it through a runtime-loaded helper, then optionally rotates and reverses.
        private fun decodeChars(cs: CharArray, i: Int, i1: Int, shift: Int, reverse: Boolean, os: Array<Any?>) {
            // cs must hold at least i characters, since positions 0 through i-1 are read.
            val state = CharDecodeState()
            var cs1 = CharArray(i)
            state.index = 0
            while (state.index < i) {
                state.current = cs[state.index]
                // Each source char is offset by i1 before the transform; for example, code 5 with
                // i1 = 210 gives 215.
                cs1[state.index] = (i1 + state.current.code).toChar()
                val i5 = state.index
                val c = cs1[i5]
                // lookupOffset is passed as the second int to the per-character transform on every
                // pass.
                val offset = lookupOffset
                val charValue = try {
                    var method = DecoderClasses.methodCache.get(-126473159)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = DecoderClasses.loadClass(
                            654 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            59 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (11422 - (android.os.Process.myPid() shr 22)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 9, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderClasses.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, c.code, offset) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The transformed char overwrites the offset value at the same position.
                cs1[i5] = charValue
                try {
                    // As in decodeString, only this helper, given the state object, can advance
                    // state.index to end the loop.
                    var method = DecoderClasses.methodCache.get(-582734498)
                    if (method == null) {
                        val toDec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (DecoderClasses.loadClass(
                            (if (toDec > 0.0) 1 else if (toDec == 0.0) 0 else -1) + 1466,
                            Color.green(0) + 38,
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderClasses.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: with i = 5, "abcde" and shift 2, "ab" is copied to positions
            // 3-4 and "cde" to 0-2, giving "cdeab". The shift must not exceed i.
            if (shift > 0) {
                state.shift = shift
                val cs2 = CharArray(i)
                System.arraycopy(cs1, 0, cs2, 0, i)
                System.arraycopy(cs2, 0, cs1, i - state.shift, state.shift)
                System.arraycopy(cs2, state.shift, cs1, 0, i - state.shift)
            }
            // Builds the reversed copy in cs2, with position k taking cs1[i-k-1].
            if (reverse) {
                val cs2 = CharArray(i)
                state.index = 0
                while (state.index < i) {
                    cs2[state.index] = cs1[i - state.index - 1]
                    try {
                        var method = DecoderClasses.methodCache.get(-582734498)
                        if (method == null) {
                            method = (DecoderClasses.loadClass(
                                1466 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 38,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderClasses.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces cs1, so only the reversed text is returned.
                cs1 = cs2
            }
            os[0] = String(cs1)
        }

        // Builds a method name from lookupBytes.
        private fun decodeBytes(i: Short, i1: Int, i2: Short, os: Array<Any?>) {
            val bArr: ByteArray = lookupBytes
            // i3 is the read index into lookupBytes, starting at i2 * 3 + 4.
            var i3 = i2 * 3 + 4
            // i4 is the running byte value, starting at 116 - i1.
            var i4: Int = 116 - i1
            val i5: Int = i * 2
            // The output has i * 2 + 1 bytes; when i is 0, only the starting byte is written, and
            // lookupBytes is not read.
            val bArr2 = ByteArray(i5 + 1)
            var i6 = 0
            if (bArr == null) {
                i4 += i5
                i3++
            }
            while (true) {
                // Each output byte is the running sum truncated to a byte, and the next byte adds
                // lookupBytes[i3] to it.
                bArr2[i6] = i4.toByte()
                if (i6 == i5) {
                    break
                }
                i6++
                i4 += bArr[i3]
                i3++
            }
            // The hibyte constructor maps each byte to a char with high byte 0, so negative bytes
            // become chars 128-255.
            os[0] = java.lang.String(bArr2, 0).toString()
        }
    }
}
