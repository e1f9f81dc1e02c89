/*
 * Shows a single notice dialog built from Intent extras, and builds the Intent that launches it.
 * The companion's createIntent applies a bit mask to choose which texts are sent, buildIntent
 * stores them under keys produced by decodeIntentKey, and onCreate reads them back under keys
 * produced by decodeString plus the literal "content". Both key decoders keep their tables and
 * step counters in companion fields, and decodeString relies on initCipher, which the companion
 * init block runs first. Many steps call static methods resolved through ReflectionResolver and
 * kept in its methodCache under integer keys.
 */
package app
import o.LinkFallback

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment
import java.lang.reflect.Method
import o.BlockCipherState
import o.CharDecodeState
import common.ScreenContract

/**
 * Launched through the companion's createIntent; each launch shows at most one of its two dialogs,
 * never both.
 */
class NoticeDialogActivity : BaseActivity(), ScreenContract {
    private val encodedLength: Int = 212

    /**
     * The message takes priority over the content. A non-empty message returns after its dialog is
     * shown, so the title and content are ignored. An empty or absent message falls through to the
     * content check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent

        // Each of the five numbers passed to decodeString is derived at runtime from values such
        // as the package name, a resource string or a platform constant, so changing any of those
        // inputs changes the decoded extra key.
        val messageSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(5) - 131
        val messageMask = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 20).toByte()
        val messagePos = 448296381 - (ViewConfiguration.getEdgeSlop() shr 16)
        val messageBase = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.zui_default_bot_name).substring(0, 10).length - 128).toShort()
        // Only the sign of the converted value is used, so messageLength differs from the constant
        // by at most one.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val messageLength = 1072416569 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        // decodeString fills slot 0 on every normal return, so the cast to String holds unless
        // decodeString threw.
        val messageKey = arrayOfNulls<Any>(1)
        decodeString(messageSeed, messageMask, messagePos, messageBase, messageLength, messageKey)
        // intern() returns the canonical instance of the key; Bundle compares keys with equals, so
        // it does not change which extra is found.
        val message: String? = intent.getStringExtra((messageKey[0] as String).intern())

        val titleSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 46
        val titleMask = KeyEvent.keyCodeFromString("").toByte()
        val titlePos = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.stockplus_trade_setting_realtime_account_title)
            .substring(0, 33).length + 448296347
        val titleBase = (TextUtils.getTrimmedLength("") - 83).toShort()
        val titleLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.mtrl_picker_date_header_selected).substring(0, 4).length + 1072416567
        val titleKey = arrayOfNulls<Any>(1)
        decodeString(titleSeed, titleMask, titlePos, titleBase, titleLength, titleKey)
        // The title is only shown together with the content; on the message path it is read but
        // never displayed.
        val title: String? = getIntent().getStringExtra((titleKey[0] as String).intern())

        // Uses the same plain literal key that buildIntent writes with putExtra.
        val content: String? = getIntent().getStringExtra("content")

        if (message != null) {
            // obfuscation counters
            val step = stepB + 5
            stepA = step % 128
            val isEmpty = if (step % 2 != 0) {
                val length = message.length
                val unreachable = 87 / 0
                length == 0
            } else {
                message.length == 0
            }
            // An empty message is treated like an absent one: nothing is shown, and control moves
            // on to the content check.
            if (!isEmpty) {
                // The first argument is null here, so only the message text is handed to the
                // dialog.
                val dialog =
                    MessageDialogFragment.newInstance(null, message).apply {
                        // Closing the dialog finishes the activity, so the activity does not stay
                        // open after its only dialog is gone.
                        setOnCloseListener {
                            finish()
                        }
                        // Not cancelable, so a back press or an outside tap cannot dismiss the
                        // dialog in a way that skips the close listener's finish().
                        setCancelable(false)
                    }
                dialog.show(supportFragmentManager, null)
                // Returning here keeps the content dialog from also being shown and skips the
                // finish() at the end of the method.
                return
            }
        }

        // Unlike an empty message, empty content finishes the activity at once instead of falling
        // through.
        if (content != null) {
            val step = stepA + 9
            stepB = step % 128
            if (step % 2 == 0) {
                val length = content.length
                val unreachable = 5 / 0
                if (length == 0) {
                    finish()
                    return
                }
            } else if (content.length == 0) {
                finish()
                return
            }
            val dialog =
                OneButtonDialogFragment.newInstance(title, content, "")
                    .apply {
                        setCancelable(false)
                        // The button callback does not finish the activity; it reports
                        // OPEN_STORE_PAGE through LinkFallback and returns true.
                        setButtonCallback {
                            LinkFallback.report(null, LinkFallback.OPEN_STORE_PAGE)
                            true
                        }
                    }
            dialog.show(supportFragmentManager, null)
            return
        }

        // Reached when the message is null or empty and the content is null, so no dialog is left
        // to show.
        finish()
    }

    /**
     * All fields here are static, so every activity instance and the createIntent path share the
     * same counters and tables, with no synchronization.
     */
    companion object {
        /**
         * Each update stores a sum taken % 128, so these counters stay in 0..127, and their parity
         * selects branches elsewhere.
         */
        private var stepA: Int = 0
        private var stepB: Int = 1
        /**
         * shortTable is read only on paths where cipherBytes is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * initCipher sets keyOffset, cipherKey and keySalt. Where keyOffset and cipherKey are
         * added into an index or a seed, they are first XORed with the 64-bit constant and
         * narrowed to Int.
         */
        private var keyOffset: Int = 0
        private var cipherBytes: ByteArray? = null
        private var cipherKey: Int = 0
        private var keySalt: Int = 0
        private val encodedData: ByteArray? =
            byteArrayOf()

        private var counterA = 0
        private var counterB = 1
        /**
         * Resets the step counters, then runs initCipher so decodeString finds its key fields set,
         * then advances stepB to (0 + 109) % 128 = 109.
         */
        init {
            stepB = 1
            stepA = 0
            initCipher()
            val next = stepA + 109
            stepB = next % 128
        }

        /**
         * Builds a string one byte at a time. The running value starts at valueSeed * 5 + 68 and
         * grows by successive encodedData bytes read from index 4 - offsetSeed * 3 onward, until
         * position reaches -lengthSeed * 3. Every call here passes lengthSeed 0, so the buffer
         * holds one byte and the method returns on its first pass without reading encodedData.
         */
        private fun decodeKey(valueSeed: Short, offsetSeed: Int, lengthSeed: Short, decodedArr: Array<Any?>) {
            val v = valueSeed * 5 + 68
            var i = 3 - offsetSeed * 3
            val n = lengthSeed * 3
            val data = encodedData
            val dummy = ByteArray(1 - n)
            val startOffset = 0 - n
            var position = 0
            var value = v
            if (data == null) {
                value += i
                position = 0
            }
            while (true) {
                dummy[position] = value.toByte()
                if (position == startOffset) {
                    // each byte becomes one char with a zero high byte
                    decodedArr[0] = String(CharArray(dummy.size) { (dummy[it].toInt() and 0xFF).toChar() })
                    return
                }
                i++
                value += data!![i]
                position++
            }
        }

        /**
         * Writes a string of seed characters into resultArr[0]. The seed comes from a reflective
         * call on (offsetSeed, cipherKey), or from a table lookup when that call returns -1. The
         * first character comes from a second reflective call, and each later one adds (key +
         * keyBase) xor srcLength to the previous char code. A seed of 0 or less yields an empty
         * string.
         */
        private fun decodeString(offsetSeed: Int, srcLength: Byte, srcPos: Int, keyBase: Short, length: Int, resultArr: Array<Any?>) {
            val decoder = CharDecodeState()
            val output = StringBuilder()
            val seedKey = cipherKey

            // Any throwable that has a cause, such as the InvocationTargetException from
            // Method.invoke, is replaced by that cause, so callers see the target's own exception.
            val storedValue: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedKey
                args[0] = offsetSeed
                // The lookup is memoized: a miss resolves the class, decodes the method name and
                // stores the method, so resolveClass and decodeKey run only on the first call for
                // this key.
                var method = ReflectionResolver.methodCache.get(-1723615470)
                if (method == null) {
                    val resolved = ReflectionResolver.resolveClass(
                        1301 - TextUtils.getTrimmedLength(""),
                        4 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (1049 - TextUtils.indexOf("", '0', 0)).toChar()
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKey(b1.toShort(), b2.toInt(), b2.toShort(), nameOut)
                    method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionResolver.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Only the value -1 selects the table path; seedFactor records that choice and is
            // later added to the start index.
            val isNegative = storedValue == -1
            val seedFactor = if (isNegative) 1 else 0

            val seed = if (seedFactor != 0) {
                // On the table path, each byte of cipherBytes is first mapped through another
                // cached reflective method, and counterA takes (counterB + 125) % 128.
                var byteArr = cipherBytes
                if (byteArr != null) {
                    val step = counterB + 125
                    counterA = step % 128
                    val count = byteArr.size
                    val decodedBytes = ByteArray(count)
                    for (idx in 0 until count) {
                        val b = byteArr[idx]
                        decodedBytes[idx] = try {
                            val args = arrayOf<Any?>(b.toInt())
                            var methodS = ReflectionResolver.methodCache.get(-1891580838)
                            if (methodS == null) {
                                methodS = (ReflectionResolver.resolveClass(
                                    223 - ExpandableListView.getPackedPositionChild(0L),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 63,
                                    (View.MeasureSpec.getSize(0) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionResolver.methodCache.put(-1891580838, methodS)
                            }
                            (methodS as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    byteArr = decodedBytes
                }
                if (byteArr != null) {
                    val rawBytes = cipherBytes
                    val offsetKey = keyOffset
                    // The index comes from a reflective call on (length, keyOffset). The seed is
                    // the XORed byte at that index plus the XORed cipherKey, cut back to a byte,
                    // so it lies in -128..127. Without a byte table, shortTable is instead read at
                    // length plus the XORed keyOffset, and the sum is cut to a Short.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = length
                        // Uses the same cache key as the first lookup in this method, which has
                        // already stored a method, so on this path the method is normally found
                        // and these resolveClass arguments go unused.
                        var methodSeed = ReflectionResolver.methodCache.get(-1723615470)
                        if (methodSeed == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val classSeed = 1301 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val nameSeed = 3 - android.os.Process.getGidForName("")
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val resolved = ReflectionResolver.resolveClass(
                                classSeed,
                                nameSeed,
                                ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1049).toChar()
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKey(b1.toShort(), b2.toInt(), b2.toShort(), nameOut)
                            methodSeed = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionResolver.methodCache.put(-1723615470, methodSeed)
                        }
                        (methodSeed as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((rawBytes!![index].toLong().xor(0x103f3a52078152f1L).toInt().toByte()
                        + cipherKey.toLong().xor(0x103f3a52078152f1L).toInt()).toByte()).toInt()
                } else {
                    ((shortTable!![length + (keyOffset.toLong().xor(0x103f3a52078152f1L).toInt())]
                        .toLong().xor(0x103f3a52078152f1L).toInt().toShort()
                        + cipherKey.toLong().xor(0x103f3a52078152f1L).toInt()).toShort()).toInt()
                }
            } else {
                storedValue
            }

            // decoder.index starts at length + seed - 2 + XORed keyOffset + seedFactor, and each
            // character reads that index and then decrements it, so the key table is walked
            // backwards.
            if (seed > 0) {
                val step = counterA + 113
                counterB = step % 128
                decoder.index = length + seed - 2 + (keyOffset.toLong().xor(0x103f3a52078152f1L).toInt()) + seedFactor
                val salt = keySalt
                // The combine method receives decoder, srcPos, keySalt and output, and its result
                // must be a StringBuilder because it is cast to one. decoder.current, read after
                // the call, is appended to that builder.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = output
                    args[2] = salt
                    args[1] = srcPos
                    args[0] = decoder
                    var methodCombine = ReflectionResolver.methodCache.get(-1781857480)
                    if (methodCombine == null) {
                        val classSeed = 1427 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val uptime = SystemClock.uptimeMillis()
                        val resolved = ReflectionResolver.resolveClass(
                            classSeed,
                            4 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val b1: Byte = 1
                        val b2 = (b1 - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKey(b1.toShort(), b2.toInt(), b2.toShort(), nameOut)
                        methodCombine = resolved.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionResolver.methodCache.put(-1781857480, methodCombine)
                    }
                    (methodCombine as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(decoder.current)
                decoder.previous = decoder.current
                // byteAuxArr is only checked for null; the loop reads cipherBytes directly and
                // XORs each byte itself.
                val byteAuxArr = cipherBytes?.map { (it.toLong().xor(0x103f3a52078152f1L).toInt()).toByte() }?.toByteArray()
                val hasByteAux = byteAuxArr != null
                // count starts at 1 because one character has already been appended, so the loop
                // adds seed - 1 more. Example: with seed 3, one char comes from the combine call
                // and two from the loop, which read index i and then i - 1.
                decoder.count = 1

                while (decoder.count < seed) {
                    if (hasByteAux) {
                        val auxStep = counterB + 19
                        counterA = auxStep % 128
                        val keyByte = cipherBytes!![decoder.index--].toLong().xor(0x103f3a52078152f1L).toInt().toByte()
                        // The key is cut to the table's width before the xor. toChar keeps only
                        // the low 16 bits, so a large sum wraps around instead of failing.
                        decoder.current = (decoder.previous.code + ((keyByte + keyBase).toByte().toInt() xor srcLength.toInt())).toChar()
                    } else {
                        val shortKey = shortTable!![decoder.index--].toLong().xor(0x103f3a52078152f1L).toInt().toShort()
                        decoder.current = (decoder.previous.code + ((shortKey + keyBase).toShort().toInt() xor srcLength.toInt())).toChar()
                    }
                    output.append(decoder.current)
                    decoder.previous = decoder.current
                    decoder.count++
                }
            }

            // Written on every normal return, including the empty result when seed is not
            // positive.
            resultArr[0] = output.toString()
        }

        /**
         * Sets the key fields that decodeString reads; it runs from the companion init block,
         * before onCreate can call decodeString.
         */
        private fun initCipher() {
            keyOffset = -946509258
            cipherBytes = byteArrayOf()
            cipherKey = 125915872
            keySalt = -490284983
        }

        /**
         * Tables and counters for the intent-key path, separate from those used by decodeString.
         */
        private val intentKeyData: ByteArray? = byteArrayOf()
        private var intentCounterA = 0
        private var intentCounterB = 1
        private var intentStepA = 0
        private var intentStepB = 1
        private var intentCipherTable: IntArray? = intArrayOf()

        // mask bits 2, 4 and 8 drop the first text, the second text and the content
        fun createIntent(context: Context, primaryText: String?, secondaryText: String?, content: String?, mask: Int): Intent {
            val step = intentStepB + 29
            var next = step % 128
            intentStepA = next
            var first = primaryText
            var second = secondaryText
            // The bit that clears the first text depends on step parity: bit 2 when step is even,
            // bit 4 when it is odd. On the first call intentStepB is 1, so step is 30 and bit 2 is
            // tested.
            if (if (step % 2 != 0) (mask and 4) != 0 else (mask and 2) != 0) {
                first = null
            }
            // Bit 4 always clears the second text; it also moves intentStepB, which ends at (step
            // % 128 + 23) % 128.
            if ((mask and 4) != 0) {
                val inner = next + 29
                intentStepB = inner % 128
                next += 23
                intentStepB = next % 128
                second = null
            }
            // Without content, onCreate can only show the message dialog or finish.
            return buildIntent(context, first, second, if ((mask and 8) != 0) null else content)
        }

        /**
         * Stores primaryText and secondaryText under keys from decodeIntentKey, and content under
         * "content". onCreate reads the first two under keys from decodeString, so the two
         * decoders must yield equal strings for these values to reach the dialogs.
         */
        private fun buildIntent(context: Context, primaryText: String?, secondaryText: String?, content: String?): Intent {
            val intent = Intent(context, NoticeDialogActivity::class.java)
            val firstLength = 2 - android.os.Process.getGidForName("")
            val firstEncoded = intArrayOf(291399872, -703168109)
            val firstKey = arrayOfNulls<Any>(1)
            decodeIntentKey(firstLength, firstEncoded, firstKey)
            // putExtra returns the Intent it was called on, so withFirst and result are the same
            // object as intent.
            val withFirst = intent.putExtra((firstKey[0] as String).intern(), primaryText)
            val secondLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val secondEncoded = intArrayOf()
            val secondKey = arrayOfNulls<Any>(1)
            decodeIntentKey(secondLength, secondEncoded, secondKey)
            val result = withFirst.putExtra((secondKey[0] as String).intern(), secondaryText).putExtra("content", content)
            // Only advances the shared counters; result is returned as built.
            val step = intentStepA + 39
            intentStepB = step % 128
            if (step % 2 == 0) {
                val unreachable = 80 / 0
            }
            return result
        }

        /**
         * Decodes encoded, two ints per block, into encoded.size * 2 chars and keeps the first
         * length of them. Round keys are derived from intentCipherTable through a cached
         * reflective int-to-int method. The state object carries left, right and index between the
         * reflective calls.
         */
        private fun decodeIntentKey(length: Int, encoded: IntArray, resultArr: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            var keys = intentCipherTable
            // This first pass fills decodedKeys, and keyCount below is taken from its size.
            if (keys != null) {
                val count = keys.size
                val decodedKeys = IntArray(count)
                var idx = 0
                while (idx < count) {
                    val step = intentCounterA + 101
                    intentCounterB = step % 128
                    if (step % 2 == 0) {
                        val word = keys[idx]
                        decodedKeys[idx] = try {
                            val args = arrayOf<Any?>(word)
                            var method = ReflectionResolver.methodCache.get(-762911441)
                            if (method == null) {
                                val resolved = ReflectionResolver.resolveClass(
                                    1049 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    4 - Color.alpha(0),
                                    (64568 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeIntentName(b, b1, b1, nameOut)
                                method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionResolver.methodCache.put(-762911441, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        idx %= 1
                        continue
                    }
                    val word = keys[idx]
                    decodedKeys[idx] = try {
                        val args = arrayOf<Any?>(word)
                        var method = ReflectionResolver.methodCache.get(-762911441)
                        if (method == null) {
                            val resolved = ReflectionResolver.resolveClass(
                                1049 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4,
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 64569).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIntentName(b, b1, b1, nameOut)
                            method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionResolver.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    idx++
                }
                keys = decodedKeys
            }

            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The second pass applies the same cached method to each word. Its result is copied
            // into roundKeys, so permuteKeys changes only this per-call copy, not
            // intentCipherTable.
            var rawKeys = intentCipherTable
            if (rawKeys != null) {
                val rawCount = rawKeys.size
                val decodedRaw = IntArray(rawCount)
                var idx = 0
                while (idx < rawCount) {
                    val step = intentCounterB + 117
                    intentCounterA = step % 128
                    if (step % 2 != 0) {
                        val word = rawKeys[idx]
                        decodedRaw[idx] = try {
                            val args = arrayOf<Any?>(word)
                            var method = ReflectionResolver.methodCache.get(-762911441)
                            if (method == null) {
                                val classSeed = 1049 - (ViewConfiguration.getTapTimeout() shr 16)
                                val nameSeed = View.resolveSizeAndState(0, 0, 0) + 4
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val resolved = ReflectionResolver.resolveClass(
                                    classSeed,
                                    nameSeed,
                                    ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 64568).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeIntentName(b, b1, b1, nameOut)
                                method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionResolver.methodCache.put(-762911441, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val word = rawKeys[idx]
                        decodedRaw[idx] = try {
                            val args = arrayOf<Any?>(word)
                            var method = ReflectionResolver.methodCache.get(-762911441)
                            if (method == null) {
                                val resolved = ReflectionResolver.resolveClass(
                                    1049 - View.getDefaultSize(0, 0),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 4,
                                    ((android.os.Process.myPid() shr 22) + 64569).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeIntentName(b, b1, b1, nameOut)
                                method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionResolver.methodCache.put(-762911441, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        idx++
                    }
                }
                rawKeys = decodedRaw
            }
            // Both passes read intentCipherTable, so rawKeys has at least keyCount entries to
            // copy.
            System.arraycopy(rawKeys, 0, roundKeys, 0, keyCount)

            // Feistel-style block decoding, two ints per block
            state.index = 0
            while (state.index < encoded.size) {
                val step = intentCounterA + 1
                intentCounterB = step % 128
                // Each int is split into its high and low 16 bits as two chars and then rejoined.
                // Example: 0x00410042 gives chars with codes 0x41 and 0x42, and left = (0x41 shl
                // 16) + 0x42, which is the original int again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are permuted before the 16 rounds and again after the block's output is
                // written.
                BlockCipherState.permuteKeys(roundKeys)
                // Each round XORs left with that round's key and mixes it. The state and the mixed
                // value then go to a cached reflective method, whose Int result becomes the new
                // right while the old right moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionResolver.methodCache.get(-522361418)
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val resolved = ReflectionResolver.resolveClass(
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 286,
                                21 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIntentName(b, b1, (b1 + 2).toByte(), nameOut)
                            method = resolved.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                            ReflectionResolver.methodCache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds, the halves are swapped back and XORed with keys 16 and 17, so
                // roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits the ints without sign extension, and toChar keeps the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(roundKeys)
                // A block at state.index fills output positions 2 * index through 2 * index + 3,
                // so blocks sit next to each other only when index grows by two per block.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // This call and the round call are the only calls here that receive state, so any
                // change to state.index, which ends the loop, comes through them.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionResolver.methodCache.get(-917877453)
                    if (method == null) {
                        val resolved = ReflectionResolver.resolveClass(
                            1297 - View.resolveSizeAndState(0, 0, 0),
                            4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeIntentName(b, b1, (b1 + 1).toByte(), nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionResolver.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars. Example: an encoded array of two ints gives four
            // chars, and length 3 keeps the first three. A length above encoded.size * 2 makes the
            // String constructor throw.
            resultArr[0] = String(output, 0, length)
        }

        /**
         * Works like decodeKey but subtracts intentKeyData bytes: the value starts at valueSeed +
         * 102 and reads from index 4 - offsetSeed * 4 until position reaches -lengthSeed * 3.
         * Every call passes lengthSeed 0, so the buffer is one byte and the loop returns on its
         * first pass. Only valueSeed (0, 1 or 2 here) changes the result.
         */
        private fun decodeIntentName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Byte, decodedArr: Array<Any?>) {
            var value = valueSeed + 102
            var i = 3 - offsetSeed * 4
            val data = intentKeyData
            val n = lengthSeed * 3
            val buffer = ByteArray(1 - n)
            val endPosition = 0 - n
            var position: Int
            if (data == null) {
                position = 0
                value += -endPosition
            } else {
                position = 0
            }
            while (true) {
                buffer[position] = value.toByte()
                if (position == endPosition) {
                    // each byte becomes one char with a zero high byte
                    decodedArr[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                    return
                }
                i++
                val next = data!![i]
                position++
                value += -next
            }
        }
    }
}
