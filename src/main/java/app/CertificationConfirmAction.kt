/*
 * Handles the confirm tap of a certification form: it checks the entered values in turn and then
 * either reports a problem, submits a changed value or registers a new one. invoke() only
 * delegates to confirm(), which reads four Compose states through CertificationScreen accessors.
 * Every early exit shows a toast or dialog, or clears the inputs, and then returns. Both inputs
 * are cleared whenever their texts differ or the validator rejects them. Messages come from
 * decodeString, which resolves its transform methods by reflection once and keeps them in a shared
 * cache.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.torlavia.trading.manager.certification.CertificationData
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionSupport

/**
 * Used wherever a no-argument callback is expected. state and state1 hold the two inputs, state2
 * the chosen certification and state3 the current input. updateMode selects submit over register.
 */
internal class CertificationConfirmAction(
    private val context: Context,
    private val validator: InputValidator,
    private val updateMode: Boolean,
    private val page: CertificationController,
    private val state: MutableState<InputState?>,
    private val state1: MutableState<InputState?>,
    private val state2: MutableState<CertificationData?>,
    private val state3: MutableState<InputState?>
) : Function0<Unit> {
    override fun invoke() {
        val step = flowCounterB + 95
        // The modulo keeps every counter in 0..127, and the same stepping repeats in confirm and
        // decodeString.
        flowCounterA = step % 128
        confirm()
        val next = flowCounterA + 125
        flowCounterB = next % 128
    }

    fun confirm() {
        // The flow counters pick branches; the odd/even branches that throw are part of the original control flow.
        val step = flowCounterA + 17
        flowCounterB = step % 128
        // A null first input skips its error test, and the flow moves on to the second input.
        val firstInput = CertificationScreen.getFirstInput(this.state)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (firstInput != null) {
            val check = flowCounterB + 45
            flowCounterA = check % 128
            if (check % 2 != 0) {
                val flagged = firstInput.hasError() == true
                throw ArithmeticException("/ by zero")
            }
            // The result is compared with true, so a null result counts as no error.
            if (firstInput.hasError() == true) {
                // indexOf on an empty string finds nothing and returns -1, so i, the decoded
                // length, is 14.
                val i = TextUtils.indexOf("", '0', 0) + 15
                Toast.makeText(context, decodeString(i, -1 - Process.getGidForName(""), (56110 - TextUtils.indexOf("", "", 0)).toChar()).intern(), 0).show()
                val after = flowCounterB + 27
                flowCounterA = after % 128
                if (after % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return
            }
        }
        val secondInput = CertificationScreen.getSecondInput(this.state1)
        // The second input gets the same test, but only after the first passes; a null second
        // input is not an error.
        if (secondInput != null && true == secondInput.hasError()) {
            Toast.makeText(context, decodeString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17, 13 - TextUtils.indexOf("", '0', 0), (TextUtils.indexOf("", "", 0) + 16358).toChar()).intern(), 0).show()
            return
        }
        // Either text is null when its input is null, so two absent inputs compare equal and pass
        // this step.
        val firstText = CertificationScreen.getFirstInput(this.state)?.getText()
        val second = CertificationScreen.getSecondInput(this.state1)
        val secondText: String?
        if (second != null) {
            val textStep = flowCounterB + 9
            flowCounterA = textStep % 128
            if (textStep % 2 != 0) {
                second.getText()
                throw NullPointerException()
            }
            secondText = second.getText()
            val textNext = flowCounterA + 89
            flowCounterB = textNext % 128
        } else {
            secondText = null
        }
        // Texts that differ reject the pair: a dialog is shown and both inputs are cleared, so
        // both must be entered again.
        if (firstText != secondText) {
            val dialogFactory = AppDialog.Companion
            val dismiss = DismissAction.INSTANCE as Function0<Unit>
            // Color.rgb(0,0,0) is 0xFF000000, which as an Int is -16777216, so length comes out as
            // 23.
            val length = Color.rgb(0, 0, 0) + 16777239
            // getMirror leaves '0' unchanged (code 48), which gives an offset of 31.
            val offset = AndroidCharacter.getMirror('0').code - 17
            val key = (39750 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
            dialogFactory.create(null, null, null, null, dismiss, decodeString(length, offset, key).intern(), null, 79).show(this.context)
            // The first input is cleared by passing null alongside its state; the next line sets
            // the second to null.
            CertificationScreen.setFirstInput(arrayOf(this.state, null), 38609311, -38609311, System.currentTimeMillis().toInt())
            CertificationScreen.setSecondInput(this.state1, null)
            return
        }
        // The validator sees the inputs only after their texts match. A rejection clears them the
        // same way, and nothing is shown here.
        if (!this.validator.isValid(
                CertificationScreen.getFirstInput(this.state),
                CertificationScreen.getSecondInput(this.state1)
            )
        ) {
            val resetStep = flowCounterA + 111
            flowCounterB = resetStep % 128
            CertificationScreen.setFirstInput(arrayOf(this.state, null), 38609311, -38609311, System.currentTimeMillis().toInt())
            CertificationScreen.setSecondInput(this.state1, null)
            return
        }
        // In update mode only the first input is converted and submitted. A toast is then shown
        // and the page owner is passed to OwnerActions.finish.
        if (this.updateMode) {
            val page = this.page
            // The !! throws if the first input is null. That can happen only when both inputs were
            // null and the validator accepted them.
            val input = CertificationScreen.getFirstInput(this.state)!!
            val value = InputState.toValue(arrayOf(input), 210286572, -210286570, System.identityHashCode(input)) as InputValue
            page.submit(value)
            val threadTime = SystemClock.currentThreadTimeMillis()
            // With a positive thread time the length is 21, and lastIndexOf on an empty string
            // returns -1, so the offset is 54.
            Toast.makeText(this.context, decodeString(20 + (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), 53 - TextUtils.lastIndexOf("", '0'), View.resolveSizeAndState(0, 0, 0).toChar()).intern(), 0).show()
            val owner = this.page.getOwner()
            OwnerActions.finish(arrayOf(owner), -878216885, 878216885, System.identityHashCode(owner))
            return
        }
        // Otherwise register gets the chosen certification's identifier, the current input's
        // value, the first input's value and a callback built from the context and page. Each of
        // the three state reads throws if its value is null.
        val page = this.page
        val data = CertificationScreen.getCertification(this.state2)!!
        val identifier = data.identifier
        val current = CertificationScreen.getCurrentInput(this.state3)!!
        val currentValue = InputState.toValue(arrayOf(current), 210286572, -210286570, System.identityHashCode(current)) as InputValue
        val input = CertificationScreen.getFirstInput(this.state)!!
        val inputValue = InputState.toValue(arrayOf(input), 210286572, -210286570, System.identityHashCode(input)) as InputValue
        CertificationController.register(arrayOf(
            page,
            identifier,
            currentValue,
            inputValue,
            RegisterResultCallback(this.context, this.page)
        ), -305334375, 305334375, System.identityHashCode(page))
    }

    /**
     * The counters live in the companion, so every instance shares them, with no locking.
     */
    companion object {

        private val methodNameBytes = byteArrayOf()

        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        private val encodedChars = charArrayOf()

        /**
         * Passed unchanged as the third argument of the per-character transform.
         */
        private const val DECODE_KEY = 716701152216402731L

        // Rebuilds a string from the encoded table; the transform methods are looked up reflectively and cached.
        private fun decodeString(length: Int, offset: Int, key: Char): String {
            // The first loop fills values with one transformed long per output char, and the
            // second loop narrows each long to a char. Both loops move cursor.index only through
            // the reflected call, so each ends only if that call moves the index forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            val step = decodeCounterB + 3
            decodeCounterA = step % 128
            while (cursor.index < length) {
                val position = cursor.index
                // Reads offset + index, so offset + length must not exceed the table size, or this
                // throws ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[offset + cursor.index]
                val mixed = try {
                    // Each method is looked up once per cache key; later calls, for any string,
                    // reuse the cached Method.
                    var method = ReflectionSupport.methodCache.get(2033456071)
                    if (method == null) {
                        val type = ReflectionSupport.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 453,
                            33 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val start = seed
                        // With seed 0 and start 0, decodeName returns a one-character name without
                        // reading the byte table.
                        method = type.getMethod(decodeName(seed.toShort(), start.toInt(), start.toInt()), Int::class.javaPrimitiveType)
                        ReflectionSupport.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to surface the underlying error; failures without a cause are
                    // rethrown as they are.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val decodeKey = DECODE_KEY
                val result = try {
                    var method = ReflectionSupport.methodCache.get(498817154)
                    if (method == null) {
                        val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 1342
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionSupport.loadClass(
                            classId,
                            5 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                            (-1 - Process.getGidForName("")).toChar()
                        ) as Class<*>
                        val seed = methodNameBytes.size.toByte()
                        val start = (seed - 4).toByte()
                        method = type.getMethod(
                            decodeName(seed.toShort(), start.toInt(), start.toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionSupport.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, mixed, index, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored at the position read before the calls, so a cursor change
                // inside them cannot misplace it.
                values[position] = result
                // Advances the cursor.
                try {
                    var method = ReflectionSupport.methodCache.get(-2093452903)
                    if (method == null) {
                        val classId = -16776163 - Color.rgb(0, 0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionSupport.loadClass(
                            classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 27,
                            (63875 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>
                        val seed: Byte = 3
                        val start = (seed - 3).toByte()
                        method = type.getMethod(decodeName(seed.toShort(), start.toInt(), start.toInt()), Any::class.java, Any::class.java)
                        ReflectionSupport.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounterB + 27
                decodeCounterA = next % 128
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // This uses the same cache key as the first loop's advance call, so the lookup
                    // below runs only if that entry is missing.
                    var method = ReflectionSupport.methodCache.get(-2093452903)
                    if (method == null) {
                        val classId = ExpandableListView.getPackedPositionChild(0L) + 1054
                        val nameLength = TextUtils.getTrimmedLength("") + 27
                        val cpuTime = Process.getElapsedCpuTime()
                        val type = ReflectionSupport.loadClass(
                            classId,
                            nameLength,
                            ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 63875).toChar()
                        ) as Class<*>
                        val seed: Byte = 3
                        val start = (seed - 3).toByte()
                        method = type.getMethod(decodeName(seed.toShort(), start.toInt(), start.toInt()), Any::class.java, Any::class.java)
                        ReflectionSupport.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds a method name from the byte table as running sums.
        private fun decodeName(seed: Short, start: Int, count: Int): String {
            val bytes = methodNameBytes
            // The index starts at start*2+4 and the output has count*2+1 bytes. The first byte is
            // seed+112, and each later byte adds the next table byte to the running value.
            var index = start * 2 + 4
            val size = count * 2 + 1
            var value = seed + 112
            val result = ByteArray(size)
            var position = 0
            if (bytes == null) {
                value = size + index
                index++
            }
            while (true) {
                // toByte keeps the low 8 bits, so running sums past 127 wrap around.
                result[position] = value.toByte()
                if (++position == size) {
                    // Each byte becomes the char of its unsigned value.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += bytes[index]
                index++
            }
        }
    }
}
