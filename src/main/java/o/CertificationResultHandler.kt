/*
 * Handles a certification result delivered as a function callback. Results with no data or no
 * certificate are ignored, and a negative result code shows an error text. Otherwise the
 * activity's request mode decides how the manager is updated and how the screen closes. Every
 * handled mode passes the manager and result to CallDispatcher and stores the result value under
 * the activity's request key. Mode 2 keeps the activity open behind a dialog, and that dialog's
 * dismissal listener finishes it. Error texts come from a companion routine that rebuilds strings
 * from character tables through reflectively resolved, cached methods.
 */
package o

import app.CallDispatcher

import android.app.Activity.RESULT_OK
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.trading.manager.certification.CertificationData
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * 인증 결과 처리 핸들러
 */
class CertificationResultHandler(val activity: CertificationActivity): (CertificationData?) -> Unit {

    /**
     * A null result or a null certificate returns silently, so the activity stays open and no
     * result is set.
     */
    fun handleResult(result: CertificationData?) {
        if (result == null) {
            return
        }
        if (result.certificate == null) {
            return
        }
        // A negative result code counts as an error: decode rebuilds the message with reversal on,
        // and the interned text is shown without touching manager state.
        if (result.resultCode() < 0) {
            val out = arrayOfNulls<Any>(1)
            decode(true, intArrayOf(), byteArrayOf(0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0), out)
            activity.showError((out[0] as String).intern())
            return
        }

        // 요청 모드에 따라 결과를 반영한다
        when (CertificationActivity.getRequestMode(activity)) {
            // Mode 0 records the last value and dispatches first, then writes the stored value
            // only when it differs. RESULT_OK is set only on that change, but the activity
            // finishes either way.
            0 -> {
                CertificationActivity.getManager(activity).setLastValue(result.resultValue)
                val manager = CertificationActivity.getManager(activity)
                // The same fetched manager supplies both the argument array and the identity hash
                // passed alongside it.
                CallDispatcher.dispatch(arrayOf<Any?>(manager, result), 532304090, -532304084, System.identityHashCode(manager))
                // The stored value is read with false as the second argument and compared by
                // equality with the new result value.
                if (result.resultValue != CertificationActivity.getManager(activity).getValue(CertificationActivity.getRequestKey(activity), false) ) {
                    CertificationActivity.getManager(activity).clearValue(CertificationActivity.getRequestKey(activity),null)
                    CertificationActivity.getManager(activity).putValue(CertificationActivity.getRequestKey(activity),result.resultValue,false)
                    activity.setResult(RESULT_OK)
                }
                activity.finish()
            }
            // Mode 1 marks the manager completed before dispatching, then saves the value and
            // always reports RESULT_OK.
            1 -> {
                CertificationActivity.getManager(activity).setCompleted(true)
                val manager = CertificationActivity.getManager(activity)
                CallDispatcher.dispatch(arrayOf<Any?>(manager, result), 532304090, -532304084, System.identityHashCode(manager))
                CertificationActivity.getManager(activity).setLastValue(result.resultValue)
                CertificationActivity.getManager(activity).saveValue(CertificationActivity.getRequestKey(activity),result.resultValue,false)
                activity.setResult(RESULT_OK)
                activity.finish()
            }
            // Mode 2 dispatches before recording the last value, the reverse of mode 0, and does
            // not finish the activity here. CertificationDismissListener finishes it and releases
            // the manager once the dialog reports back. Any mode not listed falls through and does
            // nothing.
            2 -> {
                val manager = CertificationActivity.getManager(activity)
                CallDispatcher.dispatch(arrayOf<Any?>(manager, result), 532304090, -532304084, System.identityHashCode(manager))
                CertificationActivity.getManager(activity).setLastValue(result.resultValue)
                CertificationActivity.getManager(activity).saveValue(CertificationActivity.getRequestKey(activity),result.resultValue,false)
                // ServiceLocator is initialised before ResultRecorder is used, the same order
                // CertificationDismissListener follows.
                ServiceLocator.initialize()
                ResultRecorder.showDialog(activity, 5, activity.getString(R.string.dialog_title), activity.getString(R.string.dialog_message), 1, 100, CertificationDismissListener(activity))
            }
        }
    }

    /**
     * Lets the handler be passed wherever a (CertificationData?) -> Unit callback is expected; it
     * forwards straight to handleResult.
     */
    override fun invoke(p1: CertificationData?) {
        handleResult(p1)
    }

