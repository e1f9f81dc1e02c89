/*
 * Pairs an action label with its metadata and renders them as text. toString builds its result
 * from three pieces made by handleBinaryOperations, placed around the label and the metadata. Each
 * piece is computed at run time from numeric arguments, a char array and the shared hashSeed. Two
 * steps of that computation go through methods looked up reflectively via ClassResolver and cached
 * in its methodCache under fixed int keys. handleBinaryOperations calls decodeMethodName to get
 * the name of the first looked-up method.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

data class ActionInfo(
    @field:JsonKey(name = "action") @JvmField val label: String,
    @field:JsonKey(name = "metadata") @JvmField val utils: ActionMetadata
) {

    /**
     * Each handleBinaryOperations call writes a String into slot 0 of a one-element array, which
     * is read back and interned. The output is piece, label, piece, utils, piece. Arguments come
     * from platform calls on zero or empty inputs; for example, Color.argb(0, 0, 0, 0) is 0, so
     * separatorOffset is 171.
     */
    override fun toString(): String = buildString {
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val prefix = arrayOfNulls<Any>(1)
        handleBinaryOperations(
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 184,
            29 - TextUtils.getTrimmedLength(""),
            false,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 31,
            charArrayOf(),
            prefix
        )
        // The cast requires handleBinaryOperations to have filled slot 0; a null there throws on
        // the cast.
        append((prefix[0] as String).intern())
        append(label)

        val separatorOffset = 171 - Color.argb(0, 0, 0, 0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val separator = arrayOfNulls<Any>(1)
        handleBinaryOperations(
            separatorOffset,
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 8,
            false,
            Color.green(0) + 11,
            charArrayOf(),
            separator
        )
        append((separator[0] as String).intern())
        // This appends the result of ActionMetadata's own toString.
        append(utils)

        val suffix = arrayOfNulls<Any>(1)
        handleBinaryOperations(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 124,
            (android.os.Process.myPid() shr 22) + 1,
            true,
            View.resolveSize(0, 0) + 1,
            charArrayOf('\u0000'),
            suffix
        )
        append((suffix[0] as String).intern())
    }

    private companion object {

        private val encodedData: ByteArray = ByteArray(0)

        /**
         * The mix method receives this as its second argument for every char; nothing in this
         * class assigns it.
         */
        private var hashSeed = 1398395450

        private val seedValue: Int = 131

        /**
         * Decodes [encoded] into resultBuilder[0]: each char is offset and mixed through a
         * runtime-resolved method, then optionally rotated left and reversed.
         */
        @JvmStatic
        private fun handleBinaryOperations(
            offset: Int, rotation: Int, reverse: Boolean, length: Int,
            encoded: CharArray, resultBuilder: Array<Any?>
        ) {
            // The loop body never assigns state.index itself, so the loop ends only through the
            // reflectively invoked advance method changing it.
            val state = DecodeState()
            var dataArray = CharArray(length)
            state.index = 0

            while (state.index < length) {
                state.current = encoded[state.index]
                // Each output char starts as offset plus the encoded char's code, truncated to 16
                // bits by toChar.
                dataArray[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val original = dataArray[position]
                val seed = hashSeed
                val mixed = try {
                    // On a cache miss, the class is loaded, the method name is decoded and the
                    // method is stored, so later chars reuse the same Method.
                    var mixMethod = ClassResolver.methodCache.get(-126473159)
                    if (mixMethod == null) {
                        val resolvedClass = ClassResolver.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 655,
                            59 - TextUtils.indexOf("", ""),
                            (View.MeasureSpec.getSize(0) + 11422).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        // The method must be public and take two ints. Invoking it with a null
                        // receiver requires it to be static, and its return value is cast to Char.
                        mixMethod = resolvedClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-126473159, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, original.code, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception to callers.
                    throw e.cause ?: e
                }
                dataArray[position] = mixed

                // The resolved method steps the state to the next position
                try {
                    var advanceMethod = ClassResolver.methodCache.get(-582734498)
                    if (advanceMethod == null) {
                        val first = 1466 - View.resolveSize(0, 0)
                        val second = 38 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        advanceMethod = (ClassResolver.loadClass(
                            first,
                            second,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-582734498, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This is a left rotation by rotation places, which requires rotation to be at most
            // length. For example, with length 5 and rotation 2, "abcde" becomes "cdeab": chars
            // 0..1 move to positions 3..4 and chars 2..4 move to positions 0..2.
            if (rotation > 0) {
                state.shift = rotation
                // The copy is needed because copying inside dataArray directly would overwrite
                // chars that have not yet been moved.
                val displacedArray = CharArray(length)
                System.arraycopy(dataArray, 0, displacedArray, 0, length)

                System.arraycopy(displacedArray, 0, dataArray, length - state.shift, state.shift)
                System.arraycopy(displacedArray, state.shift, dataArray, 0, length - state.shift)
            }

            if (reverse) {
                // Reversal writes into a fresh array, reading dataArray from its end, and relies
                // on the same cached advance method to step state.index.
                val reversedArray = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversedArray[state.index] = dataArray[length - state.index - 1]
                    try {
                        var advanceMethod = ClassResolver.methodCache.get(-582734498)
                        if (advanceMethod == null) {
                            advanceMethod = (ClassResolver.loadClass(
                                1466 - View.MeasureSpec.getSize(0),
                                37 - TextUtils.lastIndexOf("", '0', 0),
                                View.getDefaultSize(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-582734498, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                dataArray = reversedArray
            }
            // The caller reads the finished text from slot 0.
            resultBuilder[0] = String(dataArray)
        }

        /** Builds a method name from [encodedData] into resultBuffer[0]. */
        @JvmStatic
        private fun decodeMethodName(
            numericSeed: Int, operationType: Short, shiftAmount: Int, resultBuffer: Array<Any?>
        ) {
            // sourcePosition is the output length. With the all-zero arguments passed from
            // handleBinaryOperations, it is 1, byteValue is 107 and directionFlag is 3, so the
            // loop stores one byte and returns before reading encodedData.
            val sourcePosition = 1 - numericSeed * 3
            var byteValue = 107 - operationType * 4
            var directionFlag = 3 - 3 * shiftAmount
            val byteArray = ByteArray(sourcePosition)
            var positionIndex = 0

            while (true) {
                val nextIndex = positionIndex + 1
                byteArray[positionIndex] = byteValue.toByte()
                directionFlag++
                if (nextIndex == sourcePosition) {
                    // Each byte maps to the char with the same unsigned value
                    resultBuffer[0] = String(byteArray, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the encodedData entry at
                // directionFlag, which moves forward by one on every iteration.
                byteValue += -encodedData[directionFlag]
                positionIndex = nextIndex
            }
        }
    }
}
