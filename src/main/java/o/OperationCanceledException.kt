/*
 * Routes link data into launches of TradeBridgeActivity. Each entry point first passes an optional
 * link string through the app's link checker and returns quietly when it is refused. It then
 * builds an Intent tagged with a route number and copies chosen query parameters, strings, a Uri
 * and bundles into extras. The extra keys are rebuilt at run time by decodeString and
 * decodeFromTable, which read the key fields set by initKeys and call helper methods found by
 * reflection and cached by integer id. dispatch picks one of three private launch routines from
 * the sum of two integer arguments. checkMonitoring separately drives the app monitor and the
 * startup initializer.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.trading.bridge.TradeBridgeActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Method
import kotlin.UninitializedPropertyAccessException

/**
 * All state lives in this process-wide singleton. Every decode and launch call reads and rewrites
 * the same counters and key fields, and none of the code here synchronizes access to them.
 */
object OperationCanceledException {
    /**
     * Byte table that decodeFromTable reads backwards. initKeys makes it non-null, which sends
     * decodeFromTable down its byte branch instead of the shortTable branch.
     */
    private var tableBytes: ByteArray? = null
    /**
     * Key that is XORed with a fixed 64-bit constant before CharCipherState.prepare. It is also
     * passed unchanged to the per-character helper in decodeString. It is assigned in initKeys.
     */
    private var keyLong: Long = 0L
    /**
     * Passed with lengthSeed to the reflective count helper. It is also XOR-unmasked and added in
     * when a count is recomputed from a table.
     */
    private var keyIntA: Int = 0
    /**
     * Unmasked by the same XOR constant and added to table positions, both when a count is read
     * from a table and when state.position is set.
     */
    private var keyIntB: Int = 0
    /**
     * Holds null as a val and is read only on decodeFromTable paths where tableBytes is null.
     */
    private val shortTable: ShortArray? = null
    /**
     * Seed handed to the reflective builder helper that produces the first character in
     * decodeFromTable.
     */
    private var keyIntC: Int = 0
    /**
     * Source bytes for decodeName. A requested name length of 0 returns after the first character,
     * so this array is read only for longer names.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Masked with 0xa or 7 to form decodeName seeds. For example, 61 and 7 is 5, and 5 minus 5
     * gives the name length 0 used in decodeFromTable.
     */
    private const val decodeSeed = 61
    /**
     * cipherStep and cipherMark are rewritten inside the decode loops. Each write stores the other
     * counter plus a positive constant, modulo 128, so both stay within 0..127.
     */
    private var cipherStep = 0
    private var cipherMark = 1
    /**
     * flowStep and flowMark follow the same scheme in the launch methods. Several methods branch
     * on the parity of the new sum before doing their work, so the order in which entry points run
     * changes which branch is taken.
     */
    private var flowStep = 0
    private var flowMark = 1

    /**
     * Interned text decoded once in init. Touching it from Java initializes the object, which runs
     * initKeys first.
     */
    @JvmField
    val tag: String

