/*
 * Builds a request event and hands it to a static method found through reflection; a table-driven
 * routine rebuilds method names and message text. BuiltInFictitiousFunctionClassFactory fills a
 * ReflectionAccessFilter from frame state and the redirect info. It may attach a payload made from
 * a Base64 value. It then either reports an AppSetId failure to the callback or forwards the
 * location, event and callback. decodeString depends on three fields that init sets first. It also
 * depends on counters that several steps advance modulo 128.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.text.Charsets

object setShadowColor {
    /**
     * scheduleImpl, lookAheadTest and reverse are assigned only in findIgnoreUnknownProperties.
     * They are mixed into every character that decodeString produces.
     */
    private var scheduleImpl: Int = 0
    private var lookAheadTest: Char = '\u0000'
    private var reverse: Long = 0L
    /**
     * Seed bytes that decodeName subtracts after its first character. A name one character long
     * never reads them.
     */
    private val onScannedPeripheral: ByteArray = byteArrayOf()
    private val nameSeed: Int = 81
    /**
     * decodeStep and decodeStepMirror are advanced only by decodeString. Each one is fed from the
     * other and kept in 0..127.
     */
    private var decodeStep: Int = 0
    private var decodeStepMirror: Int = 1
    /**
     * selectionStart and selectionEnd are set from each other modulo 128. The parity of one update
     * decides whether the division by zero runs.
     */
    private var selectionStart: Int = 0
    private var selectionEnd: Int = 1

    init {
        // The mixing fields must be set before any decode. After that, selectionEnd becomes (0 +
        // 67) % 128 = 67.
        findIgnoreUnknownProperties()
        val step = selectionStart + 67
        selectionEnd = step % 128
    }

    /**
     * The event gets frame data, redirect info and, when available, a payload. An Exception while
     * building the payload leads to the AppSetId callback path; otherwise the request is
     * forwarded. Exceptions from reflective calls surface as their causes.
     */
    @JvmStatic
    fun BuiltInFictitiousFunctionClassFactory(
        location: String?,
        redirectUrlInfo: encodeZigZag32,
        request: isReusablekotlinx_coroutines_core,
        callback: CrashlyticsCoreExternalSyntheticLambda0
    ) {
        val frameState = startFrameMonitoring.`findIgnoreUnknownProperties$72979c22`()
        val sessionEvent = ReflectionAccessFilter()

        // Calls setIosMarketParams with no arguments on the frame state. The method is cached
        // under a fixed key, and its result becomes the event's ProtoBufTypeBuilder field.
        val securityInfo = try {
            var method = ActionMethodCache.getPredefinedCategories.get(-1227102826)
            if (method == null) {
                method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                    Color.alpha(0).toChar(),
                    38 - Color.green(0),
                    150 - TextUtils.getOffsetBefore("", 0)
                ) as Class<*>).getMethod("setIosMarketParams")
                ActionMethodCache.getPredefinedCategories.put(-1227102826, method)
            }
            (method as Method).invoke(frameState) as AutoValue_CrashlyticsReport_Session_Event_Log1
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        sessionEvent.ProtoBufTypeBuilder = securityInfo
        // Both fields come from redirectUrlInfo. isValidPerfMetric is later Base64-decoded as
        // input to the payload.
        sessionEvent.findIgnoreUnknownProperties = redirectUrlInfo.BuiltInFictitiousFunctionClassFactory
        sessionEvent.BuiltInFictitiousFunctionClassFactory = redirectUrlInfo.isValidPerfMetric

        // The division by zero below is a deliberate trap; its exception is not a lookup failure
        var atTrap = false
        val failed = try {
            // If the redirect type is null or does not equal the expected constant, the payload
            // field is left alone and the block yields false.
            val redirectType = startFrameMonitoring.UserApiClientshippingAddresses2()
                .findIgnoreUnknownProperties()?.sendPushRegistrationRequest
            if (redirectType != null) {
                // For example, selectionEnd 67 gives selectionStart (67 + 69) % 128 = 8.
                val step = selectionEnd + 69
                selectionStart = step % 128
                if (redirectType == fastForEachIndexed.updateCustomInfoIndex.BuiltInFictitiousFunctionClassFactory) {
                    val settings = startFrameMonitoring.UserApiClientshippingAddresses2()
                        .findIgnoreUnknownProperties()
                    // payload stays null unless both settings and the decoder exist, so the event
                    // field can be set to null.
                    var payload: String? = null
                    if (settings != null) {
                        // With selectionStart 8, next is 13, which is odd, so the division below
                        // is skipped. An even value runs it.
                        val next = selectionStart + 5
                        selectionEnd = next % 128
                        // Gets a decoder from settings through a dispatcher keyed by two integers
                        // and the identity hash of settings. A null result skips the payload.
                        val urlDecoder = fastForEachIndexed.setIconSize.isCompatVectorFromResourcesEnabled(
                            arrayOf<Any?>(settings),
                            -459199833,
                            459199836,
                            System.identityHashCode(settings)
                        ) as fastForEachIndexed.findIgnoreUnknownProperties?
                        if (next % 2 == 0) {
                            // The catch checks atTrap, so the ArithmeticException goes to the
                            // caller instead of setting failed.
                            atTrap = true
                            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                            val trap = 35 / 0
                            atTrap = false
                        }
                        if (urlDecoder != null) {
                            // Malformed Base64 makes decode throw IllegalArgumentException, and
                            // the catch turns that into the failure path.
                            val bytes = Base64.decode(redirectUrlInfo.isValidPerfMetric, Base64.NO_WRAP)
                            payload = urlDecoder.findIgnoreUnknownProperties(request, String(bytes, Charsets.UTF_8))
                        }
                    }
                    sessionEvent.isCompatVectorFromResourcesEnabled = payload
                }
            }
            false
        } catch (e: Exception) {
            // Every other Exception, such as a failed cast or a decode error, sets failed. Errors
            // are not caught here.
            if (atTrap) throw e
            true
        }

        if (failed) {
            // On failure, the message is decoded from empty arrays with an offset and mask taken
            // from fixed platform calls. It is wrapped with code 9999 in an AppSetId and sent to
            // the callback, and the request is not forwarded.
            val offset = 1670194386 - ExpandableListView.getPackedPositionChild(0L)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val mask = (4332 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), offset, charArrayOf(), mask, charArrayOf(), nameOut)
            val appSetId = AppSetId.of(9999, (nameOut[0] as String).intern())
            callback.findIgnoreUnknownProperties(appSetId)
            return
        }

        @Suppress("UNCHECKED_CAST")
        val child = sessionEvent as findFirstScrollingChild<RemoteConfigDeferredProxyExternalSyntheticLambda0>
        try {
            // The target is looked up by name with String, findFirstScrollingChild and callback
            // parameter types, and is cached under its own key. Invoking with a null receiver
            // needs a static method.
            val args = arrayOf<Any?>(location, child, callback)
            var method = ActionMethodCache.getPredefinedCategories.get(308755458)
            if (method == null) {
                val classKey = (35712 - View.resolveSizeAndState(0, 0, 0)).toChar()
                val length = PointF.length(0.0f, 0.0f)
                method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                    classKey,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19,
                    943 - TextUtils.getTrimmedLength("")
                ) as Class<*>).getMethod(
                    "isCompatVectorFromResourcesEnabled",
                    String::class.java,
                    findFirstScrollingChild::class.java,
                    CrashlyticsCoreExternalSyntheticLambda0::class.java
                )
                ActionMethodCache.getPredefinedCategories.put(308755458, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Decodes an obfuscated string; the helpers for each step are resolved reflectively
    private fun decodeString(
        key: CharArray,
        offset: Int,
        table: CharArray,
        mask: Char,
        data: CharArray,
        out: Array<Any?>
    ) {
        // Each pass gets two indexes from the shared state through resolved helpers. It then runs
        // a third helper that updates the state, and a fourth that returns the character stored
        // into the table copy.
        val state = setAltitudeRequired()
        // Working on copies keeps the caller's arrays unchanged while the loop rewrites key and
        // table entries.
        val keyCopy = CharArray(key.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(key, 0, keyCopy, 0, key.size)
        System.arraycopy(table, 0, tableCopy, 0, table.size)
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset).toChar()
        val result = CharArray(data.size)
        // The state counter is both the loop index and the output position, and it rises by one
        // each pass. The result therefore has data.size characters, and empty data gives an empty
        // string.
        state.isCompatVectorFromResourcesEnabled = 0
        // The mirror becomes (decodeStep + 37) % 128; for example, 0 gives 37. Each pass then
        // feeds the mirror plus 31 back into decodeStep.
        val step = decodeStep + 37
        decodeStepMirror = step % 128
        while (state.isCompatVectorFromResourcesEnabled < data.size) {
            val loopStep = decodeStepMirror + 31
            decodeStep = loopStep % 128
            val first: Int
            val second: Int
            try {
                // Helpers are cached in a separate map under fixed keys. On a miss, the class is
                // resolved from three derived values and the method name comes from decodeName.
                var firstMethod = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1783196429)
                if (firstMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val helperClass = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        309 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        KeyEvent.normalizeMetaState(0) + 11,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // With count 0, decodeName returns a one-character name set only by its second
                    // argument. The other lookups pass different second arguments and so get
                    // different names.
                    decodeName(0, 0, 0, name)
                    firstMethod = helperClass.getMethod(name[0] as String, Any::class.java)
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1783196429, firstMethod)
                }
                first = (firstMethod as Method).invoke(null, state) as Int

                var secondMethod = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-17302075)
                if (secondMethod == null) {
                    val classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 355
                    val classLength = TextUtils.getOffsetBefore("", 0) + 33
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val helperClass = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        classIndex,
                        classLength,
                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 36160).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 3, 0, name)
                    secondMethod = helperClass.getMethod(name[0] as String, Any::class.java)
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-17302075, secondMethod)
                }
                second = (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The key index cycles by position modulo 4, so positions 0 and 4 read the same key
            // character. The product is passed to the state-update helper.
            val mixed = keyCopy[state.isCompatVectorFromResourcesEnabled % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                val args = arrayOf<Any?>(state, mixed, tableChar.code)
                var stepMethod = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-770167111)
                if (stepMethod == null) {
                    val classIndex = 1053 - View.resolveSizeAndState(0, 0, 0)
                    val classLength = 26 - TextUtils.lastIndexOf("", '0', 0)
                    val length = PointF.length(0.0f, 0.0f)
                    val helperClass = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        classIndex,
                        classLength,
                        ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 63876).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 2, 0, name)
                    stepMethod = helperClass.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-770167111, stepMethod)
                }
                (stepMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // second picks the key character here and also the slots rewritten below, so later
            // passes see the updated key and table.
            val mixedNext = keyCopy[second].code * 32718
            val tableNext = tableCopy[first]
            val nextChar: Char
            try {
                val args = arrayOf<Any?>(mixedNext, tableNext.code)
                var charMethod = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1542043908)
                if (charMethod == null) {
                    val helperClass = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        604 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        ExpandableListView.getPackedPositionType(0L) + 51,
                        (TextUtils.lastIndexOf("", '0') + 39574).toChar()
                    ) as Class<*>
                    val count = (-onScannedPeripheral[2]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, count, 0, name)
                    charMethod = helperClass.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1542043908, charMethod)
                }
                nextChar = (charMethod as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            tableCopy[second] = nextChar
            // The key slot takes a value the state-update helper left in the state, and this value
            // feeds the following characters.
            keyCopy[second] = state.findIgnoreUnknownProperties
            val index = state.isCompatVectorFromResourcesEnabled
            val dataChar = data[state.isCompatVectorFromResourcesEnabled]
            // The data character is XORed with the updated key character and with the three mixing
            // fields, each first masked with the same 64-bit constant. The final toInt and toChar
            // keep the low 16 bits.
            result[index] = ((keyCopy[second].code xor dataChar.code).toLong()
                    xor (reverse xor 0x5216e5ad3d4819f5L)
                    xor (scheduleImpl.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                    xor (lookAheadTest.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                .toInt().toChar()
            state.isCompatVectorFromResourcesEnabled++
        }
        // The string is returned through the out array, not as a return value.
        out[0] = String(result)
    }

    @JvmStatic
    internal fun findIgnoreUnknownProperties() {
        // These values are used only in the mixing step of decodeString.
        lookAheadTest = '\u19f5'
        scheduleImpl = 1028135413
        reverse = 7105990395281221906L
    }

    // Builds a reflective member name from the seed bytes
    private fun decodeName(start: Short, first: Byte, count: Byte, out: Array<Any?>) {
        // With start 0, the first seed byte read is at index 4. Each later character is the
        // previous value minus the next seed byte.
        var index = 4 - start * 2
        var value = first + 97
        val bytes: ByteArray? = onScannedPeripheral
        // The name has count * 4 + 1 bytes. With count 0 that is 1 byte, so the loop stores the
        // first value and returns before any seed byte is read.
        val length = count * 4 + 1
        val name = ByteArray(length)
        var position: Int
        // With a null seed array, the first value comes from the index and length instead of
        // first.
        if (bytes == null) {
            val previous = index
            index++
            value = previous + -length
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            name[position] = value.toByte()
            if (next == length) {
                // ISO-8859-1 maps each byte to exactly one character, so the name is as long as
                // the byte array.
                out[0] = String(name, Charsets.ISO_8859_1)
                return
            }
            // value is an Int, so the toByte on each store keeps only its low 8 bits.
            val delta = bytes!![index]
            index++
            value += -delta
            position = next
        }
    }
}
