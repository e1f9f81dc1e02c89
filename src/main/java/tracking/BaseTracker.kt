/*
 * Writes tracking values, trade data and per-entry settings into the property store held in
 * `store`, under keys that `decodeChars` builds from a length, an offset and a seed character.
 * Each write puts [store, key, value] into a three-slot array and passes it to
 * `PropertyStore.dispatch` with the same pair of constants. `updatePrimaryValue`, `updateValues`
 * and `applyValues` form one chain in which only non-empty arguments are written. `applyTradeData`
 * and `applyValues` also pass the client id to a client method found by reflection and cached in
 * `ReflectionCache`. Every method advances the shared `flowState`/`flowCounter` pair modulo 128,
 * and some branches are chosen by the parity of that pair.
 */
package tracking

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.torlavia.simpletrade.data.SimpleTradeData
import java.lang.reflect.Method
import java.util.HashMap
import o.ReflectionCache

/**
 * Base for trackers that write key/value properties into a [PropertyStore].
 * Property keys are decoded at runtime through [decodeChars].
 */
abstract class BaseTracker {
    private var currentItem: TrackedItem? = null
    private var identifier: String? = null
    private var kind: TrackResult.Kind? = null
    /**
     * Declared as `Allocation` but cast to `PropertyStore` at every use, so a value of any other
     * type fails with `ClassCastException` at the first read or write. Being `lateinit`, it must
     * be assigned before any method here runs.
     */
    private lateinit var store: Allocation
    /**
     * Used only by `registerEntry` to turn the identifier into the stored value. As a `lateinit`
     * property it must be set before that call.
     */
    private lateinit var converter: ValueConverter
    private lateinit var items: HashMap<String, TrackedItem>

