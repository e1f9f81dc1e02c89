/*
 * Shows request, details, confirmation and setup-prompt dialogs through static entry points on the
 * companion, and most of the show helpers skip the dialog when the Context is null. The request
 * entry points pack their arguments into an array and call dispatch, which sends them to
 * decodeFavorite or handleConfirmArgs depending on its two integer keys. decodeFavorite either
 * shows the request dialog at once or starts Verifier.verify. In that case a
 * VerificationResultListener later shows the request dialog on success or the setup prompt on
 * failure. The prompt's texts are built at runtime by decodeString, which resolves helper methods
 * by reflection and caches them in ClassCache.methods.
 */
package app
import com.torlavia.stockplus.core.model.realtime.Session

import o.MessageDialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState

class DialogHelper {
    /**
     * Receives the user's choice from the dialogs. Each one gets the Callback passed into the
     * matching show method.
     */
    interface Callback {
        fun onPositive(result: DialogResult)

        fun onNegative(result: DialogResult)
    }

    companion object {

        fun showDetails(context: Context?, request: DetailsRequest,
                        callback: DialogHelper.Callback) {
            // A null context means no dialog is created, and the callback is never invoked.
            if (context != null) {
                DetailsDialog(context, request, callback).show()
            }
        }

        private fun showRequestConfirmDialog(context: Context?, request: RequestInfo?,
                                             callback: DialogHelper.Callback?) {
            if (context != null) {
                RequestConfirmDialog(context, request, callback).show()
            }
        }

        fun showDetailsConfirm(context: Context?, request: DetailsRequest,
                               callback: DialogHelper.Callback) {
            if (context == null) {
                return
            }
            DetailsConfirmDialog(context, request, callback).show()
        }

        private fun decodeStringBytes(offset: Int, length: Short, base: Int, out: Array<Any?>) {
            // Reading starts at index 4 - 4 * offset, because position is incremented before each
            // read of data.
            var position = 3 - offset * 4
            var value = base + 97
            val data = emptyBytes
            // With length 0, last is 0, so the loop writes only the first byte (base + 97) and
            // returns before reading data at all.
            val last = length * 4
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has last + 1
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += data[position].toInt()
                index++
            }
        }


        private fun decodeFavorite(args: Array<Any?>): Any? {
            // The array layout must match what showForOwner and showWithOptions pack: context,
            // options, request, callback, scope.
            val context = args[0] as Context?
            val options = args[1] as Settings.Options?
            val request = args[2] as RequestInfo
            val callback = args[3] as DialogHelper.Callback
            val scope = args[4] as RequestScope<Any?>
            val setType = request.type
            // Types with ordinal 0, 1, 4 or 5 fall through to the verification check. Every other
            // type shows the request dialog straight away.
            when (setType.ordinal) {
                0, 1, 4 -> {
                }
                5 -> {
                }
                else -> {
                    showRequestDialog(context, request, callback)
                    return null
                }
            }
            // When options is null or disabled, the function returns without showing anything for
            // the types that fell through.
            if (options != null && options.enabled) {
                val walletTypeEnum = options.verification
                // A verification already marked as verified skips the network round trip.
                if (walletTypeEnum != null && walletTypeEnum.isVerified() == true) {
                    showRequestDialog(context, request, callback)
                    return null
                }
                val releaseBase = Session.getEnvironment()
                val accountId = Session.getAccount().getId()
                val accountToken = Session.getAccount().getToken()
                val config = Session.getConfig()
                val funDecodeFavoriteContext = VerificationResultListener(options, false, context, request, callback)
                // The listener is constructed with the options, so the result can be recorded on
                // options.verification before a dialog is chosen.
                Verifier.verify(releaseBase, accountId, accountToken, config, funDecodeFavoriteContext, scope)
            }
            // Always null. The Any? return type only keeps the signature the same as
            // handleConfirmArgs, so dispatch can return either.
            return null
        }


