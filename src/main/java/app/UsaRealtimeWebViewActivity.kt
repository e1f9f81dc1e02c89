/*
 * Hosts a UsaRealtimeWebViewFragment that shows the page for one UsaRealtimeUrlType. createIntent
 * stores the type as a Serializable extra whose name comes from decodeIntentString; when the
 * binding is ready, setViewHolder builds a name with decodeString, reads the extra, sets the
 * title, creates the fragment and commits it into R.id.container. Back presses go to the
 * fragment's web view first and reach the default handling only when the page has no history to go
 * back to. Nearly every method steps the companion counters modulo 128, and an odd or even result
 * picks a branch that throws. setFragment must run before anything reads the fragment property.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.widget.AppCompatTextView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeUrlType
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment
import com.torlavia.stockplus.util.setupTitleView
import databinding.ActivityUsaRealtimeWebviewBinding as UsaRealtimeWebviewBinding
import java.io.Serializable
import java.lang.reflect.Method
import o.DecodeCursor
import o.MethodCache

class UsaRealtimeWebViewActivity : BaseBindingActivity<UsaRealtimeWebviewBinding>() {

    companion object {
        const val REQUEST_CODE = 8

        // Key chars of the string cipher used by decodeString.
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'
        private val nameBytes = byteArrayOf()
        private val nameSeed = 208

        // Counters stepped on every call; their parity selects the throwing branches.
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var flowCounter = 0
        private var flowMirror = 1

        // State of the cipher used by createIntent.
        private val intentNameBytes = byteArrayOf()
        private val intentNameSeed = 35
        private var intentDecodeCounter = 0
        private var intentDecodeMirror = 1
        private var intentFlowCounter = 0
        private var intentFlowMirror = 1
        /**
         * Unlike key0 to key3, these are fixed at declaration and never reassigned.
         */
        private val intentKey0 = '\ubbfc'
        private val intentKey1 = '\u6d6e'
        private val intentKey2 = '\ue995'
        private val intentKey3 = '\u2d19'

        /**
         * Runs once when the companion is first used, so key0 to key3 are set before any
         * decodeString call; flowCounter then becomes (1 + 1) % 128 = 2.
         */
        init {
            initKeys()
            val step = flowMirror + 1
            flowCounter = step % 128
        }

        @JvmStatic
        internal fun initKeys() {
            key3 = '\u89cc'
            key2 = '\u18b2'
            key0 = '\u11a2'
            key1 = '\uc023'
        }

        /**
         * The only reader of this extra in this activity is setViewHolder, which looks it up with
         * getSerializableExtra; urlType is cast to Serializable so putExtra stores it as a
         * Serializable.
         */
        fun createIntent(context: Context, urlType: UsaRealtimeUrlType): Intent {
            val intent = Intent(context, UsaRealtimeWebViewActivity::class.java)
            // Any double-tap timeout below 65536 ms shifts to 0, so the length is 4; for example,
            // 300 shr 16 is 0.
            val keyLength = 4 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val keyOut = arrayOfNulls<Any>(1)
            decodeIntentString(keyLength, charArrayOf(), keyOut)
            // The name is interned, so equal names share one String instance.
            intent.putExtra((keyOut[0] as String).intern(), urlType as Serializable)
            // Steps the intent counter pair once per intent that is built; nothing here checks the
            // parity.
            val step = intentFlowMirror + 45
            intentFlowCounter = step % 128
            return intent
        }

        // Decrypts [encoded] two chars at a time through reflected helpers and stores
        // the first [length] chars in out[0].
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor's index is changed only by the reflected helper called at the end of each
            // pass, so the outer loop depends on that call to move forward and end.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                // The step's parity picks how the pair is loaded: odd takes two adjacent chars and
                // runs rounds 0 to 15, while even takes the second char from index shl 1 and
                // starts at round 1. For example, decodeCounter 0 gives step 3, which is odd.
                // decodeMirror takes the step now, but decodeCounter changes only after the loop.
                val step = decodeCounter + 3
                decodeMirror = step % 128
                var round: Int
                if (step % 2 == 0) {
                    pair[0] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index shl 1]
                    round = 1
                } else {
                    pair[0] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index + 1]
                    round = 0
                }
                // sum falls by 40503 each round as a plain Int with no 16-bit mask: 58224, then
                // 17721, then -22782, and so on.
                var sum = 58224
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Converting to Long, xoring, then calling toInt().toChar() keeps only the low
                    // 16 bits of the result before it is added to left shl 4.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (key0.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = key1
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, roundKey.code)
                        // The Method is looked up once and kept in MethodCache.methods under this
                        // key; after that, every half-round in all three decoders reuses the
                        // cached entry, whichever class arguments were computed here.
                        var method: Any? = MethodCache.methods[1414262073]
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            // Each platform value is folded to -1, 0 or 1 by its sign before it is
                            // offset, so only the sign of the call's result affects the argument.
                            val classArg = 286 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            val nameArg = ExpandableListView.getPackedPositionGroup(0L) + 21
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val cls = MethodCache.loadClass(
                                classArg,
                                nameArg,
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), zero, (zero - 1).toByte().toShort(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            MethodCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions, so the cause is rethrown when
                        // there is one; otherwise the caught throwable itself is rethrown.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the second half-round, because mixedAgain
                    // and shiftedAgain are computed from newRight, not from the old value.
                    pair[1] = newRight
                    val leftAgain = pair[0]
                    // Same mixing as the first half-round, but keyed by key2 and key3 instead of
                    // key0 and key1.
                    val mixedAgain = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (key2.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shiftedAgain = newRight.code ushr 5
                    val roundKeyAgain = key3
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftAgain.code, mixedAgain, shiftedAgain, roundKeyAgain.code)
                        var method: Any? = MethodCache.methods[1414262073]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val classArg = 288 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val nameArg = 21 - TextUtils.indexOf("", "", 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = MethodCache.loadClass(
                                classArg,
                                nameArg,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), zero, (zero - 1).toByte().toShort(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            MethodCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Writes at index and index + 1, so each pass needs one more char after the cursor
                // in both arrays; a cursor on the last slot of an odd-length array would throw
                // ArrayIndexOutOfBoundsException.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // A second cached helper under a different key; it is given the cursor as both
                    // arguments.
                    var method: Any? = MethodCache.methods[-1543416063]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0),
                            27 - (KeyEvent.getMaxKeyCode() shr 16),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1543416063] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must be between 0 and encoded.size
            // or the String constructor throws.
            val result = String(decoded, 0, length)
            // decodeCounter is advanced only here, once per call; an odd step throws before out[0]
            // is written, so the caller's out[0] stays null.
            val step = decodeMirror + 17
            decodeCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        // Builds the name of a reflected method into out[0].
        @JvmStatic
        private fun decodeBytes(seed: Int, offset: Byte, start: Short, out: Array<Any?>) {
            // The first byte comes from seed alone; each later byte subtracts the next entry of
            // nameBytes from the previous value.
            var value = seed * 3 + 98
            val source = nameBytes
            val scaled = offset * 3
            // Reads start one past this position, because position is incremented before each
            // read, so start -1 makes the first read nameBytes[4].
            var position = start + 4
            // The array holds last + 1 bytes, where last = -offset * 3; offset 0 gives one byte,
            // and offset -1 gives four bytes with last = 3.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // With offset 0, last is 0, so the loop writes a single byte and returns before it
                // ever reads nameBytes.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                val delta = source[position]
                index = next
                value += -delta
            }
        }

        // Same cipher as decodeString with its own keys and counters.
        private fun decodeIntentString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                // Uses its own counter pair with step 53, so calls to decodeString never change
                // which branch this method takes.
                val step = intentDecodeCounter + 53
                intentDecodeMirror = step % 128
                var sum = 58224
                var round: Int
                if (step % 2 == 0) {
                    pair[1] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index]
                    round = 1
                } else {
                    pair[0] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index + 1]
                    round = 0
                }
                while (round < 16) {
                    // Unlike decodeString, this advances its counter once per round, not once per
                    // call, so the next call's loading branch depends on how many rounds ran.
                    val roundStep = intentDecodeMirror + 105
                    intentDecodeCounter = roundStep % 128
                    val right = pair[1]
                    val left = pair[0]
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (intentKey0.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = intentKey1
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, roundKey.code)
                        var method: Any? = MethodCache.methods[1414262073]
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val cls = MethodCache.loadClass(
                                288 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                Color.alpha(0) + 21,
                                (17865 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            // Builds the method name with decodeIntentBytes rather than
                            // decodeBytes, using its seed, scale and count arguments all set to
                            // zero.
                            decodeIntentBytes(zero, zero.toShort(), zero.toShort(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            MethodCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val leftAgain = pair[0]
                    val mixedAgain = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (intentKey2.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shiftedAgain = newRight.code ushr 5
                    val roundKeyAgain = intentKey3
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftAgain.code, mixedAgain, shiftedAgain, roundKeyAgain.code)
                        var method: Any? = MethodCache.methods[1414262073]
                        if (method == null) {
                            val classArg = (KeyEvent.getMaxKeyCode() shr 16) + 287
                            val nameArg = Drawable.resolveOpacity(0, 0) + 21
                            val complex = TypedValue.complexToFloat(0)
                            val cls = MethodCache.loadClass(
                                classArg,
                                nameArg,
                                ((if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIntentBytes(zero, zero.toShort(), zero.toShort(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            MethodCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // Same cursor helper as in decodeString, shared through the same cache key, so
                // whichever decoder looks it up first decides the Method both of them use.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.methods[-1543416063]
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        method = (MethodCache.loadClass(
                            1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                            27 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1543416063] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // There is no parity check after the loop, so this method reaches the out[0] write
            // whenever the loop and the String constructor finish.
            out[0] = String(decoded, 0, length)
        }

        // Builds the name of a reflected method into out[0].
        @JvmStatic
        private fun decodeIntentBytes(seed: Byte, scale: Short, count: Short, out: Array<Any?>) {
            // value starts at 98 - seed * 4 and grows by each byte read from intentNameBytes;
            // reading starts at 4 - scale * 2 and moves up by one per byte.
            var value = 98 - seed * 4
            var position = 4 - scale * 2
            val source = intentNameBytes
            val last = count * 3
            // count 0 gives a single byte and returns before any read; count 1 with scale 0 gives
            // four bytes and reads entries 4, 5 and 6.
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                value += position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value = source[position] + value
                position++
                index = next
            }
        }
    }

    /**
     * Written only by setFragment; read by the fragment property, which throws while this is still
     * null.
     */
    @JvmField
    var webViewFragment: UsaRealtimeWebViewFragment? = null

    override val layoutRes: Int = R.layout.activity_usa_realtime_webview
        get() {
            // When flowMirror is 1, the step is 98, which is even, and the layout id is returned;
            // an odd step throws instead.
            val step = flowMirror + 97
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    private val fragment: UsaRealtimeWebViewFragment
        get() {
            val counter = flowCounter
            val step = counter + 105
            flowMirror = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val current: UsaRealtimeWebViewFragment? = webViewFragment
            if (current != null) {
                // On success, flowMirror is recomputed from the counter value read on entry, not
                // from the step computed above.
                flowMirror = (counter + 25) % 128
                return current
            } else {
                throw UninitializedPropertyAccessException("")
            }
        }

    /**
     * setViewHolder runs before either parity check, so the title and fragment are already set up
     * even when a check then throws.
     */
    override fun onBindingReady(binding: UsaRealtimeWebviewBinding, savedInstanceState: Bundle?) {
        val step = flowCounter + 45
        flowMirror = step % 128
        val parity = step % 2
        setViewHolder(binding)
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = flowCounter + 11
        flowMirror = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onInit() {
        // Only steps the shared counter and may throw; it does no other setup.
        val step = flowMirror + 51
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun setViewHolder(binding: UsaRealtimeWebviewBinding) {
        // Advances the shared counter; nothing in this method checks that step's parity.
        val step = flowMirror + 35
        flowCounter = step % 128
        val activity: Activity = this
        val titleView: AppCompatTextView = binding.titleView
        setupTitleView(activity, titleView)

        // Gets the application through the ActivityThread.currentApplication reflection call, then
        // derives the length from its package name; for example, a 24-char package name gives 8.
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 16
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(keyLength, charArrayOf(), keyOut)
        val serializableExtra = intent.getSerializableExtra((keyOut[0] as String).intern())

        // A missing extra makes the elvis yield an IllegalArgumentException object, which is never
        // thrown; the cast then fails with ClassCastException.
        val targetType = (serializableExtra ?: IllegalArgumentException()) as UsaRealtimeUrlType
        var title: String? = targetType.title
        // Only a null title from the url type takes this branch and its parity check; a non-null
        // title is used as given.
        if (title == null) {
            val titleStep = flowCounter + 41
            flowMirror = titleStep % 128
            if (titleStep % 2 == 0) {
                throw NullPointerException()
            }
            title = "실시간 시세(미국)"
        }
        binding.titleView.text = title

        // Must come before the transaction, because the fragment property it reads throws until
        // webViewFragment is set.
        setFragment(UsaRealtimeWebViewFragment.newInstance(targetType))

        // commitNow attaches the fragment synchronously, so it is in place when this method
        // returns; it throws IllegalStateException if the activity state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitNow()
    }

    private fun setFragment(fragment: UsaRealtimeWebViewFragment) {
        // webViewFragment is assigned before the parity check, so the field stays set even when
        // this method throws.
        val step = flowMirror + 27
        flowCounter = step % 128
        webViewFragment = fragment
        val next = flowMirror + 71
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Tries three things in order: hand the key to the page script for an intercepted URL, go back
     * in the web view's history, and only then do the default back handling.
     */
    override fun onBackPressed() {
        val step = flowMirror + 111
        flowCounter = step % 128
        fragment.webView.also {
            val url = it.url
            if (url != null) {
                val next = flowCounter + 75
                flowMirror = next % 128
                // A substring match, so any URL that contains the path anywhere is passed to the
                // page's sendBackKey handler instead of being navigated back.
                if (url.contains(BackKeyUrls.interceptedPath())) {
                    it.loadUrl("javascript:StockPlus.sendBackKey()")
                    return
                }
            }

            if (it.canGoBack()) {
                it.goBack()
                return
            }
        }

        super.onBackPressed()
        // Reached only when neither the script hand-off nor web history handled the press.
        val last = flowMirror + 51
        flowCounter = last % 128
    }
}