    /**
     * Writes the value twice: once here under its own decoded key, then again through
     * `storeTrackedValue` under the key that `getTrackedValue` reads back.
     */
    fun updateTrackedValue(value: String) {
        val zero = 2 % 2
        val next = flowCounter + 1
        flowState = next % 128
        val parity = next % 2
        // Store write: [store, key, value]
        val args = arrayOfNulls<Any>(3)
        args[0] = store as PropertyStore
        val keyLength = TextUtils.indexOf("", '0', 0, 0) + 48
        // `getFadingEdgeLength()` is a small pixel count, so shifting it right by 16 yields 0 and
        // the offset is 353.
        val keyOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 353
        val threadTime = SystemClock.currentThreadTimeMillis()
        // `currentThreadTimeMillis()` is never negative, so the sign expression gives 1 (or 0 at
        // exactly zero), and subtracting 1 makes the seed character 0 (or 0xFFFF).
        val keySeed = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
        val keyResult = arrayOfNulls<Any>(1)
        decodeChars(keyLength, keyOffset, keySeed, keyResult)
        args[1] = (keyResult[0] as String).intern()
        args[2] = value
        PropertyStore.dispatch(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        // This second write must follow the first, so both keys end up holding the same value.
        storeTrackedValue(value)
        val after = flowState + 21
        flowCounter = after % 128
        val afterParity = after % 2
    }

    /**
     * Reads the value that `storeTrackedValue` writes, passing a decoded default to `getString`.
     * If that call still yields null, a second decoded fallback string is returned, so the result
     * is never null.
     */
    fun getTrackedValue(): String {
        val zero = 2 % 2
        val next = flowCounter + 81
        flowState = next % 128
        val parity = next % 2
        val propertyStore = store as PropertyStore
        val keyLength = 47 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        // The offset 238 matches the key offset in `storeTrackedValue`, which is how this read
        // finds that method's write.
        val keyOffset = 238 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val keySeed = (TextUtils.indexOf("", '0', 0, 0) + 13195).toChar()
        val keyResult = arrayOfNulls<Any>(1)
        decodeChars(keyLength, keyOffset, keySeed, keyResult)
        val key = (keyResult[0] as String).intern()
        val defaultLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7
        val defaultOffset = 407 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val defaultSeed = TextUtils.getTrimmedLength("").toChar()
        val defaultResult = arrayOfNulls<Any>(1)
        decodeChars(defaultLength, defaultOffset, defaultSeed, defaultResult)
        var result = PropertyStore.getString(propertyStore, key, (defaultResult[0] as String).intern())
        // Reached only when `getString` returns null despite the default. The fallback string
        // replaces it.
        if (result == null) {
            val inner = flowState + 31
            flowCounter = inner % 128
            val fallback: Any?
            if (inner % 2 == 0) {
                val fallbackLength = 82 % TextUtils.indexOf("", 'o')
                val fallbackOffset = 5296 shr KeyEvent.keyCodeFromString("")
                val minVolume = AudioTrack.getMinVolume()
                val fallbackSeed = (if (minVolume > 2.0f) 1 else if (minVolume == 2.0f) 0 else -1).toChar()
                val fallbackResult = arrayOfNulls<Any>(1)
                decodeChars(fallbackLength, fallbackOffset, fallbackSeed, fallbackResult)
                fallback = fallbackResult[0]
            } else {
                val fallbackLength = 6 - TextUtils.indexOf("", '0')
                val fallbackOffset = 407 - KeyEvent.keyCodeFromString("")
                val minVolume = AudioTrack.getMinVolume()
                val fallbackSeed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                val fallbackResult = arrayOfNulls<Any>(1)
                decodeChars(fallbackLength, fallbackOffset, fallbackSeed, fallbackResult)
                fallback = fallbackResult[0]
            }
            // Interned like every decoded key, so repeated calls hand back one shared `String`
            // instance.
            result = (fallback as String).intern()
        }
        val after = flowState + 87
        flowCounter = after % 128
        val afterParity = after % 2
        return result
    }

    /**
     * Called only from `updateTrackedValue`. It writes under a key whose offset, 238, is `238 -
     * Color.argb(0, 0, 0, 0)` = 238, the same offset `getTrackedValue` reads with.
     */
    private fun storeTrackedValue(value: String) {
        val zero = 2 % 2
        val next = flowCounter + 99
        flowState = next % 128
        val parity = next % 2
        val args = arrayOfNulls<Any>(3)
        args[0] = store as PropertyStore
        val keyLength = TextUtils.indexOf("", "", 0) + 47
        val keyOffset = 238 - Color.argb(0, 0, 0, 0)
        // Thread ids are far below 2^22, so the shift yields 0 and the seed is 13194.
        val keySeed = (13194 - (android.os.Process.myTid() shr 22)).toChar()
        val keyResult = arrayOfNulls<Any>(1)
        decodeChars(keyLength, keyOffset, keySeed, keyResult)
        args[1] = (keyResult[0] as String).intern()
        args[2] = value
        PropertyStore.dispatch(args, 109005105, -109005102, System.currentTimeMillis().toInt())
        val after = flowCounter + 93
        flowState = after % 128
        if (after % 2 != 0) {
            val remainder = 2 % 3
        }
    }

    /**
     * A null name returns at once, before `identifier` is stored and before anything is written.
     * Otherwise three values are written under keys formed from a decoded prefix followed by the
     * name: the enabled flag as a boolean, an empty string, and the converted identifier.
     */
    fun registerEntry(name: String?, enabled: Boolean, identifier: String?) {
        val zero = 2 % 2
        val next = flowCounter + 47
        var state = next % 128
        flowState = state
        val parity = next % 2
        if (name == null) {
            state += 79
            flowCounter = state % 128
            val exitParity = state % 2
            return
        }
        // Stored only after the null check, so a call with a null name keeps the previous
        // identifier.
        this.identifier = identifier
        val propertyStore = store as PropertyStore
        val flagLength = 28 - (android.os.Process.myPid() shr 22)
        val flagOffset = Gravity.getAbsoluteGravity(0, 0) + 454
        val maxVolume = AudioTrack.getMaxVolume()
        val flagSeed = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 33980).toChar()
        val flagResult = arrayOfNulls<Any>(1)
        decodeChars(flagLength, flagOffset, flagSeed, flagResult)
        val flagPrefix = (flagResult[0] as String).intern()
        // This key is the first decoded prefix followed by the name. For a name "a", the key is
        // that prefix with "a" appended.
        PropertyStore.putBoolean(propertyStore, StringBuilder(flagPrefix).append(name).toString(), enabled)
        val clearArgs = arrayOfNulls<Any>(3)
        clearArgs[0] = store as PropertyStore
        val clearLength = 22 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val clearOffset = 1935 - Gravity.getAbsoluteGravity(0, 0)
        val complexToFloat = TypedValue.complexToFloat(0)
        val clearSeed = (16605 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
        val clearResult = arrayOfNulls<Any>(1)
        decodeChars(clearLength, clearOffset, clearSeed, clearResult)
        val clearPrefix = (clearResult[0] as String).intern()
        clearArgs[1] = StringBuilder(clearPrefix).append(name).toString()
        // The second prefixed key is written with an empty string each time an entry is
        // registered, so any earlier value under it is overwritten.
        clearArgs[2] = ""
        PropertyStore.dispatch(clearArgs, 109005105, -109005102, System.currentTimeMillis().toInt())
        val idArgs = arrayOfNulls<Any>(3)
        idArgs[0] = store as PropertyStore
        val idLength = 25 - ExpandableListView.getPackedPositionGroup(0L)
        val idOffset = 482 - TextUtils.indexOf("", "")
        val idSeed = (46619 - TextUtils.getOffsetAfter("", 0)).toChar()
        val idResult = arrayOfNulls<Any>(1)
        decodeChars(idLength, idOffset, idSeed, idResult)
        val idPrefix = (idResult[0] as String).intern()
        idArgs[1] = StringBuilder(idPrefix).append(name).toString()
        val converter = this.converter
        // The result must be an `Application`, or the cast throws and the identifier write below
        // never happens.
        val context: Context = dispatch(arrayOf<Any?>(this), 1842259600,
                -1842259595, System.identityHashCode(this)) as Application
        // The identifier, which may be null, goes through `converter`, and the converted result is
        // what gets stored under the third prefixed key.
        idArgs[2] = converter.convert(identifier)
        PropertyStore.dispatch(idArgs, 109005105, -109005102, System.currentTimeMillis().toInt())
    }

    /**
     * Writes category, client id and status under fixed decoded keys, then passes the client id to
     * the reflected client method. The count is written last, and only when it is positive. Any
     * exception from the reflected call stops the method before the count is written.
     */
    fun applyTradeData(data: SimpleTradeData) {
        val zero = 2 % 2
        val next = flowState + 55
        flowCounter = next % 128
        val parity = next % 2
        val categoryArgs = arrayOfNulls<Any>(3)
        categoryArgs[0] = store as PropertyStore
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // `getPackedPositionForChild(0, 0)` is not zero, so the length is 24 plus its sign.
        val categoryLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 24
        // Offset 70 is the same one `applyValues` uses for its category key.
        val categoryOffset = 70 - ExpandableListView.getPackedPositionGroup(0L)
        // `Color.rgb(0, 0, 0)` is 0xFF000000, which is -16777216, so adding 16777216 gives a seed
        // character of 0.
        val categorySeed = (Color.rgb(0, 0, 0) + 16777216).toChar()
        val categoryResult = arrayOfNulls<Any>(1)
        decodeChars(categoryLength, categoryOffset, categorySeed, categoryResult)
        categoryArgs[1] = (categoryResult[0] as String).intern()
        categoryArgs[2] = data.category
        PropertyStore.dispatch(categoryArgs, 109005105, -109005102, System.currentTimeMillis().toInt())
        val clientIdArgs = arrayOfNulls<Any>(3)
        clientIdArgs[0] = store as PropertyStore
        val complexToFloat = TypedValue.complexToFloat(0)
        // `complexToFloat(0)` is 0.0f, so the length is 29. With offset 93 this matches the
        // client-id key in `applyValues`.
        val clientIdLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 29
        val clientIdOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 93
        val clientIdSeed = (1993 - View.resolveSizeAndState(0, 0, 0)).toChar()
        val clientIdResult = arrayOfNulls<Any>(1)
        decodeChars(clientIdLength, clientIdOffset, clientIdSeed, clientIdResult)
        clientIdArgs[1] = (clientIdResult[0] as String).intern()
        clientIdArgs[2] = data.clientId
        PropertyStore.dispatch(clientIdArgs, 109005105, -109005102, System.currentTimeMillis().toInt())
        val statusArgs = arrayOfNulls<Any>(3)
        statusArgs[0] = store as PropertyStore
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val statusLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 23
        val statusOffset = 1911 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val statusSeed = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar()
        val statusResult = arrayOfNulls<Any>(1)
        decodeChars(statusLength, statusOffset, statusSeed, statusResult)
        statusArgs[1] = (statusResult[0] as String).intern()
        statusArgs[2] = data.status
        PropertyStore.dispatch(statusArgs, 109005105, -109005102, System.currentTimeMillis().toInt())
        val client = TrackingProvider.getClient()
        val clientId = data.clientId
        // The client method is looked up once by name and cached
        try {
            val invokeArgs = arrayOf<Any?>(clientId)
            // Shares the cache slot 1724234183 with `applyValues`. Whichever method runs first
            // loads the class and stores the `Method`, and both reuse it from then on.
            var method: Any? = ReflectionCache.methods[1724234183]
            if (method == null) {
                method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                        0).toChar(), TextUtils.indexOf("", "") + 38,
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 150) as Class<*>)
                        .getMethod("ProtoBufTypeBuilder", String::class.java)
                ReflectionCache.methods.put(1724234183, method)
            }
            (method as Method).invoke(client, *invokeArgs)
        } catch (e: Throwable) {
            // `Method.invoke` wraps exceptions thrown by the target in
            // `InvocationTargetException`, so rethrowing the cause surfaces the client's own
            // exception. Failures with no cause, such as lookup errors, are rethrown as they are.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // A count of zero or below writes nothing, so any earlier stored count stays.
        if (data.count > 0) {
            val countState = flowState + 59
            flowCounter = countState % 128
            // The parity of the shared counter picks between two differently built count keys. In
            // the even branch, `ushr 118` shifts by 22, because Kotlin masks Int shift distances
            // to their low five bits.
            if (countState % 2 == 0) {
                val propertyStore = store as PropertyStore
                val countLength = 2 - (ViewConfiguration.getMaximumFlingVelocity() ushr 118)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val countOffset = 1 shr (if (packedPositionForGroup < 1L) -1 else if (packedPositionForGroup == 1L) 0 else 1)
                val countSeed = Drawable.resolveOpacity(1, 0).toChar()
                val countResult = arrayOfNulls<Any>(1)
                decodeChars(countLength, countOffset, countSeed, countResult)
                PropertyStore.putNumber(propertyStore, (countResult[0] as String).intern(), data.count)
            } else {
                val propertyStore = store as PropertyStore
                val countLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val countOffset = 122 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val countSeed = Drawable.resolveOpacity(0, 0).toChar()
                val countResult = arrayOfNulls<Any>(1)
                decodeChars(countLength, countOffset, countSeed, countResult)
                PropertyStore.putNumber(propertyStore, (countResult[0] as String).intern(), data.count)
            }
        }
    }

    /**
     * Equivalent to `updateValues(value, null, null)`. The nulls are skipped by `applyValues`, so
     * only the primary value can be written.
     */
    fun updatePrimaryValue(value: String?) {
        val zero = 2 % 2
        val next = flowCounter + 109
        flowState = next % 128
        val parity = next % 2
        updateValues(value, null, null)
        val after = flowCounter + 69
        flowState = after % 128
        val afterParity = after % 2
    }

    /**
     * Delegates to `applyValues` after advancing the shared counters. Each argument is handled
     * independently.
     */
    fun updateValues(value: String?, category: String?, clientId: String?) {
        val zero = 2 % 2
        val next = flowState + 85
        flowCounter = next % 128
        val parity = next % 2
        applyValues(value, category, clientId)
        if (parity == 0) {
            val trap = 12 % 3
        }
    }

    /**
     * Each argument is written only when `TextUtils.isEmpty` is false, so null and "" leave the
     * stored value untouched. When a client id is present, it is also passed to the reflected
     * client method after being stored.
     */
    private fun applyValues(value: String?, category: String?, clientId: String?) {
        val zero = 2 % 2
        if (!TextUtils.isEmpty(value)) {
            val next = flowCounter + 39
            flowState = next % 128
            // The parity of the shared counter chooses the key. For example, with `flowCounter` at
            // 0, `next` is 39, which is odd, so the first branch runs. That branch's key length is
            // `38 shl combineMeasuredStates(1, 0)`, which is 38 shl 1 = 76.
            if (next % 2 != 0) {
                val args = arrayOfNulls<Any>(3)
                args[0] = store as PropertyStore
                val keyLength = 38 shl View.combineMeasuredStates(1, 0)
                val keyOffset = 76 % (ViewConfiguration.getScrollBarSize() + 25)
                val keySeed = View.resolveSizeAndState(0, 0, 0).toChar()
                val keyResult = arrayOfNulls<Any>(1)
                decodeChars(keyLength, keyOffset, keySeed, keyResult)
                args[1] = (keyResult[0] as String).intern()
                args[2] = value
                PropertyStore.dispatch(args, 109005105, -109005102,
                        System.currentTimeMillis().toInt())
            } else {
                val args = arrayOfNulls<Any>(3)
                args[0] = store as PropertyStore
                // `combineMeasuredStates(0, 0)` is 0, so this branch decodes a key of length 35
                // instead of 76. The same value can therefore land under either key depending on
                // the counter.
                val keyLength = View.combineMeasuredStates(0, 0) + 35
                val keyOffset = 35 - (ViewConfiguration.getScrollBarSize() shr 8)
                val keySeed = View.resolveSizeAndState(0, 0, 0).toChar()
                val keyResult = arrayOfNulls<Any>(1)
                decodeChars(keyLength, keyOffset, keySeed, keyResult)
                args[1] = (keyResult[0] as String).intern()
                args[2] = value
                PropertyStore.dispatch(args, 109005105, -109005102,
                        System.currentTimeMillis().toInt())
            }
        }
        if (!TextUtils.isEmpty(category)) {
            val args = arrayOfNulls<Any>(3)
            args[0] = store as PropertyStore
            val keyLength = TextUtils.lastIndexOf("", '0') + 24
            // `View.resolveSize(0, 0)` returns 0, so the offset is 70, the same as the category
            // key in `applyTradeData`.
            val keyOffset = 70 - View.resolveSize(0, 0)
            val keySeed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val keyResult = arrayOfNulls<Any>(1)
            decodeChars(keyLength, keyOffset, keySeed, keyResult)
            args[1] = (keyResult[0] as String).intern()
            args[2] = category
            PropertyStore.dispatch(args, 109005105, -109005102,
                    System.currentTimeMillis().toInt())
            val after = flowState + 31
            flowCounter = after % 128
            val afterParity = after % 2
        }
        if (!TextUtils.isEmpty(clientId)) {
            val args = arrayOfNulls<Any>(3)
            args[0] = store as PropertyStore
            val keyLength = TextUtils.getOffsetAfter("", 0) + 29
            // `Color.rgb(0, 0, 0)` is -16777216, so the offset is 93, the same as the client-id
            // key in `applyTradeData`.
            val keyOffset = Color.rgb(0, 0, 0) + 16777309
            val keySeed = (1992 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val keyResult = arrayOfNulls<Any>(1)
            decodeChars(keyLength, keyOffset, keySeed, keyResult)
            args[1] = (keyResult[0] as String).intern()
            args[2] = clientId
            PropertyStore.dispatch(args, 109005105, -109005102,
                    System.currentTimeMillis().toInt())
            // The client is fetched only when a client id is present, so calls without a client id
            // never touch `TrackingProvider`.
            val client = TrackingProvider.getClient()
            // The client method is looked up once by name and cached
            try {
                val invokeArgs = arrayOf<Any?>(clientId)
                var method: Any? = ReflectionCache.methods[1724234183]
                if (method == null) {
                    val classSeed = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val scrollFriction1 = ViewConfiguration.getScrollFriction()
                    // The arguments to `loadClass` are built from `ViewConfiguration` values here,
                    // while `applyTradeData` builds them from other calls. Whichever runs first
                    // fills the shared cache slot.
                    method = (ReflectionCache.loadClass(classSeed,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 37,
                            (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 149) as Class<*>)
                            .getMethod("ProtoBufTypeBuilder", String::class.java)
                    ReflectionCache.methods.put(1724234183, method)
                }
                (method as Method).invoke(client, *invokeArgs)
            } catch (e: Throwable) {
                // As in `applyTradeData`, a target exception is unwrapped from its
                // `InvocationTargetException` before being rethrown. This aborts the method after
                // the client id has already been stored.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val after = flowCounter + 91
            flowState = after % 128
            if (after % 2 != 0) {
                val remainder = 2 % 3
            }
        }
    }

    companion object {
        // Branch state for the generated control flow
        private var flowState = 0
        private var flowCounter = 0
    }
}