        // Routes the packed arguments to one of the two handlers depending on the key pair.
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Checked bit by bit over all eight combinations, the sum below always equals first +
            // second (with Int overflow), and seed drops out.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val notSeed = seed.inv()
            val notSeedOrFirst = (seed or first).inv()
            val orTerm = ((second or seed).inv() or (notFirst or notSecond or notSeed).inv()) * 520
            val maskTerm = ((notSecond or notSeed).inv() or notSeedOrFirst) * -1040
            val mixTerm = (notSeedOrFirst or ((first or notSecond).inv() or (notFirst or notSeed).inv())) * 520
            // Example: 463718590 + -463718590 = 0, which is not 1, so decodeFavorite runs.
            // -1069160333 + 1069160334 = 1, so handleConfirmArgs runs.
            return if ((first * -519) + (second * 521) + orTerm + maskTerm + mixTerm != 1) {
                decodeFavorite(args)
            } else {
                handleConfirmArgs(args)
            }
        }


        fun showForOwner(owner: SettingsOwner, context: Context?, request: RequestInfo,
                         callback: DialogHelper.Callback) {
            // The keys add up to 0, so the five-element array goes to decodeFavorite.
            dispatch(arrayOf(context, owner.getSettings().getOptions(),
                request, callback, owner.getScope()), 463718590, -463718590, System.currentTimeMillis().toInt())
        }

        private fun showRequestDialog(context: Context?, request: RequestInfo?,
                                      callback: DialogHelper.Callback?) {
            if (context != null) {
                RequestDialog(context, request, callback).show()
            }
        }

        fun showPrompt(context: Context?) {
            showPromptDialog(context)
        }

        fun showRequest(context: Context?, request: RequestInfo?, callback: DialogHelper.Callback?) {
            showRequestDialog(context, request, callback)
        }

        private fun showPromptDialog(context: Context?) {
            // Each text comes back through a one-element out array, because decodeString returns
            // nothing.
            val titleOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), -1009371502 - android.os.Process.getGidForName(""), charArrayOf(),
                (TextUtils.indexOf("", '0', 0) + 55438).toChar(), charArrayOf(), titleOut)
            // The decoded texts are interned, so equal strings share one instance.
            val title = (titleOut[0] as String).intern()
            val maxVolume = AudioTrack.getMaxVolume()
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 838792117,
                charArrayOf(), (MotionEvent.axisFromString("") + 1).toChar(), charArrayOf(), messageOut)
            val message = (messageOut[0] as String).intern()
            val confirmOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), Color.red(0), charArrayOf(), (29172 - TextUtils.lastIndexOf("", '0')).toChar(),
                charArrayOf('\u4f5b', '\u9043'), confirmOut)
            val confirmText = (confirmOut[0] as String).intern()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val cancelOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                charArrayOf(), (23691 - TextUtils.lastIndexOf("", '0')).toChar(), charArrayOf('\u32e4', '\u95c6'), cancelOut)
            val cancelText = (cancelOut[0] as String).intern()
            val listener = object : MessageDialog.Listener {

                override fun onConfirm() {
                    // Confirm opens SetupActivity, carrying the extra key and value taken from its
                    // companion.
                    val intent = Intent(context, SetupActivity::class.java).apply {
                        putExtra(SetupActivity.Companion.extraKey(), SetupActivity.Companion.extraValue())
                    }
                    context?.startActivity(intent)
                }

                // Cancel just dismisses the dialog, with no further action.
                override fun onCancel() {
                }
            }
            // This dialog does not check for a null context, unlike the other show helpers.
            MessageDialog(context, title, message, confirmText, cancelText, listener).show()
        }


        /**
         * These three fields are XOR inputs to the final character computation in decodeString.
         */
        private var cipherChar: Char = 8676.toChar()
        private var cipherInt: Int = 1028135413
        private val emptyBytes: ByteArray
        /**
         * Its initial value equals the constant it is XORed with in decodeString, so that term is
         * zero unless the field is changed.
         */
        private var cipherLong: Long = 5915167692817963509L

        init {
            // An empty array. decodeStringBytes reads it only when length is greater than zero.
            emptyBytes = byteArrayOf()
        }

        // Decodes an obfuscated string; the mixing steps are loaded by reflection and cached.
        private fun decodeString(key: CharArray, shift: Int, table: CharArray, seed: Char, data: CharArray, out: Array<Any?>) {
            // The state object carries the running index and the value written back into keyCopy.
            // It is shared by all the reflective calls in the loop.
            val state = CipherState()
            // Working copies keep the caller's arrays unchanged while keyCopy and tableCopy are
            // rewritten during decoding.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // Each pass produces exactly one output character for data[state.index].
            while (state.index < data.size) {
                val first = try {
                    // The Method is looked up and resolved only once for each fixed key. After
                    // that the cached instance from ClassCache.methods is reused.
                    var method = ClassCache.methods.get(-1783196429)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val loaded = ClassCache.loadClass(308 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            11 - ExpandableListView.getPackedPositionGroup(0L),
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeStringBytes(0, 0, 0, names)
                        method = loaded.getMethod(names[0] as String, Any::class.java)
                        ClassCache.methods.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwrapping the cause means callers see the exception thrown inside the
                    // invoked method, rather than the reflection wrapper around it.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ClassCache.methods.get(-17302075)
                    if (method == null) {
                        val loaded = ClassCache.loadClass(android.os.Process.getGidForName("") + 355,
                            33 - Color.green(0), (TextUtils.indexOf("", "", 0, 0) + 36160).toChar()) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeStringBytes(0, 0, 3, names)
                        method = loaded.getMethod(names[0] as String, Any::class.java)
                        ClassCache.methods.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot cycles through indexes 0 to 3 as state.index advances.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ClassCache.methods.get(-770167111)
                    if (method == null) {
                        val loaded = ClassCache.loadClass(1053 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            26 - TextUtils.indexOf("", '0'), (63876 - Color.alpha(0)).toChar()) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeStringBytes(0, 0, 2, names)
                        method = loaded.getMethod(names[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassCache.methods.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // first and second index into tableCopy and keyCopy, so both must stay inside
                // those arrays' bounds.
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val swapped = try {
                    var method = ClassCache.methods.get(-1542043908)
                    if (method == null) {
                        val loaded = ClassCache.loadClass(604 - KeyEvent.getDeadChar(0, 0),
                            51 - (KeyEvent.getMaxKeyCode() shr 16), (39573 - Color.green(0)).toChar()) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeStringBytes(0, 0, 9, names)
                        method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassCache.methods.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These writes change the tables used by later iterations, so the characters must
                // be processed in order.
                tableCopy[second] = swapped
                keyCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                val mask = keyCopy[second].code.toLong() xor dataChar.code.toLong() xor (cipherLong xor 5915167692817963509L)
                // The output char comes from XORing the updated key char, the input char and the
                // three cipher fields, each first XORed with the same long constant.
                result[position] = ((cipherInt.toLong() xor 5915167692817963509L).toInt().toLong() xor mask xor (cipherChar.code.toLong() xor 5915167692817963509L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The string has one character per element of data.
            out[0] = String(result)
        }

        private fun handleConfirmArgs(args: Array<Any?>): Any? {
            val context = args[0] as Context?
            val request = args[1] as RequestInfo?
            val callback = args[2] as DialogHelper.Callback?
            showRequestConfirmDialog(context, request, callback)
            return null
        }

        private fun showWithOptions(context: Context?, options: Settings.Options?, request: RequestInfo?,
                                    callback: DialogHelper.Callback?, scope: RequestScope<Any?>?) {
            // The keys add up to 0, so this takes the decodeFavorite path, exactly like
            // showForOwner.
            dispatch(arrayOf(context, options, request, callback, scope), 463718590, -463718590,
                System.currentTimeMillis().toInt())
        }

        fun showRequestConfirm(context: Context?, request: RequestInfo?, callback: DialogHelper.Callback?) {
            // The keys add up to 1, so dispatch routes the three-element array to
            // handleConfirmArgs.
            dispatch(arrayOf(context, request, callback), -1069160333, 1069160334,
                System.currentTimeMillis().toInt())
        }
    }

    /**
     * Bridges the asynchronous Verifier.verify result back to the dialogs, using the context,
     * request and callback captured at construction.
     */
    private class VerificationResultListener(private val valueSize: Settings.Options,
                                             flag: Boolean, private val context: Context?, private val files: RequestInfo,
                                             private val factory: Callback) : VerificationListener {
        // The constructor's flag is not stored; this is always false.
        private val valueFlag: Boolean = false

        override fun onResult(value: Any?) {
            // The cast throws if verify delivers anything other than a VerificationResult.
            val result = value as VerificationResult
            // The outcome is stored on options.verification before any dialog is picked, and the
            // call is skipped when verification is null.
            valueSize.verification?.setVerified(result.success)
            if (result.success) {
                if (valueFlag) {
                    Companion.dispatch(arrayOf(context, files, factory), -1069160333, 1069160334,
                        System.currentTimeMillis().toInt())
                } else {
                    // A successful result shows the plain request dialog.
                    Companion.showRequest(context, files, factory)
                }
            } else {
                // A failed result shows the setup prompt, whose confirm button opens
                // SetupActivity.
                Companion.showPrompt(context)
            }
        }
    }
}
