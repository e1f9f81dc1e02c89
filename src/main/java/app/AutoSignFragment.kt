/*
 * Hosts the automatic-signing setup screen. A Compose view draws the screen and sends its start
 * button to initAutoSign. initAutoSign checks device support, then starts the AutoSign SDK with
 * the stored request's client id and key. On success it generates a key pair and asks the view
 * model's router to register it. Screen texts are built at run time by decodeString and
 * decodeText, which write the result into a one-element out array that the caller reads and
 * interns. Many steps call static helpers found by reflection and kept in a methodCache under an
 * integer id. onResume leaves the screen early when the stored request is already completed.
 */
package app
import o.Injector

import o.LogContext
import common.AppTheme
import o.LogCategory

import o.LogEvent
import o.LogType
import o.MessageDialog

import common.BaseBindingFragment as BaseFragment

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.melvozo.cert.sdk.autosign.AutoSign
import com.melvozo.cert.sdk.network.OnResponseListener
import com.melvozo.cert.sdk.network.retrofit.ErrorInfo
import com.melvozo.cert.sdk.network.retrofit.PayCertRemoteDataSource
import java.lang.reflect.Method
import o.IndexCursor
import o.RuntimeClasses

/**
 * Binds FragmentAutoSignBinding through the base fragment. Most work runs either from the Compose
 * start callback or from the SDK's response listener.
 */
class AutoSignFragment : BaseFragment<FragmentAutoSignBinding>() {

    /**
     * Gives viewModel.message() to the base fragment as its message source.
     */
    override fun messageData(): LiveData<String> = viewModel.message()

    /**
     * Scoped to this fragment, so it lives as long as the fragment does.
     */
    private val viewModel: AutoSignViewModel by viewModels()

    /**
     * Scoped to the host activity, so other fragments of that activity share this same instance.
     */
    private val sharedViewModel: AutoSignSharedViewModel by activityViewModels()

    /**
     * Created on first use in initAutoSign. init and registerKey use this one instance, so the key
     * pair is generated on the object that was initialised.
     */
    private val autoSign: AutoSign by lazy { AutoSign() }

    override fun layoutResId(): Int = R.layout.fragment_auto_sign