    companion object {
        /**
         * KEY_CHARS holds the source characters that decode maps one by one and then slices from
         * an offset; NAME_BYTES is the step table read by decodeName.
         */
        private val KEY_CHARS: CharArray? = charArrayOf()
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        // 암호화된 문자열을 복원한다
        private fun decode(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // Rebuilds a string in stages. It maps each source character through a cached method
            // and copies length characters from offset. It then optionally mixes each character
            // with the previous output according to flags, rotates, optionally reverses, and
            // subtracts shift. params holds offset, length, shift and rotation in that order, and
            // the result is written to out[0].
            try {
                val holder = IndexHolder()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = KEY_CHARS
                if (chars != null) {
                    val mapped = CharArray(chars.size)
                    for (i in chars.indices) {
                        // The mapping method is resolved by reflection once and stored in
                        // ReflectionCache under its key, so later characters and later calls reuse
                        // it.
                        var method = ReflectionCache.methods[239555709]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1443,
                                4 - Color.argb(0, 0, 0, 0),
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 46078).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[239555709] = method
                        }
                        // The method is invoked statically with the character code, and its return
                        // value is cast to Char.
                        mapped[i] = (method as Method).invoke(null, chars[i].code) as Char
                    }
                    chars = mapped
                }
                var result = CharArray(length)
                // System.arraycopy throws if offset plus length runs past the mapped source array.
                System.arraycopy(chars, offset, result, 0, length)
                if (flags != null) {
                    val mixed = CharArray(length)
                    holder.index = 0
                    var previous = '\u0000'
                    // Each step passes the current character together with the previously produced
                    // one, so every output depends on the chain before it. The flag byte at each
                    // position chooses which of two cached methods combines them.
                    while (holder.index < length) {
                        if (flags[holder.index].toInt() == 1) {
                            val index = holder.index
                            val current = result[holder.index]
                            var method = ReflectionCache.methods[-1437533432]
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val cls = ReflectionCache.loadClass(
                                    (Process.myTid() shr 22) + 998,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 51,
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 64610).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-1437533432] = method
                            }
                            mixed[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            val index = holder.index
                            val current = result[holder.index]
                            var method = ReflectionCache.methods[1470903126]
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(
                                    KeyEvent.getModifierMetaStateMask().toByte() + 1505,
                                    19 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1470903126] = method
                            }
                            mixed[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // previous takes the newly produced character, not the source one, which
                        // carries the chaining forward.
                        previous = mixed[holder.index]
                        // 다음 위치로 이동
                        var advance = ReflectionCache.methods[1614150256]
                        // holder.index is not advanced anywhere else in this loop, so the loop
                        // moves on only through this reflective call on the holder.
                        if (advance == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            advance = (ReflectionCache.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 99,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 54,
                                Color.red(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1614150256] = advance
                        }
                        (advance as Method).invoke(null, holder, holder)
                    }
                    result = mixed
                }
                // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so
                // "abcde" becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
                // Reverses the whole buffer, for example "abc" becomes "cba".
                if (reverse) {
                    val reversed = CharArray(length)
                    holder.index = 0
                    while (holder.index < length) {
                        reversed[holder.index] = result[length - holder.index - 1]
                        holder.index = holder.index + 1
                    }
                    result = reversed
                }
                // Subtracts params[2], the same value as shift, from every character, so 'd' with
                // shift 3 becomes 'a'.
                if (shift > 0) {
                    holder.index = 0
                    while (holder.index < length) {
                        result[holder.index] = result[holder.index] - params[2]
                        holder.index = holder.index + 1
                    }
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflective calls wrap their failures, so the cause is rethrown when present and
                // callers see the underlying exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds an ISO-8859-1 string, one byte per character, from a running sum. The first byte
         * comes from seed, and each later byte adds the next table entry. The array size is 1 -
         * 2*count, and the table start is 3 - 3*offset.
         */
        private fun decodeName(seed: Byte, count: Int, offset: Byte, out: Array<Any?>) {
            val table = NAME_BYTES
            var position = 3 - offset * 3
            var value = 120 - seed * 3
            val doubled = count * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            // Without a table, the start value comes from position and last instead of seed.
            if (table == null) {
                value = position + last
            }
            // With count 0, last is 0, so one byte is written and the loop returns before it reads
            // the table.
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                position++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // This line is reached only when more bytes remain; position has already been
                // advanced, so the entry read sits after the start index.
                value += table!![position]
                index = next
            }
        }
    }
}
