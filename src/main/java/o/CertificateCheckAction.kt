/*
 * Checks the certificate and password held in the activity's view model and, if both pass, starts
 * a login through the activity's login manager. invoke runs checkCertificatePassword, which stops
 * at the first failing step (no certification, no password, or checkPwd rejecting the converted
 * password) and shows a popup whose text comes from decodeString. decodeString reverses a pair
 * cipher over a character grid, using static methods found by reflection and cached in
 * ReflectionCache; decodeName builds the names of some of those methods from a byte table. The
 * companion's counters are static, so every instance reads and updates them, and their parity
 * picks branches.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.trading.manager.certification.CertificationData
import com.selvetra.ks.KSCertificate
import com.selvetra.ks.KSCertificateManager
import com.dalronia.cloud.KSCertificateExt
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Holds the activity that owns the view model and login manager, and the context each failure
 * popup is shown in.
 */
internal class CertificateCheckAction(
    private val path: CertificateActivity,
    private val context: Context,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Advances the shared call counter modulo 128, so it stays in 0..127, before running the
     * check.
     */
    override fun invoke() {
        val step = callTurns + 87
        callSteps = step % 128
        val parity = step % 2
        checkCertificatePassword()
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The order matters: certification presence, then password presence, then checkPwd, then
     * login. Each failure shows one popup and returns, so login is reached only when all three
     * pass.
     */
    fun checkCertificatePassword() {
        if (path.viewModel.certification.value == null) {
            // Each message is decoded into out[0] from a key, an encoded buffer and a length. The
            // result is then cast to String and interned before it is shown.
            val key = (51 - ImageFormat.getBitsPerPixel(0)).toByte()
            val encoded = charArrayOf()
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 16
            val out = arrayOfNulls<Any>(1)
            decodeString(key, encoded, length, out)
            MessagePopup.create(message = (out[0] as String).intern()).show(context)
            val step = callSteps + 31
            callTurns = step % 128
            if (step % 2 == 0) {
                33 / 0
            }
            return
        }
        // The counter's parity picks between two key/length pairs for this message. Both branches
        // show a popup and return.
        if (path.viewModel.password.value == null) {
            val step = callTurns + 1
            callSteps = step % 128
            if (step % 2 != 0) {
                val key = (78 / KeyEvent.normalizeMetaState(0)).toByte()
                val encoded = charArrayOf()
                val length = (ViewConfiguration.getScrollDefaultDelay() shl 97) * 47
                val out = arrayOfNulls<Any>(1)
                decodeString(key, encoded, length, out)
                MessagePopup.create(title = null, message = (out[0] as String).intern()).show(context)
                return
            }
            val key = (97 - KeyEvent.normalizeMetaState(0)).toByte()
            val encoded = charArrayOf()
            val length = 17 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString(key, encoded, length, out)
            MessagePopup.create(message = (out[0] as String).intern()).show(context)
            return
        }
        // The null checks above allow the !! on the certification value. The !! on certificate
        // throws if the certification carries no certificate.
        val certification: CertificationData = path.viewModel.certification.value!!
        val ext: KSCertificateExt = certification.certificate!!
        val cert: KSCertificate? = ext.cert
        // The password is read again here. If it is null, checkPwd receives a null buffer.
        val input = path.viewModel.password.value
        val buffer: SecurePassword?
        if (input != null) {
            val step = callTurns + 115
            callSteps = step % 128
            // Passes the raw password and its identity hash to PasswordInput.dispatch and casts
            // the result to SecurePassword, which is the form checkPwd accepts.
            buffer = PasswordInput.dispatch(
                arrayOf<Any?>(input),
                210286572, -210286570, System.identityHashCode(input)
            ) as SecurePassword?
        } else {
            val step = callTurns + 103
            callSteps = step % 128
            buffer = null
        }
        // Rejection by checkPwd ends the check with a popup, and no login is attempted.
        if (!KSCertificateManager.checkPwd(cert, buffer)) {
            val step = callSteps + 47
            callTurns = step % 128
            val key = (12 - ExpandableListView.getPackedPositionChild(0L)).toByte()
            val encoded = charArrayOf()
            val length = Color.green(0) + 22
            val out = arrayOfNulls<Any>(1)
            decodeString(key, encoded, length, out)
            MessagePopup.create(message = (out[0] as String).intern()).show(context)
            return
        }
        // Reads the certification and password again from the view model. The activity itself is
        // passed as the login callback, so the cast throws ClassCastException if it does not
        // implement CertificateLogin.Listener.
        val manager = path.loginManager()
        val data = path.viewModel.certification.value!!
        val password = path.viewModel.password.value!!
        manager.login(data, password, path as CertificateLogin.Listener)
    }

    companion object {
        /**
         * decodeName reads method-name bytes from this table, and its first entry supplies the
         * seed arguments.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 224

        // Counters that drive the branch conditions of the string decoder.
        private var decodeSteps = 0
        private var decodeTurns = 1

        // Counters that drive the branch conditions of the password check.
        private var callSteps = 0
        private var callTurns = 1

        /**
         * The cipher alphabet. decodeString maps each character through a reflective method before
         * using it as the grid.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflective method to give the grid width used in every
         * row/column index.
         */
        private var alphabetKey = '\u50a3'

        // Decodes an encoded string with a pair cipher over the alphabet and stores it in out[0].
        private fun decodeString(key: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // The state carries the current pair index, the two characters, and their rows and
            // columns between the lookup calls.
            val state = PairCipherState()
            var table = alphabet
            // The alphabet is remapped on every decode into a new array. The static field itself
            // is not changed.
            if (table != null) {
                val step = decodeSteps + 75
                decodeTurns = step % 128
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val round = decodeSteps + 71
                    decodeTurns = round % 128
                    if (round % 2 == 0) {
                        val c = table[i]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            // The method is looked up once under a fixed key and reused from
                            // ReflectionCache on later calls. It is loaded from a class id, a name
                            // length and a char computed from platform calls.
                            var method = ReflectionCache.methods.get(-1802992752)
                            if (method == null) {
                                val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 27
                                val nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 39
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    classId, nameLength,
                                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1802992752, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // target's own exception; the same pattern is repeated for every
                            // reflective call here.
                            throw e.cause ?: e
                        }
                        mapped[i] = value
                        i = i shr 1
                        continue
                    }
                    val c = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(-1802992752)
                        if (method == null) {
                            val classId = 27 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val nameLength = AndroidCharacter.getMirror('0').code - 10
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                classId, nameLength,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                }
                // From here on, lookups index into the mapped alphabet rather than the raw one.
                table = mapped
            }
            val keyChar = alphabetKey
            // The grid width is the mapped key character's code. Each index is computed as row *
            // width + column.
            val width = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methods.get(-1802992752)
                if (method == null) {
                    val classId = 27 - KeyEvent.getDeadChar(0, 0)
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionCache.loadClass(
                        classId,
                        (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 39,
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length, the subtract-key branch decodes the lone last character by itself
            // and stops pairing before it. For example, length 5 gives end 4, pairs (0,1) and
            // (2,3), and index 4 alone.
            val result = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                val step = decodeTurns + 17
                decodeSteps = step % 128
                if (step % 2 != 0) {
                    end = length + 9
                    result[end] = (encoded[end].code shl key.toInt()).toChar()
                } else {
                    end = length - 1
                    result[end] = (encoded[end].code - key).toChar()
                }
            } else {
                end = length
            }
            // Walks the encoded text two characters at a time up to end.
            if (end > 1) {
                var step = decodeTurns + 87
                decodeSteps = step % 128
                state.index = 0
                step = decodeTurns + 17
                decodeSteps = step % 128
                while (state.index < end) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // An identical pair is not looked up in the grid; each character just has key
                    // subtracted. For example, with key 3, 'd','d' becomes 'a','a'.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                        step = decodeTurns + 27
                        decodeSteps = step % 128
                    } else {
                        // A reflective call receives the state and the width and returns a column.
                        // That column is compared with state.secondColumn to choose the
                        // same-column, same-row or rectangle rule.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(1832306056)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1297 - KeyEvent.keyCodeFromString(""),
                                    3 - ExpandableListView.getPackedPositionChild(0L),
                                    View.resolveSize(0, 0).toChar()
                                ) as Class<*>
                                val seed = nameBytes[0]
                                val names = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), seed.toInt(), (seed + 1).toByte().toShort(), names)
                                method = type.getMethod(
                                    names[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // Both characters share a column.
                            step = decodeSteps + 69
                            decodeTurns = step % 128
                            // A second reflective call computes the first index. The second index
                            // is taken directly from the state's second row and column.
                            val first = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(-1385506336)
                                if (method == null) {
                                    val classId = 1443 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                    val nameLength = TextUtils.getOffsetBefore("", 0) + 4
                                    val uptime = SystemClock.uptimeMillis()
                                    val type = ReflectionCache.loadClass(
                                        classId, nameLength,
                                        (46079 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                                    ) as Class<*>
                                    val seed = nameBytes[0]
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(seed.toShort(), seed.toInt(), seed.toShort(), names)
                                    method = type.getMethod(
                                        names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row.
                            step = decodeSteps + 55
                            decodeTurns = step % 128
                            // Shifts both columns one step left, wrapping at the edge. For
                            // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val first = state.firstRow * width.code + state.firstColumn
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        } else {
                            // For the rectangle case, each character keeps its row and takes the
                            // other's column. For example, with width 5, first (row 1, col 3) and
                            // second (row 2, col 0) give indexes 1*5+0 = 5 and 2*5+3 = 13.
                            val first = state.firstRow * width.code + state.secondColumn
                            val second = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        }
                    }
                    state.index += 2
                }
            }
            // Every decoded character, including a lone last one, is XORed with the same fixed
            // mask before the string is built.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // Callers read the decoded text back from out[0].
            out[0] = String(result)
        }

        // Builds a method name from the name byte table and stores it in out[0].
        private fun decodeName(count: Short, offset: Int, base: Short, out: Array<Any?>) {
            // position starts at 3 - offset*4 and is incremented before each read, so the first
            // table read is at 4 - offset*4.
            var position = 3 - offset * 4
            var value = 114 - base * 6
            val table = nameBytes
            // Produces count*4+1 bytes. For example, count 1 gives a 5-byte name.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var index: Int
            if (table == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            // The first byte is the starting value. Each later byte adds the next table entry to
            // the running value, and toByte keeps only the low 8 bits.
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (++index == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = table[position] + value
            }
        }
    }
}