    override fun initView() {
        val eventLogger = Injector.eventLogger()
        val label = arrayOfNulls<Any>(1)
        // The first argument is the number of chars decodeString keeps from its output. Here it is
        // computed at run time from a ViewConfiguration value.
        decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5, charArrayOf(), label)
        eventLogger.log(LogCategory.AUTO_SIGN, LogType.SCREEN, LogEvent.SETUP_VIEW, (label[0] as String).intern())
        val composeView = binding().composeView
        // Disposing on the view lifecycle, not the fragment's, ends the composition when the view
        // is destroyed, even while the fragment stays on the back stack.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView.setContent {
            AppTheme {
                // Passes both view models to the screen. The start click is the only path into
                // initAutoSign.
                AutoSignScreen(
                        viewModel = viewModel,
                        sharedViewModel = sharedViewModel,
                        onStartClick = { initAutoSign() }
                )
            }
        }
    }

    override fun observeData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // emitted event logs a setup-start action and then calls startFlow.
        viewModel.startEvent().observe(viewLifecycleOwner,
                Observer {
                    Injector.eventLogger().log(LogCategory.AUTO_SIGN, LogType.ACTION, LogEvent.SETUP_START, LogContext.current().label())
                    startFlow()
                })
    }

    override fun onResume() {
        super.onResume()
        // A completed request finishes the screen and returns before any result forwarding or
        // navigation.
        val request = requestStore().request()
        if (request != null && request.completed) {
            router().finish()
            return
        }
        val pending = requestStore().request()
        // With no stored request, both branches are skipped and control goes straight to
        // navigation.
        if (pending != null) {
            val result = pending.resultData()
            if (result != null) {
                router().finishWithResult(result)
            }
        }
        // Runs on every resume that did not return at the completed-request check, including after
        // finishWithResult.
        findNavController().navigateSafely(AutoSignFragmentDirections.actionNext())
    }

    private fun initAutoSign() {
        // On an unsupported device a dialog is shown and the method returns before the SDK is
        // started. The dialog's confirm does nothing.
        if (!DeviceCheck.isSupported()) {
            val context = requireContext()
            val listener = object : MessageDialog.Listener {
                override fun onConfirm() = Unit
            }
            val title = arrayOfNulls<Any>(1)
            decodeString(9 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), title)
            val titleText = (title[0] as String).intern()
            val complexToFloat = TypedValue.complexToFloat(0)
            val message = arrayOfNulls<Any>(1)
            // The if chain maps the sign of the float to -1, 0 or 1. complexToFloat(0) is 0.0f, so
            // the kept length is 0 + 48 = 48.
            decodeString((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 48, charArrayOf(), message)
            val messageText = (message[0] as String).intern()
            val minVolume = AudioTrack.getMinVolume()
            val button = arrayOfNulls<Any>(1)
            // AudioTrack.getMinVolume() is 0.0f, so the length is 2. That matches the two-char
            // data, which is one block.
            decodeString((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2, charArrayOf('\uaf90', '\ueee9'), button)
            val buttonText = (button[0] as String).intern()
            MessageDialog(context, titleText, messageText, buttonText, listener).show()
            return
        }
        val sign = autoSign
        // The result of Injector.dispatch is cast to Application and used as the SDK's context.
        // The cast throws if it is anything else.
        val context: Context = Injector.dispatch(arrayOfNulls<Any>(0), 4314037, -4314034,
                System.currentTimeMillis().toInt()) as Application
        // Both `!!` reads throw NullPointerException if no request is stored when the user taps
        // start.
        sign.init(context, requestStore().request()!!.clientId, requestStore().request()!!.clientKey,
                object : OnResponseListener {

                    // Source chars for decodeText. Every call unpacks the whole table before
                    // slicing out its part.
                    private val textTable = charArrayOf()

                    // Byte deltas read by decodeName when it builds names longer than one byte.
                    private val nameBytes = byteArrayOf()

                    // Decodes an encoded text from the table; spec holds offset, length, shift and rotation.
                    private fun decodeText(reverse: Boolean, spec: IntArray, mask: ByteArray?, out: Array<Any?>) {
                        // One cursor is shared by the mask, reverse and shift loops, and it is
                        // reset to 0 before each loop. The steps run in this order: unpack, slice,
                        // mask, rotate, reverse, shift.
                        val cursor = IndexCursor()
                        val offset = spec[0]
                        val length = spec[1]
                        val shift = spec[2]
                        val rotation = spec[3]
                        var table = textTable
                        val size = table.size
                        val unpacked = CharArray(size)
                        var i = 0
                        // Each table char goes through a one-argument helper, found by reflection
                        // once and then read from the cache under id 239555709.
                        while (i < size) {
                            val c = table[i]
                            val charValue = try {
                                var method: Any? = RuntimeClasses.methodCache.get(239555709)
                                if (method == null) {
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val type = RuntimeClasses.load(1444 - elapsedCpuTime.compareTo(0L),
                                            4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                            (46078 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    RuntimeClasses.methodCache.put(239555709, method)
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps the helper's exceptions in
                                // InvocationTargetException. Rethrowing the cause passes on the
                                // helper's own exception.
                                throw e.cause ?: e
                            }
                            unpacked[i] = charValue
                            i++
                        }
                        table = unpacked
                        var chars = CharArray(length)
                        // The slice needs offset + length to be no more than the table size,
                        // otherwise arraycopy throws IndexOutOfBoundsException.
                        System.arraycopy(table, offset, chars, 0, length)
                        if (mask != null) {
                            val masked = CharArray(length)
                            cursor.index = 0
                            var previous = '\u0000'
                            while (cursor.index < length) {
                                // The mask needs at least length entries. A byte of 1 selects the
                                // helper cached as -1437533432, and any other value selects the
                                // one cached as 1470903126. Both helpers take the current char and
                                // the previous output char.
                                if (mask[cursor.index].toInt() == 1) {
                                    val index = cursor.index
                                    val c = chars[cursor.index]
                                    val charValue = try {
                                        var method: Any? = RuntimeClasses.methodCache.get(-1437533432)
                                        if (method == null) {
                                            val uptimeMillis = SystemClock.uptimeMillis()
                                            val type = RuntimeClasses.load(999 - uptimeMillis.compareTo(0L),
                                                    TextUtils.indexOf("", '0') + 52,
                                                    (64611 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(1, 0, 0, name)
                                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType)
                                            RuntimeClasses.methodCache.put(-1437533432, method)
                                        }
                                        (method as Method).invoke(null, c.code, previous.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    masked[index] = charValue
                                } else {
                                    val index = cursor.index
                                    val c = chars[cursor.index]
                                    val charValue = try {
                                        var method: Any? = RuntimeClasses.methodCache.get(1470903126)
                                        if (method == null) {
                                            method = (RuntimeClasses.load(TextUtils.indexOf("", "") + 1504,
                                                    18 - TextUtils.lastIndexOf("", '0'),
                                                    View.combineMeasuredStates(0, 0).toChar()) as Class<*>)
                                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            RuntimeClasses.methodCache.put(1470903126, method)
                                        }
                                        (method as Method).invoke(null, c.code, previous.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    masked[index] = charValue
                                }
                                previous = masked[cursor.index]
                                // The cursor is advanced by a reflected helper that receives the
                                // cursor twice. The loop ends only if that call increases
                                // cursor.index.
                                try {
                                    var method: Any? = RuntimeClasses.methodCache.get(1614150256)
                                    if (method == null) {
                                        method = (RuntimeClasses.load(TextUtils.indexOf("", "") + 99,
                                                54 - Color.argb(0, 0, 0, 0),
                                                (ImageFormat.getBitsPerPixel(0) + 1).toChar()) as Class<*>)
                                                .getMethod("", Any::class.java, Any::class.java)
                                        RuntimeClasses.methodCache.put(1614150256, method)
                                    }
                                    (method as Method).invoke(null, cursor, cursor)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            chars = masked
                        }
                        // Rotates left by rotation places. For example, with length 5 and rotation
                        // 2, "abcde" becomes "cdeab": copy[0..1] goes to the end and copy[2..4]
                        // moves to the front.
                        if (rotation > 0) {
                            val copy = CharArray(length)
                            System.arraycopy(chars, 0, copy, 0, length)
                            val split = length - rotation
                            System.arraycopy(copy, 0, chars, split, rotation)
                            System.arraycopy(copy, rotation, chars, 0, split)
                        }
                        // Reversal runs after rotation, so swapping these steps would change the
                        // result whenever both apply.
                        if (reverse) {
                            val reversed = CharArray(length)
                            cursor.index = 0
                            while (cursor.index < length) {
                                reversed[cursor.index] = chars[length - cursor.index - 1]
                                cursor.index = cursor.index + 1
                            }
                            chars = reversed
                        }
                        // Subtracts spec[2], the same value as shift, from every char, and only
                        // when it is positive.
                        if (shift > 0) {
                            cursor.index = 0
                            while (cursor.index < length) {
                                chars[cursor.index] = chars[cursor.index] - spec[2]
                                cursor.index = cursor.index + 1
                            }
                        }
                        out[0] = String(chars)
                    }

                    // The SDK result is only cast, which throws ClassCastException for a non-null
                    // value of another type, and is not read. A successful check goes straight to
                    // key registration.
                    override fun onSuccess(data: Any?) {
                        data as PayCertRemoteDataSource.ResponseSdkCheck?
                        registerKey()
                    }

                    // First invokes a no-argument static method found by reflection and cached
                    // under id 1708068130, ignoring its return value. That call sits outside the
                    // later try, so its exceptions reach the SDK callback. Failures after it are
                    // caught and printed.
                    private fun registerKey() {
                        // Runs the runtime-loaded check before continuing.
                        try {
                            var method: Any? = GuardClasses.methodCache.get(1708068130)
                            if (method == null) {
                                method = (GuardClasses.load((50161 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                        ImageFormat.getBitsPerPixel(0) + 28, TextUtils.indexOf("", '0', 0) + 229) as Class<*>)
                                        .getMethod("isCompatVectorFromResourcesEnabled")
                                GuardClasses.methodCache.put(1708068130, method)
                            }
                            (method as Method).invoke(null)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        try {
                            autoSign.generateKeyPair(requireContext())
                            // TextUtils.isEmpty is true for both null and "". In that case a toast
                            // is shown and no registration request is sent.
                            if (TextUtils.isEmpty(autoSign.publicKeyString)) {
                                val context = requireContext()
                                val text = arrayOfNulls<Any>(1)
                                decodeText(false, intArrayOf(), byteArrayOf(), text)
                                Toast.makeText(context, (text[0] as String).intern(), Toast.LENGTH_SHORT).show()
                                return
                            }
                            // Reading lazyRouter.value creates the router on first access. The
                            // request type REGISTER_KEY pairs with the view model's
                            // RegistrationCallback.
                            viewModel.lazyRouter.value.request(ResultRouter.RequestType.REGISTER_KEY,
                                    viewModel.RegistrationCallback())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(info: ErrorInfo) {
                        // Runs the runtime-loaded check before reporting the failure.
                        try {
                            // Uses the same cache id as registerKey, so whichever callback runs
                            // first stores the method and the other reuses it.
                            var method: Any? = GuardClasses.methodCache.get(1708068130)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val length = PointF.length(0.0f, 0.0f)
                                method = (GuardClasses.load((50162 - elapsedCpuTime.compareTo(0L)).toChar(),
                                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 27,
                                        228 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                                        .getMethod("isCompatVectorFromResourcesEnabled")
                                GuardClasses.methodCache.put(1708068130, method)
                            }
                            (method as Method).invoke(null)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val header = arrayOfNulls<Any>(1)
                        decodeText(true, intArrayOf(), byteArrayOf(), header)
                        // Starts from a header text. A decoded piece is appended for each of
                        // clientId and clientKey that is null, so the logged message names the
                        // missing credentials.
                        val buffer = StringBuffer((header[0] as String).intern())
                        // The stored request is read again here. `!!` throws if it has been
                        // cleared since init was called.
                        if (requestStore().request()!!.clientId == null) {
                            val text = arrayOfNulls<Any>(1)
                            decodeText(true, intArrayOf(), byteArrayOf(), text)
                            buffer.append((text[0] as String).intern())
                        }
                        if (requestStore().request()!!.clientKey == null) {
                            val text = arrayOfNulls<Any>(1)
                            decodeText(true, intArrayOf(), byteArrayOf(), text)
                            buffer.append((text[0] as String).intern())
                        }
                        // Logs the built text, then the error itself. The cast needs info to be an
                        // Exception.
                        CrashLog.message(buffer.toString())
                        CrashLog.exception(info as Exception)
                        val context = requireContext()
                        val text = arrayOfNulls<Any>(1)
                        decodeText(true, intArrayOf(),
                                byteArrayOf(0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0), text)
                        Toast.makeText(context, (text[0] as String).intern(), Toast.LENGTH_SHORT).show()
                    }

                    // Builds a method name from the byte table.
                    private fun decodeName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
                        // For b1 = 0 the length is 1, so the loop writes one byte and returns
                        // without reading nameBytes. Each further byte is the previous one minus
                        // the next table entry.
                        val length = 1 - b1 * 2
                        // Starting byte value. For b = 0 it is 117 and for b = 1 it is 120, which
                        // separates the two helper names used above.
                        var value = b * 3 + 117
                        val table = nameBytes
                        var index = 3 - s * 3
                        val bytes = ByteArray(length)
                        var i = 0
                        while (true) {
                            index++
                            val next = i + 1
                            bytes[i] = value.toByte()
                            if (next == length) {
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            value += -table[index]
                            i = next
                        }
                    }
                })
    }

    private companion object {

        /**
         * The round keys and masks for decodeString. The masks are XORed with a 64-bit constant,
         * and only the low 16 bits are kept after toInt().toChar().
         */
        private const val ROUND_KEY_LEFT = '\ue4aa'

        private const val ROUND_MASK_LEFT = '\ubebb'

        private const val ROUND_MASK_RIGHT = '\uf103'

        private const val ROUND_KEY_RIGHT = '\ue96d'

        /**
         * Byte deltas for decodeMethodName. It reads them only when it builds a name longer than
         * one byte.
         */
        private val methodNameBytes = byteArrayOf()

        // Decodes an encoded string two chars at a time in 16 rounds, each step run by a runtime-loaded helper.
        fun decodeString(length: Int, data: CharArray, out: Array<Any?>) {
            // data is read in pairs, so its size must be even or data[cursor.index + 1] goes out
            // of bounds. Each pair is transformed separately.
            val cursor = PairCursor()
            val decoded = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < data.size) {
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                // sum starts at 58224 for each pair and drops by 40503 per round. For example, it
                // is 17721 in round two and -22782 in round three.
                var sum = 58224
                var round = 0
                // Each round first updates the right char from the left one, then updates the left
                // char from the new right one. Each update mixes in sum, a shifted copy and a
                // round key.
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val rightMix = (left.code + sum) xor ((left.code shl 4) +
                            (ROUND_MASK_RIGHT.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val rightShift = left.code ushr 5
                    val rightKey = ROUND_KEY_RIGHT
                    val newRight = try {
                        var method: Any? = RuntimeClasses.methodCache.get(1414262073)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val type = RuntimeClasses.load(elapsedCpuTime.compareTo(0L) + 286, 21 - Color.alpha(0),
                                    (17865 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, right.code, rightMix, rightShift, rightKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val oldLeft = block[0]
                    val leftMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (ROUND_MASK_LEFT.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val leftShift = newRight.code ushr 5
                    val leftKey = ROUND_KEY_LEFT
                    val newLeft = try {
                        var method: Any? = RuntimeClasses.methodCache.get(1414262073)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = RuntimeClasses.load(287 - TextUtils.getCapsMode("", 0, 0),
                                    21 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    AndroidCharacter.getMirror('0') + 17817) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, oldLeft.code, leftMix, leftShift, leftKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // After a pair is written, a reflected helper advances the cursor. The outer loop
                // ends only if that call moves cursor.index forward.
                try {
                    var method: Any? = RuntimeClasses.methodCache.get(-1543416063)
                    if (method == null) {
                        method = (RuntimeClasses.load(ViewConfiguration.getEdgeSlop() shr 16,
                                TextUtils.indexOf("", '0') + 28,
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars are kept. length must not exceed data.size, or
            // the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from the byte table.
        fun decodeMethodName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
            // Starts the table read at 4 - s * 3. It is read only after the first byte is written.
            var index = 4 - s * 3
            var value = b1 * 3 + 98
            // Gives last + 1 bytes. For b = 0 that is one byte with value b1 * 3 + 98, which is 98
            // here, and the table is never read.
            val last = b * 2
            val table = methodNameBytes
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table entry, read at the
                // current index before the index moves on.
                val next = table[index]
                i++
                index++
                value = -next + value
            }
        }
    }
}
