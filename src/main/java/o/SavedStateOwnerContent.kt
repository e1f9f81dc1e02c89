package o

import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Semantics block that sets a content description chosen by the state flag.
internal class ContentDescriptionSetter(val state: MutableState<Boolean>) :
    Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        val before = invokeSeed + 5
        invokeCounter = before % 128
        setDescription(p1)
        val after = invokeSeed + 43
        invokeCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun setDescription(receiver: SemanticsPropertyReceiver) {
        val enabled = SavedStateOwnerContent.isFlagSet(state)
        val key = CharArray(4)
        val description: String
        val next: Int
        if (enabled) {
            key[0] = '\u0f8e'
            key[1] = '\u6376'
            key[2] = '\u53ed'
            key[3] = '\u03fa'
            val shift = TextUtils.getCapsMode("", 0, 0)
            val table = charArrayOf()
            val mask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decrypt(key, shift, table, mask, data, out)
            description = (out[0] as String).intern()
            next = invokeSeed + 19
            invokeCounter = next % 128
        } else {
            key[0] = '\u68db'
            key[1] = '\ueee7'
            key[2] = '\u2582'
            key[3] = '\ubbab'
            val elapsedRealtime1 = SystemClock.elapsedRealtimeNanos()
            val shift = 1 - (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1)
            val table = charArrayOf()
            val elapsedRealtime2 = SystemClock.elapsedRealtimeNanos()
            val mask = (1 - (if (elapsedRealtime2 < 0L) -1 else if (elapsedRealtime2 == 0L) 0 else 1)).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decrypt(key, shift, table, mask, data, out)
            description = (out[0] as String).intern()
            next = invokeCounter + 123
            invokeSeed = next % 128
        }
        receiver.contentDescription = description
    }

    companion object {
        private val nameTable = byteArrayOf()
        private val nameSeed = 200
        private var cipherCounter = 0
        private var cipherSeed = 1
        private var invokeSeed = 0
        private var invokeCounter = 1
        private val keyChar = '\ufa2e'
        private val keyInt = 1028135413
        private val keyLong = 5915167692817963509L

        // Decodes the given character data through reflectively loaded cipher steps.
        private fun decrypt(key: CharArray, shift: Int, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            val cipherState = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            cipherState.index = 0
            while (cipherState.index < dataLength) {
                val step = cipherSeed + 121
                cipherCounter = step % 128

                val first = try {
                    var method = ReflectionCache.methodCache[-1783196429]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 309,
                            11 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), 9.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1783196429] = method
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.methodCache[-17302075]
                    if (method == null) {
                        val classIndex = MotionEvent.axisFromString("") + 355
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            classIndex,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 33,
                            (View.getDefaultSize(0, 0) + 36160).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), 6.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-17302075] = method
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val term = keyCopy[cipherState.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methodCache[-770167111]
                    if (method == null) {
                        val classIndex = 1053 - KeyEvent.keyCodeFromString("")
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            classIndex,
                            28 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (View.MeasureSpec.getMode(0) + 63876).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), 7.toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-770167111] = method
                    }
                    (method as Method).invoke(null, cipherState, term, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondTerm = keyCopy[second].code * 32718
                val secondChar = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache[-1542043908]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 603,
                            51 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (39573 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), 0.toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1542043908] = method
                    }
                    (method as Method).invoke(null, secondTerm, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                tableCopy[second] = mixed
                keyCopy[second] = cipherState.lastChar
                val position = cipherState.index
                val dataChar = data[cipherState.index]
                result[position] = (keyCopy[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (keyLong xor 0x5216e5ad3d4819f5L)
                        xor (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.index++
            }
            val text = String(result)
            val step = cipherSeed + 99
            cipherCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Builds a short method name from the name table.
        private fun decodeName(offset: Int, count: Short, base: Byte, out: Array<Any?>) {
            val table: ByteArray? = nameTable
            var value = 106 - base
            var position = 3 - offset * 2
            val scaled = count * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table!![position]
            }
        }
    }
}