    init {
        // This must run first: decodeString below reads keyLong, which stays 0 until initKeys
        // assigns it.
        initKeys()
        val out = arrayOfNulls<Any>(1)
        // TextUtils.getTrimmedLength on an empty string is 0, so this call decodes with delta 1
        // and an empty input array.
        decodeString(1 - TextUtils.getTrimmedLength(""), charArrayOf(), out)
        // intern returns the canonical String instance, so identity comparisons with other
        // interned copies of the same text hold.
        tag = (out[0] as String).intern()
        // flowMark still holds its initial 1 here, so step is 2. That is even, so the throw below
        // is not taken on first load and flowStep becomes 2.
        val step = flowMark + 1
        flowStep = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Selects the launch routine from the three mixed selector arguments.
    @JvmStatic
    fun dispatch(parameters: Array<Any?>, salt: Int, seed: Int, stamp: Int): Any? {
        val notSalt = salt.inv()
        val notStamp = stamp.inv()
        val notSaltOrSeed = (salt or seed).inv()
        val notSaltOrNotSeed = notSalt or seed.inv()
        // Checked bit by bit, this mixed expression reduces to salt + seed with Int wraparound,
        // and stamp cancels out entirely. So 1355580257 + -1355580255 = 2, 1242473905 +
        // -1242473904 = 1, and -2110525217 + 2110525217 = 0.
        val selector = salt * -716 + seed * 1435 + (seed or notSalt) * -1434 +
                ((notStamp or seed).inv() or notSaltOrSeed or (notSaltOrNotSeed or stamp).inv()) * 717 +
                (notSaltOrSeed or (notSaltOrNotSeed or notStamp).inv() or (seed or stamp).inv()) * 717
        // A sum of 1 runs monitorList, 2 runs startBridgeWithTypes, and any other value runs
        // startBridgeFull. Each routine reads its array by position with casts, so an array in the
        // wrong shape fails at those casts or indexes.
        return if (selector != 1) {
            if (selector != 2) startBridgeFull(parameters) else startBridgeWithTypes(parameters)
        } else {
            monitorList(parameters)
        }
    }

    /**
     * Runs the monitor's start, dispatch and complete steps, then the startup initializer. A
     * monitor that is not ready skips only the first part, while an initializer error is reported
     * and ends the call.
     */
    @JvmStatic
    fun checkMonitoring() {
        val step = flowMark + 119
        flowStep = step % 128
        val parity = step % 2
        try {
            // monitor() is fetched again for each step. If the first fetch throws, start, dispatch
            // and complete are all skipped together.
            AppComponents.monitor().start()
            val args = arrayOfNulls<Any>(1)
            val monitor = AppComponents.monitor()
            // The monitor itself is the only array entry, and its identity hash travels as the
            // last dispatch argument.
            args[0] = monitor
            MonitorDispatcher.dispatch(args, -1312455656, 1312455660, System.identityHashCode(monitor))
            AppComponents.monitor().complete()
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
        } catch (e: UninitializedPropertyAccessException) {
            // The monitor is not initialized yet.
        }
        try {
            // This runs even when the monitor block was skipped, because the catch above takes
            // only UninitializedPropertyAccessException.
            StartupInitializer.initialize(PlatformTextInputSession.startupArgument)
        } catch (e: ExceptionInInitializerError) {
            // Only ExceptionInInitializerError is caught and recorded to Crashlytics. Returning
            // skips the final counter update, and other throwables propagate to the caller.
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
        val step2 = flowMark + 63
        flowStep = step2 % 128
    }

    /**
     * Returns the app link checker's verdict for the string. Every launch method calls this only
     * for a non-null link, so a null link skips the check.
     */
    private fun isAllowed(url: String): Boolean {
        val step = flowStep + 29
        flowMark = step % 128
        if (step % 2 == 0) {
            AppComponents.linkChecker().isAllowed(url)
            throw NullPointerException()
        }
        val allowed = AppComponents.linkChecker().isAllowed(url)
        val step2 = flowStep + 39
        flowMark = step2 % 128
        if (step2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return allowed
    }

    // Decodes an obfuscated string into keyArr[0].
    private fun decodeString(delta: Int, input: CharArray, keyArr: Array<Any?>) {
        // cav carries the loop index and the output offset, and it is handed to the second helper
        // on each round.
        val cav = CharCipherState()
        // prepare builds the working char array from the masked key, the input chars and delta.
        // The first four chars serve as a repeating key, and the decoded text occupies index 4
        // onward.
        val s = CharCipherState.prepare(keyLong xor 0xaffb532e2249ab5eUL.toLong(), input, delta)
        cav.index = 4
        // The loop body never advances cav.index itself. Only the second helper, which receives
        // cav, can move it, so loop progress depends on that helper.
        while (cav.index < s.size) {
            val step = cipherStep + 57
            cipherMark = step % 128
            // offset is the position within the output text, so index 4 maps to offset 0 and index
            // 9 to offset 5.
            cav.offset = cav.index - 4
            val position = cav.index
            // Each char is XORed with one of the four key chars, chosen by index % 4, before the
            // helper maps it. For example, index 6 pairs with key char 2.
            val xor = (s[cav.index].code xor s[cav.index % 4].code).toLong()
            val sl = cav.offset.toLong()
            val keyl = keyLong
            val decoded: Char
            try {
                // Helpers are looked up once and cached in ReflectionCache.methods under a fixed
                // integer id. Later rounds and later calls reuse the cached Method.
                var method = ReflectionCache.methods[886304751]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        1443 - TextUtils.indexOf("", ""),
                        4 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 46078).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // decodeName supplies the method name. Its length argument of 0 yields a
                    // one-character name.
                    decodeName(7, 0, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[886304751] = method
                }
                // The three Long arguments match the three primitive long parameters the lookup
                // asked for. The boxed result is cast to Char.
                decoded = (method as Method).invoke(null, xor, sl, keyl) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps failures from the called method in
                // InvocationTargetException. This rethrows the underlying cause when there is one;
                // otherwise the reflection error itself propagates. The same pattern recurs at
                // every reflective call below.
                throw e.cause ?: e
            }
            // Writes land at index 4 or above, so later rounds reading s[index % 4] still see the
            // untouched key chars at 0..3.
            s[position] = decoded
            try {
                // The same cav object fills both parameters of the second helper.
                val args = arrayOf<Any?>(cav, cav)
                var method = ReflectionCache.methods[-789587392]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        1080 - TextUtils.indexOf("", "", 0),
                        10 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    ) as Class<*>
                    // 61 and 0xa is 8, which becomes the decodeName seed. The length of 0 again
                    // gives a one-character name.
                    val nameSeed = (decodeSeed and 0xa).toByte()
                    val nameLength: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toInt(), nameLength, nameLength, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-789587392] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step2 = cipherStep + 19
            cipherMark = step2 % 128
        }
        // Drops the four leading key chars; the result is every char from index 4 to the end.
        keyArr[0] = String(s, 4, s.size - 4)
    }

    /**
     * Opens a link through an Intent built by IntentProvider.instance. A non-null url must pass
     * isAllowed first, while a null url goes straight to building the intent.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        val step = flowStep + 105
        flowMark = step % 128
        if (url != null) {
            val check = flowStep + 123
            flowMark = check % 128
            if (check % 2 == 0) {
                isAllowed(url)
                throw NullPointerException()
            }
            if (!isAllowed(url)) return
        }
        val builder = IntentProvider.instance
        val intent: Intent
        try {
            val args = arrayOf<Any?>(context)
            // This lookup uses LinkReflectionCache, a separate cache from the decoders' one, keyed
            // the same way by a fixed integer.
            var method = LinkReflectionCache.methods[-528650985]
            if (method == null) {
                method = (LinkReflectionCache.loadClass(
                    (Process.myPid() shr 22) + 134,
                    (AndroidCharacter.getMirror('0').code + 19551).toChar(),
                    39 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>).getMethod("", Context::class.java)
                LinkReflectionCache.methods[-528650985] = method
            }
            // The provider instance is the receiver of this call, unlike the decoder helpers,
            // which are invoked with a null receiver as static methods. The result is cast to
            // Intent.
            intent = (method as Method).invoke(builder, *args) as Intent
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // No catch surrounds the launch, so an activity-start failure propagates to the caller.
        context.startActivity(intent)
    }

    /**
     * Vets extra3, unpacks extra2 as JSON, and forwards everything through dispatch to the sum-2
     * routine, startBridgeWithTypes.
     */
    @JvmStatic
    fun openWithListener(context: Context, url: String?, extra1: String?, extra2: String?, extra3: String?) {
        val step = flowMark + 39
        flowStep = step % 128
        // Stays null unless extra2 parses to a non-null ForwardingListener. In that case its
        // value() fills the second array entry.
        var decoded: String? = null
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A refused extra3 ends the call before any parsing. startBridgeWithTypes checks the same
        // string again as its sixth entry.
        if (extra3 != null && !isAllowed(extra3)) return
        if (extra2 != null) {
            val check = flowStep + 79
            flowMark = check % 128
            if (check % 2 == 0) {
                JsonProvider.json().fromJson(extra2, ForwardingListener::class.java)
                throw NullPointerException()
            }
            val parsed = JsonProvider.json().fromJson(extra2, ForwardingListener::class.java)
            if (parsed != null) {
                decoded = parsed.value()
            }
        }
        // The array order is context, decoded, url, extra1, extra2, extra3. So
        // startBridgeWithTypes receives decoded as its url, and every caller argument shifts one
        // slot. The time-based stamp does not affect which routine is chosen.
        dispatch(arrayOf(context, decoded, url, extra1, extra2, extra3), 1355580257, -1355580255, System.currentTimeMillis().toInt())
    }

    /**
     * Does the same vetting and JSON unpacking as openWithListener, but calls
     * launchWithExtrasInternal directly, which tags the intent with route 2 rather than 1.
     */
    @JvmStatic
    fun launchWithExtras(context: Context, url: String?, extra1: String?, extra2: String?, extra3: String?) {
        val step = flowMark + 125
        flowStep = step % 128
        var decoded: String? = null
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (extra3 != null && !isAllowed(extra3)) return
        if (extra2 != null) {
            val parsed = JsonProvider.json().fromJson(extra2, ForwardingListener::class.java)
            if (parsed != null) {
                val check = flowStep + 73
                flowMark = check % 128
                decoded = parsed.value()
            }
        }
        // decoded again takes the url slot, the caller's url becomes extra1, and extra3 is checked
        // once more as extra4.
        launchWithExtrasInternal(context, decoded, url, extra1, extra2, extra3)
    }

    /**
     * Sum-2 routine. It builds a TradeBridgeActivity intent tagged with route 1, adds each
     * non-null string under its own key, sets one flag, and starts it.
     */
    private fun startBridgeWithTypes(parameters: Array<Any?>): Any? {
        val context = parameters[0] as Context
        val url = parameters[1] as String?
        val extra1 = parameters[2] as String?
        val extra2 = parameters[3] as String?
        val extra3 = parameters[4] as String?
        val extra4 = parameters[5] as String?
        val step = flowMark + 23
        flowStep = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // The sixth entry is the link vetted here. A refusal returns null with nothing launched.
        if (extra4 != null && !isAllowed(extra4)) return null
        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        // decodeFromTable produces the key for the route number, and the Int 1 is stored under it.
        decodeFromTable(
            -1897162394 - KeyEvent.getDeadChar(0, 0),
            (-60 - View.MeasureSpec.getSize(0)).toShort(),
            -107 - MotionEvent.axisFromString(""),
            (CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 8).toByte(),
            TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1671830594,
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), 1)
        if (url != null) {
            val key = arrayOfNulls<Any>(1)
            // The url key comes from decodeString with an empty input, so its text depends only on
            // keyLong, delta and the helpers.
            decodeString(1 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), key)
            intent.putExtra((key[0] as String).intern(), url)
        }
        if (extra1 != null) {
            // extra1 and extra2 use fixed keys from BridgeExtras rather than decoded ones.
            intent.putExtra(BridgeExtras.primaryKey(), extra1)
        }
        if (extra2 != null) {
            val check = flowStep + 33
            flowMark = check % 128
            if (check % 2 == 0) {
                intent.putExtra(BridgeExtras.secondaryKey(), extra2)
                throw NullPointerException()
            }
            intent.putExtra(BridgeExtras.secondaryKey(), extra2)
        }
        if (extra3 != null) {
            val check = flowMark + 93
            flowStep = check % 128
            val key = arrayOfNulls<Any>(1)
            // The parity of the counter sum picks which delta decodes this key. The two
            // expressions differ, because Color.argb(1, 1, 0, 0) is a large nonzero value.
            if (check % 2 != 0) {
                decodeString(Color.argb(1, 1, 0, 0) + 1, charArrayOf(), key)
            } else {
                decodeString(1 - Color.argb(0, 0, 0, 0), charArrayOf(), key)
            }
            intent.putExtra((key[0] as String).intern(), extra3)
        }
        // 0x400000 is Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT. Only this routine and
        // launchWithExtrasInternal add a flag.
        intent.addFlags(0x400000)
        context.startActivity(intent)
        // Returns null to fit dispatch's Any? result; every caller shown ignores the value.
        return null
    }

    /**
     * Public, typed counterpart of startBridgeWithTypes. It uses the same keys for the extras and
     * the same flag, but tags the intent with route 2.
     */
    @JvmStatic
    fun launchWithExtrasInternal(context: Context, url: String?, extra1: String?, extra2: String?, extra3: String?, extra4: String?) {
        if (extra4 != null) {
            val check = flowMark + 49
            flowStep = check % 128
            if (!isAllowed(extra4)) return
        }
        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        // Decodes the route key with arguments built from different platform calls than
        // startBridgeWithTypes uses.
        decodeFromTable(
            -1897162394 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (-60 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
            -107 - TextUtils.lastIndexOf("", '0'),
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8).toByte(),
            (ViewConfiguration.getTapTimeout() shr 16) - 1671830594,
            typeKey
        )
        // The Int 2 here distinguishes this launch from startBridgeWithTypes, which stores 1.
        intent.putExtra((typeKey[0] as String).intern(), 2)
        if (url != null) {
            val key = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1, charArrayOf(), key)
            intent.putExtra((key[0] as String).intern(), url)
            val check = flowMark + 17
            flowStep = check % 128
        }
        if (extra1 != null) {
            intent.putExtra(BridgeExtras.primaryKey(), extra1)
        }
        if (extra2 != null) {
            val check = flowMark + 25
            flowStep = check % 128
            intent.putExtra(BridgeExtras.secondaryKey(), extra2)
        }
        if (extra3 != null) {
            val check = flowStep + 59
            flowMark = check % 128
            val key = arrayOfNulls<Any>(1)
            decodeString(
                CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 1,
                charArrayOf(),
                key
            )
            intent.putExtra((key[0] as String).intern(), extra3)
        }
        intent.addFlags(0x400000)
        context.startActivity(intent)
    }

    // Decodes an obfuscated string from the key tables into out[0].
    private fun decodeFromTable(start: Int, shift: Short, lengthSeed: Int, mask: Byte, builderSeed: Int, out: Array<Any?>) {
        // state tracks the table read position, the char count, and the previous and current chars
        // while the text is rebuilt.
        val state = ShortCipherState()
        val sb = StringBuilder()
        val delta = keyIntA
        var length: Int
        try {
            // The first helper call turns lengthSeed and keyIntA into the char count. A result of
            // -1 means the count must instead be read from a table.
            val args = arrayOf<Any?>(lengthSeed, delta)
            var method = ReflectionCache.methods[-1723615470]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    TextUtils.indexOf("", '0') + 1302,
                    3 - TextUtils.indexOf("", '0'),
                    (1050 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                ) as Class<*>
                // 61 and 7 is 5, and 5 minus 5 is 0, so decodeName again produces a one-character
                // method name.
                val nameSeed = (decodeSeed and 7).toByte()
                val nameLength = (nameSeed - 5).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(nameSeed.toInt(), nameLength, nameLength, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-1723615470] = method
            }
            length = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // wrapped is 1 when the count came from a table. It is also added to the start position
        // below, shifting the reads by one entry.
        val wrapped = if (length == -1) 1 else 0
        if (wrapped != 0) {
            val step = cipherStep + 45
            var mark = step % 128
            cipherMark = mark
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Whether tableBytes is null decides the source. A non-null byte table supplies the
            // count from one byte; otherwise shortTable supplies it from one short.
            var bytes = tableBytes
            if (bytes != null) {
                mark += 77
                cipherStep = mark % 128
                val size = bytes.size
                val copy = ByteArray(size)
                for (i in 0 until size) {
                    val step2 = cipherMark + 103
                    cipherStep = step2 % 128
                    val value = bytes[i]
                    val mapped: Byte
                    try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method = ReflectionCache.methods[-1891580838]
                        if (method == null) {
                            val classStart = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 224
                            val classLength = 111 - AndroidCharacter.getMirror('0').code
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                classStart,
                                classLength,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 686).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1891580838] = method
                        }
                        mapped = (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i] = mapped
                }
                bytes = copy
            }
            if (bytes != null) {
                val source = tableBytes
                val offset = keyIntB
                val index: Int
                try {
                    // start and keyIntB pass through the same helper as the first count call,
                    // which yields the byte index.
                    val args = arrayOf<Any?>(start, offset)
                    var method = ReflectionCache.methods[-1723615470]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1301,
                            SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 3,
                            (ExpandableListView.getPackedPositionChild(0L) + 1051).toChar()
                        ) as Class<*>
                        val nameSeed = (decodeSeed and 7).toByte()
                        val nameLength = (nameSeed - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toInt(), nameLength, nameLength, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1723615470] = method
                    }
                    index = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table byte and keyIntA are each XOR-unmasked with the constant truncated to
                // Int, added together, and cut to a signed byte. So a table-derived count is at
                // most 127, and a negative one skips the text loop.
                length = ((source!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                        (keyIntA.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
            } else {
                // Does the same computation from shortTable at start plus the unmasked keyIntB,
                // kept within a signed short.
                length = ((shortTable!![start + (keyIntB.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                        xor 0x103f3a52078152f1L).toInt().toShort() +
                        (keyIntA.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips all building, so out[0] receives whatever sb holds, which
        // is nothing.
        if (length > 0) {
            // Text is read backwards, so this is the far end of the run. For example, with an
            // unmasked offset of 0, start 100, length 5 and wrapped 0, reading begins at 103 and
            // visits 103, 102, 101 and 100.
            state.position = start + length - 2 + (keyIntB.toLong() xor 0x103f3a52078152f1L).toInt() + wrapped
            val seed = keyIntC
            val result: Any?
            try {
                // The builder helper receives state, builderSeed, keyIntC and sb. Whatever
                // state.current holds afterwards is appended as the first char of the text.
                val args = arrayOf<Any?>(state, builderSeed, seed, sb)
                var method = ReflectionCache.methods[-1781857480]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        1427 - Color.red(0),
                        (Process.myPid() shr 22) + 4,
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                    ) as Class<*>
                    val nameLength: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameLength.toInt(), nameLength, nameLength, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods[-1781857480] = method
                }
                result = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            // The null status of this XOR-unmasked copy picks the byte or short source for every
            // following char.
            var bytes = tableBytes
            if (bytes != null) {
                val size = bytes.size
                val copy = ByteArray(size)
                for (i in 0 until size) {
                    copy[i] = (bytes[i].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                }
                bytes = copy
            }
            val useBytes: Int
            if (bytes != null) {
                val step = cipherStep + 95
                cipherMark = step % 128
                useBytes = 1
            } else {
                useBytes = 0
            }
            // The count starts at 1 because the first char is already appended, so the loop adds
            // length - 1 more chars.
            state.count = 1
            while (state.count < length) {
                if (useBytes != 0) {
                    // position-- reads the current entry and then steps one entry toward start.
                    val value = (tableBytes!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    // Each char is the previous char plus the unmasked entry, with shift added and
                    // the sum cut to a byte, then XORed with mask. The sum wraps within the Char
                    // range.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                sb.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        out[0] = sb.toString()
    }

    /**
     * Sum-1 routine taking a context, a Uri and a link string. It tags the intent with route 4,
     * copies one query parameter into an extra, and sets the Uri as the data.
     */
    private fun monitorList(parameters: Array<Any?>): Any? {
        val context = parameters[0] as Context
        val creationMonitor = parameters[1] as Uri?
        val externalPaths = parameters[2] as String?
        val step = flowMark + 35
        flowStep = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // A refused link returns null before any intent is built.
        if (externalPaths != null && !isAllowed(externalPaths)) return null

        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            -1897162393 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            (KeyEvent.normalizeMetaState(0) - 60).toShort(),
            -106 - TextUtils.getCapsMode("", 0, 0),
            (8 - TextUtils.getCapsMode("", 0, 0)).toByte(),
            -1671830593 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), 4)
        if (creationMonitor != null) {
            val check = flowMark + 83
            flowStep = check % 128
            val queryKey = arrayOfNulls<Any>(1)
            if (check % 2 != 0) {
                decodeString(View.MeasureSpec.getSize(1) + 1, charArrayOf(), queryKey)
            } else {
                decodeString(View.MeasureSpec.getSize(0) + 1, charArrayOf(), queryKey)
            }
            // getQueryParameter returns null for an absent parameter. Then no extra is added, but
            // the Uri still becomes the data below.
            val str = creationMonitor.getQueryParameter((queryKey[0] as String).intern())
            if (str != null) {
                val key = arrayOfNulls<Any>(1)
                decodeString(View.getDefaultSize(0, 0) + 1, charArrayOf(), key)
                intent.putExtra((key[0] as String).intern(), str)
            }
        }
        if (creationMonitor != null) {
            val check = flowMark + 111
            flowStep = check % 128
            intent.data = creationMonitor
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // This routine adds no flags, unlike startBridgeWithTypes.
        context.startActivity(intent)
        return null
    }

    /**
     * Route 5. It copies one bundle string into an extra under a second key, sets the Uri as the
     * data, and then merges the whole bundle into the extras.
     */
    @JvmStatic
    fun openWithBundle(context: Context, uri: Uri?, query: Bundle?, deeplink: String?) {
        val step = flowStep + 107
        flowMark = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (deeplink != null && !isAllowed(deeplink)) return
        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            -1897162394 - Color.argb(0, 0, 0, 0),
            (-60 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort(),
            -106 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 8).toByte(),
            (ViewConfiguration.getScrollBarSize() shr 8) - 1671830594,
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), 5)
        if (query != null) {
            val check = flowStep + 45
            flowMark = check % 128
            val valueKey = arrayOfNulls<Any>(1)
            if (check % 2 == 0) {
                // 0 divided by the nonzero Color.argb(0, 1, 0, 1) gives delta 0, while the other
                // branch gives 1, so the two branches decode with different deltas.
                decodeString(0 / Color.argb(0, 1, 0, 1), charArrayOf(), valueKey)
            } else {
                decodeString(Color.argb(0, 0, 0, 0) + 1, charArrayOf(), valueKey)
            }
            // Bundle.getString returns null for a missing key or a non-string value, which skips
            // the copied extra.
            val value = query.getString((valueKey[0] as String).intern())
            if (value != null) {
                val key = arrayOfNulls<Any>(1)
                decodeString(
                    1 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    charArrayOf(),
                    key
                )
                intent.putExtra((key[0] as String).intern(), value)
            }
        }
        if (uri != null) {
            val check = flowMark + 87
            flowStep = check % 128
            intent.setData(uri)
        }
        if (query != null) {
            val check = flowStep + 41
            flowMark = check % 128
            if (check % 2 == 0) {
                intent.putExtras(query)
                throw NullPointerException()
            }
            // putExtras copies every bundle entry, so a bundle key equal to an earlier extra's key
            // replaces that extra.
            intent.putExtras(query)
        }
        context.startActivity(intent)
    }

    /**
     * Route 6. It works like openWithBundle, but the copied value is a query parameter of the Uri,
     * and no bundle is merged.
     */
    @JvmStatic
    fun openWithQuery(context: Context, query: Uri?, deeplink: String?) {
        val step = flowStep + 1
        flowMark = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (deeplink != null) {
            val check = flowMark + 53
            flowStep = check % 128
            if (!isAllowed(deeplink)) return
        }
        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            -1897162394 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            (TextUtils.lastIndexOf("", '0') - 59).toShort(),
            (ViewConfiguration.getPressedStateDuration() shr 16) - 106,
            (TextUtils.getOffsetBefore("", 0) + 8).toByte(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1671830594,
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), 6)
        if (query != null) {
            val queryKey = arrayOfNulls<Any>(1)
            decodeString(View.getDefaultSize(0, 0) + 1, charArrayOf(), queryKey)
            val value = query.getQueryParameter((queryKey[0] as String).intern())
            if (value != null) {
                val check = flowStep + 1
                flowMark = check % 128
                val key = arrayOfNulls<Any>(1)
                decodeString(-ExpandableListView.getPackedPositionChild(0L), charArrayOf(), key)
                intent.putExtra((key[0] as String).intern(), value)
            }
        }
        // The Uri becomes the data whether or not the parameter was present.
        if (query != null) intent.setData(query)
        context.startActivity(intent)
    }

    /**
     * Route 7. It takes the same steps as openWithBundle: it copies one bundle string, sets the
     * Uri, and merges the bundle last.
     */
    @JvmStatic
    fun openWithExtrasBundle(context: Context, uri: Uri?, bundle: Bundle?, deeplink: String?) {
        if (deeplink != null) {
            val check = flowMark + 111
            flowStep = check % 128
            if (!isAllowed(deeplink)) return
        }
        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            -1897162394 - View.resolveSize(0, 0),
            (-59 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toShort(),
            -106 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 8).toByte(),
            (ViewConfiguration.getScrollBarSize() shr 8) - 1671830594,
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), 7)
        if (bundle != null) {
            val valueKey = arrayOfNulls<Any>(1)
            decodeString((Process.myTid() shr 22) + 1, charArrayOf(), valueKey)
            val value = bundle.getString((valueKey[0] as String).intern())
            if (value != null) {
                val check = flowStep + 55
                flowMark = check % 128
                val key = arrayOfNulls<Any>(1)
                decodeString(1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), key)
                intent.putExtra((key[0] as String).intern(), value)
            }
        }
        if (uri != null) intent.setData(uri)
        // The bundle is merged after the copied extra, so a matching bundle key wins.
        if (bundle != null) intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Reads four named query parameters from a non-null Uri. It launches startBridgeExtended only
     * when all four are present and non-empty; otherwise it returns without launching.
     */
    @JvmStatic
    fun openWithQueryParams(context: Context, query: Uri, deeplink: String?) {
        val step = flowMark + 27
        flowStep = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (deeplink != null) {
            val check = flowStep + 63
            flowMark = check % 128
            if (check % 2 == 0) {
                isAllowed(deeplink)
                throw NullPointerException()
            }
            if (!isAllowed(deeplink)) return
        }

        // The first key comes from decodeString and the other three from decodeFromTable, each
        // interned before the lookup.
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", "", 0) + 1, charArrayOf(), firstKey)
        val firstParam = query.getQueryParameter((firstKey[0] as String).intern())

        val secondKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            -1897162384 - (ViewConfiguration.getTapTimeout() shr 16),
            (-76 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort(),
            View.getDefaultSize(0, 0) - 105,
            (Color.blue(0) - 87).toByte(),
            -1671830577 - (ViewConfiguration.getTouchSlop() shr 8),
            secondKey
        )
        val secondParam = query.getQueryParameter((secondKey[0] as String).intern())

        val thirdKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            -1897162374 - KeyEvent.getModifierMetaStateMask().toByte(),
            (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 32).toShort(),
            -104 - (ViewConfiguration.getEdgeSlop() shr 16),
            (ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 23).toByte(),
            -1671830575 - ((Process.getThreadPriority(0) + 20) shr 6),
            thirdKey
        )
        val thirdParam = query.getQueryParameter((thirdKey[0] as String).intern())

        val countKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            TextUtils.indexOf("", '0') - 1897162360,
            (102 - (KeyEvent.getMaxKeyCode() shr 16)).toShort(),
            TextUtils.getOffsetBefore("", 0) - 113,
            (-77 - Color.green(0)).toByte(),
            -1671830576 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            countKey
        )
        // countParam must hold a decimal Int. Integer.parseInt throws NumberFormatException for
        // anything else, including values outside Int range, and then nothing is launched.
        val countParam = query.getQueryParameter((countKey[0] as String).intern())

        if (firstParam != null) {
            val firstCheck = flowMark + 81
            flowStep = firstCheck % 128
            if (firstParam.length != 0) {
                if (secondParam != null) {
                    val secondCheck = flowStep + 41
                    flowMark = secondCheck % 128
                    if (secondCheck % 2 == 0) {
                        secondParam.length
                        throw NullPointerException()
                    }
                    if (secondParam.length != 0) {
                        if (thirdParam != null && thirdParam.length != 0) {
                            if (countParam != null && countParam.length != 0) {
                                // deeplink is passed on and checked a second time inside
                                // startBridgeExtended.
                                startBridgeExtended(context, firstParam, secondParam, thirdParam, Integer.parseInt(countParam), deeplink)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Route 8. It stores the strings and the parsed count under decoded keys on a
     * TradeBridgeActivity intent and starts it.
     */
    private fun startBridgeExtended(context: Context, p1: String, p2: String, p3: String, p4: Int, p5: String?) {
        val step = flowMark + 85
        flowStep = step % 128
        if (p5 != null && !isAllowed(p5)) return

        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1897162394,
            (View.MeasureSpec.makeMeasureSpec(0, 0) - 60).toShort(),
            -106 - (Process.myTid() shr 22),
            (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 7).toByte(),
            -1671830594 - KeyEvent.keyCodeFromString(""),
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), 8)

        val firstKey = arrayOfNulls<Any>(1)
        decodeString(1 - Drawable.resolveOpacity(0, 0), charArrayOf(), firstKey)
        intent.putExtra((firstKey[0] as String).intern(), p1)

        val secondKey = arrayOfNulls<Any>(1)
        decodeString(TextUtils.getOffsetAfter("", 0) + 1, charArrayOf(), secondKey)
        intent.putExtra((secondKey[0] as String).intern(), p1)

        val thirdKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            -1897162336 - AndroidCharacter.getMirror('0').code,
            (-28 - AndroidCharacter.getMirror('0').code).toShort(),
            SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 106,
            (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } - 88).toByte(),
            -1671830576 - SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 },
            thirdKey
        )
        intent.putExtra((thirdKey[0] as String).intern(), p2)

        val fourthKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            ExpandableListView.getPackedPositionChild(0L) - 1897162372,
            ((Process.myTid() shr 22) - 32).toShort(),
            (KeyEvent.getMaxKeyCode() shr 16) - 104,
            (TextUtils.indexOf("", '0', 0) - 23).toByte(),
            -1671830575 - KeyEvent.keyCodeFromString(""),
            fourthKey
        )
        intent.putExtra((fourthKey[0] as String).intern(), p3)

        val countKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            View.resolveSize(0, 0) - 1897162361,
            (101 - TextUtils.lastIndexOf("", '0')).toShort(),
            -113 - ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
            (-77 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
            ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1671830576,
            countKey
        )
        // p4 is put as an Int extra, so a reader must use getIntExtra for this key.
        intent.putExtra((countKey[0] as String).intern(), p4)
        context.startActivity(intent)
        val check = flowStep + 21
        flowMark = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Route 1001. It copies one query parameter of the Uri into an extra and sets the Uri as the
     * data.
     */
    @JvmStatic
    fun openWithUri(context: Context, uri: Uri?, deeplink: String?) {
        if (deeplink != null) {
            val check = flowStep + 69
            flowMark = check % 128
            if (check % 2 == 0) {
                isAllowed(deeplink)
                throw ArithmeticException("/ by zero")
            } else if (!isAllowed(deeplink)) {
                return
            }
        }
        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            -1897162395 - MotionEvent.axisFromString(""),
            ((ViewConfiguration.getScrollBarSize() shr 8) - 60).toShort(),
            -106 - (ViewConfiguration.getPressedStateDuration() shr 16),
            (Color.alpha(0) + 8).toByte(),
            TextUtils.indexOf("", "", 0, 0) - 1671830594,
            typeKey
        )
        // Every entry point stores a different route number, from 1 to 9999, which is what
        // separates the launches for the receiving activity.
        intent.putExtra((typeKey[0] as String).intern(), 1001)
        if (uri != null) {
            val queryKey = arrayOfNulls<Any>(1)
            decodeString(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), queryKey)
            val value = uri.getQueryParameter((queryKey[0] as String).intern())
            if (value != null) {
                val key = arrayOfNulls<Any>(1)
                decodeString(-TextUtils.lastIndexOf("", '0', 0), charArrayOf(), key)
                intent.putExtra((key[0] as String).intern(), value)
            }
        }
        if (uri != null) {
            val check = flowMark + 27
            flowStep = check % 128
            intent.setData(uri)
        }
        context.startActivity(intent)
    }

    /**
     * Route 1002. It has the same shape as openWithUri, with the link vetted before the route key
     * is decoded.
     */
    @JvmStatic
    fun openWithUriAndExtras(context: Context, uri: Uri?, deeplink: String?) {
        val step = flowStep + 121
        flowMark = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (deeplink != null && !isAllowed(deeplink)) return
        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            Color.blue(0) - 1897162394,
            (-60 - (ViewConfiguration.getScrollBarSize() shr 8)).toShort(),
            TextUtils.lastIndexOf("", '0', 0) - 105,
            (ImageFormat.getBitsPerPixel(0) + 9).toByte(),
            View.resolveSize(0, 0) - 1671830594,
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), 1002)
        if (uri != null) {
            val check = flowMark + 59
            flowStep = check % 128
            val queryKey = arrayOfNulls<Any>(1)
            decodeString(1 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), queryKey)
            val value = uri.getQueryParameter((queryKey[0] as String).intern())
            if (value != null) {
                val check2 = flowStep + 111
                flowMark = check2 % 128
                if (check2 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                val key = arrayOfNulls<Any>(1)
                decodeString((Process.myTid() shr 22) + 1, charArrayOf(), key)
                intent.putExtra((key[0] as String).intern(), value)
                val check3 = flowMark + 65
                flowStep = check3 % 128
            }
        }
        if (uri != null) {
            intent.setData(uri)
            val check = flowStep + 117
            flowMark = check % 128
        }
        context.startActivity(intent)
    }

    /**
     * Route 1003. It has the same shape again, with no check before the link vetting.
     */
    @JvmStatic
    fun openWithUriNoExtras(context: Context, uri: Uri?, deeplink: String?) {
        if (deeplink != null && !isAllowed(deeplink)) return
        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1897162395,
            (SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 61).toShort(),
            -106 - (ViewConfiguration.getTapTimeout() shr 16),
            (8 - KeyEvent.keyCodeFromString("")).toByte(),
            -1671830594 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), 1003)
        if (uri != null) {
            val check = flowMark + 87
            flowStep = check % 128
            val queryKey = arrayOfNulls<Any>(1)
            // The parity of the counter sum picks the delta for the query key, so this branch
            // decodes with delta 0 and the other with an expression from getMaxKeyCode.
            if (check % 2 != 0) {
                decodeString(0, charArrayOf(), queryKey)
            } else {
                decodeString(1 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), queryKey)
            }
            val value = uri.getQueryParameter((queryKey[0] as String).intern())
            if (value != null) {
                val key = arrayOfNulls<Any>(1)
                decodeString(-ExpandableListView.getPackedPositionChild(0L), charArrayOf(), key)
                intent.putExtra((key[0] as String).intern(), value)
            }
        }
        if (uri != null) {
            val check = flowMark + 3
            flowStep = check % 128
            intent.setData(uri)
        }
        context.startActivity(intent)
    }

    /**
     * Selector routine for any sum other than 1 or 2. It saves the two link strings in the
     * key-value store, then launches route 9999 with a copied query parameter, the Uri as the
     * data, and the bundle merged.
     */
    private fun startBridgeFull(parameters: Array<Any?>): Any? {
        val context = parameters[0] as Context
        val deeplink = parameters[1] as String?
        val deeplinkFallback = parameters[2] as String?
        val creationMonitor = parameters[3] as Uri?
        val query = parameters[4] as Bundle?
        val externalPaths = parameters[5] as String?

        if (externalPaths != null) {
            val check = flowStep + 83
            flowMark = check % 128
            if (!isAllowed(externalPaths)) {
                val check2 = flowMark + 1
                flowStep = check2 % 128
                if (check2 % 2 != 0) {
                    throw NullPointerException()
                }
                return null
            }
        }

        // Each link is written through KeyValueStore.dispatch with the store, a decoded key and
        // the value. Saving comes before the intent is built, so the store keeps the links even if
        // the launch then fails.
        if (deeplink != null) {
            val args = arrayOfNulls<Any>(3)
            args[0] = AppComponents.keyValueStore()
            val key = arrayOfNulls<Any>(1)
            decodeString(-Process.getGidForName(""), charArrayOf(), key)
            args[1] = (key[0] as String).intern()
            args[2] = deeplink
            KeyValueStore.dispatch(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        }

        if (deeplinkFallback != null) {
            val check = flowStep + 79
            flowMark = check % 128
            val args = arrayOfNulls<Any>(3)
            args[0] = AppComponents.keyValueStore()
            val key = arrayOfNulls<Any>(1)
            // The fallback's key comes from decodeFromTable, while the first link's key comes from
            // decodeString.
            decodeFromTable(
                -1897162358 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (-125 - Drawable.resolveOpacity(0, 0)).toShort(),
                SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } - 89,
                (Color.alpha(0) - 8).toByte(),
                (ViewConfiguration.getEdgeSlop() shr 16) - 1671830577,
                key
            )
            args[1] = (key[0] as String).intern()
            args[2] = deeplinkFallback
            KeyValueStore.dispatch(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        }

        val intent = Intent(context, TradeBridgeActivity::class.java)
        val typeKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            -1897162394 - Color.green(0),
            (-60 - Color.alpha(0)).toShort(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 106,
            ((Process.myTid() shr 22) + 8).toByte(),
            -1671830594 - TextUtils.getOffsetAfter("", 0),
            typeKey
        )
        intent.putExtra((typeKey[0] as String).intern(), 9999)

        if (creationMonitor != null) {
            val check = flowMark + 107
            flowStep = check % 128
            val queryKey = arrayOfNulls<Any>(1)
            decodeString(TextUtils.indexOf("", "", 0) + 1, charArrayOf(), queryKey)
            val value = creationMonitor.getQueryParameter((queryKey[0] as String).intern())
            if (value != null) {
                val key = arrayOfNulls<Any>(1)
                decodeString(1 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), key)
                intent.putExtra((key[0] as String).intern(), value)
            }
        }

        if (creationMonitor != null) {
            intent.setData(creationMonitor)
        }

        if (query != null) {
            // The bundle is merged last, after the query-parameter extra, so a matching bundle key
            // wins.
            intent.putExtras(query)
        }

        context.startActivity(intent)
        return null
    }

    /**
     * Sets the key fields every decoder reads. init calls it before its first decode, and calling
     * it again restores the same values.
     */
    @JvmStatic
    internal fun initKeys() {
        keyLong = 389237971590017097L
        keyIntC = 1680297557
        keyIntA = 125915780
        keyIntB = 1989489771
        // With tableBytes non-null, decodeFromTable never reads shortTable.
        tableBytes = byteArrayOf()
    }

    @JvmStatic
    fun launchWithFive(context: Context, p1: String?, p2: String?, p3: String?, p4: String?, p5: String?) {
        // The constants sum to 2, so this ends in startBridgeWithTypes, with p1 as its url and p5
        // as the vetted link. The time-based stamp does not affect the choice.
        dispatch(arrayOf(context, p1, p2, p3, p4, p5), 1355580257, -1355580255, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun openWithFiveArgs(context: Context, deeplink: String?, deeplinkFallback: String?, uri: Uri?, query: Bundle?, externalPaths: String?) {
        // The constants sum to 0, so dispatch runs startBridgeFull, which reads the arguments in
        // exactly this order.
        dispatch(arrayOf(context, deeplink, deeplinkFallback, uri, query, externalPaths), -2110525217, 2110525217, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun openWithUriOnly(context: Context, uri: Uri?, deeplink: String?) {
        // The constants sum to 1, so dispatch runs monitorList, which reads the Uri second and the
        // link third.
        dispatch(arrayOf(context, uri, deeplink), 1242473905, -1242473904, System.currentTimeMillis().toInt())
    }

    // Decodes a reflective member name into out[0].
    private fun decodeName(seed: Int, length: Byte, offset: Byte, out: Array<Any?>) {
        // The first output byte is 73 - seed, and each later byte subtracts the next source byte
        // from the running value.
        var value = 73 - seed
        // The output has length * 4 + 1 chars, and reading starts at source index offset * 3 + 4.
        // For example, length 2 and offset 1 give 9 chars built from source indices 7 through 14.
        val end = length * 4
        var index = offset * 3 + 4
        val source = encodedBytes
        // With length 0, end is 0, so the loop writes one char and returns without reading source.
        val result = ByteArray(end + 1)
        var position = 0
        while (true) {
            // toByte keeps only the low 8 bits, so the running value may go negative or past 255
            // and still fit.
            result[position] = value.toByte()
            if (position == end) {
                // Each byte is read back as unsigned 0..255 and widened to a Char, one char per
                // byte.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            value += -source[index]
            index++
        }
    }
}
