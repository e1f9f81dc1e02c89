/*
 * Reads settings from a PrefStore-backed storage. Each preference key is a prefix produced by
 * decodeChars followed by a caller-supplied suffix such as a version, key or email. Non-empty
 * string results go through valueDecoder before being returned, while boolean reads fall back to
 * fixed or configuration-provided defaults. Mode lookups use the ConfigProvider flags when nothing
 * is stored, and the companion's readers check a stored mode against the same flags. Most methods
 * also advance the shared companion counters branchSeed and branchStep modulo 128, and in
 * getBooleanByKey and matchesStoredFlag the parity of those counters changes the result.
 */
package core

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.R

abstract class SettingsStore {
    private var currentEntry: SettingEntry? = null
    private lateinit var entries: HashMap<String, SettingEntry>
    private var mode: ModeSettings.Mode? = null
    /**
     * Decodes non-empty stored strings in getDecodedValue, getDecodedText and getDecodedString;
     * being lateinit, it must be assigned before those reads or they throw.
     */
    private lateinit var valueDecoder: ValueDecoder
    /**
     * Backing store for every read; each method casts it to PrefStore, so any other Allocation
     * fails with a ClassCastException, and being lateinit it must be set before the first read.
     */
    private lateinit var storage: Allocation
    private var active: Boolean = false
    private var labelValue: String? = null;
    private var textValue: String? = null

    /**
     * Reads one integer under the decoded key alone, with no suffix, and returns 1 when that key
     * is absent; the counter updates before and after do not affect the returned value.
     */
    fun getIntSetting(): Int {
        val zero = 2 % 2
        val entryStep = branchStep + 17
        branchSeed = entryStep % 128
        val entryParity = entryStep % 2
        val prefs = storage as PrefStore
        val count = 29 - (android.os.Process.myPid() shr 22)
        val offset = 122 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val seed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val decoded = arrayOfNulls<Any>(1)
        // decodeChars writes its result into decoded[0], which the next line casts to String and
        // interns before using it as the key.
        decodeChars(count, offset, seed, decoded)
        val value = PrefStore.getInt(prefs, (decoded[0] as String).intern(), 1)
        val exitStep = branchStep + 31
        branchSeed = exitStep % 128
        val exitParity = exitStep % 2
        return value
    }

    /**
     * Returns the stored mode code for dbKey, or a flag-derived default when nothing is stored; a
     * stored value is returned as is.
     */
    open fun getModeCode(dbKey: String): String? {
        val zero = 2 % 2
        val prefs = storage as PrefStore
        val count = ExpandableListView.getPackedPositionType(0L) + 18
        val offset = 1893 - KeyEvent.getDeadChar(0, 0)
        val seed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(count, offset, seed, decoded)
        val prefix = (decoded[0] as String).intern()
        // Key is the decoded prefix plus dbKey, for example prefix followed by the literal dbKey
        // text; null comes back when the key is absent.
        var dbuJson = PrefStore.getString(prefs, StringBuilder(prefix).append(dbKey).toString(), null)
        // With nothing stored, PRIMARY wins if primaryModeEnabled, then SECONDARY if
        // secondaryModeEnabled, else STANDARD; for example primary false and secondary true yields
        // SECONDARY's code.
        if (TextUtils.isEmpty(dbuJson)) {
            val step = branchStep + 95
            branchSeed = step % 128
            // Both parity branches run the same primary check, so the counter only picks which
            // copy executes; getFlags() must be non-null here or the !! throws.
            if (step % 2 != 0) {
                val flags = ConfigProvider.current().getFlags()!!
                val primaryEnabled = flags.primaryModeEnabled
                if (primaryEnabled) {
                    val returnStep = branchSeed + 33
                    branchStep = returnStep % 128
                    val returnParity = returnStep % 2
                    return ModeSettings.Mode.PRIMARY.code()
                }
            } else {
                val flags = ConfigProvider.current().getFlags()!!
                if (flags.primaryModeEnabled) {
                    val returnStep = branchSeed + 33
                    branchStep = returnStep % 128
                    val returnParity = returnStep % 2
                    return ModeSettings.Mode.PRIMARY.code()
                }
            }
            val flags = ConfigProvider.current().getFlags()!!
            if (flags.secondaryModeEnabled) {
                val secondaryStep = branchStep + 123
                branchSeed = secondaryStep % 128
                val secondaryParity = secondaryStep % 2
                dbuJson = ModeSettings.Mode.SECONDARY.code()
            } else {
                dbuJson = ModeSettings.Mode.STANDARD.code()
            }
        }
        // A non-empty stored value skips the flag checks that readValidatedMode applies, so a mode
        // whose flag is now off is still returned here.
        return dbuJson
    }

    /**
     * isDBU selects one of two decoded prefixes, version is appended, and a non-empty stored
     * string is passed through valueDecoder; null or empty is returned unchanged.
     */
    fun getDecodedValue(version: String, isDBU: Boolean): String? {
        val zero = 2 % 2
        val entryStep = branchSeed + 43
        branchStep = entryStep % 128
        val entryParity = entryStep % 2
        var iconPath: String?
        if (isDBU) {
            val prefs = storage as PrefStore
            val count = 40 - (ViewConfiguration.getTouchSlop() shr 8)
            val offset = 544 - TextUtils.indexOf("", "")
            val minVolume = AudioTrack.getMinVolume()
            val seed = (25826 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(count, offset, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            iconPath = PrefStore.getString(prefs, StringBuilder(prefix).append(version).toString(), null)
        } else {
            val prefs = storage as PrefStore
            val count = Color.blue(0) + 34
            val offset = 584 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val seed = (64241 - Color.green(0)).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(count, offset, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            iconPath = PrefStore.getString(prefs, StringBuilder(prefix).append(version).toString(), null)
            val branchStepValue = branchSeed + 71
            branchStep = branchStepValue % 128
            val branchParity = branchStepValue % 2
        }

        if (!TextUtils.isEmpty(iconPath)) {
            val decoder = this.valueDecoder
            // The dispatch result is cast to Application, so any other return type throws here
            // before decoding happens.
            val context: Context = dispatch(arrayOf<Any?>(this), 1842259600, -1842259595,
                    System.identityHashCode(this)) as Application
            iconPath = decoder.decode(iconPath)
        }
        return iconPath
    }

    /**
     * Returns false without touching storage when ConfigProvider has no flags; otherwise reads the
     * boolean stored under the decoded prefix plus key.
     */
    fun isFlagSet(key: String?): Boolean {
        val zero = 2 % 2
        val flags = ConfigProvider.current().getFlags()
        var enabled = false
        if (flags == null) {
            val step = branchSeed + 11
            branchStep = step % 128
            val parity = step % 2
        } else {
            val prefs = storage as PrefStore
            val count = ExpandableListView.getPackedPositionGroup(0L) + 25
            val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 618
            val seed = TextUtils.getOffsetAfter("", 0).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(count, offset, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            // A null key is appended as the text "null" by StringBuilder, so it still forms a key
            // rather than failing.
            val fullKey = StringBuilder(prefix).append(key).toString()
            val currentFlags = ConfigProvider.current().getFlags()!!
            // The default comes from defaultFlag; getFlags() is called a second time with !!, so
            // flags turning null between the two calls would throw.
            enabled = PrefStore.getBoolean(prefs, fullKey, currentFlags.defaultFlag)
        }
        val exitStep = branchSeed + 65
        branchStep = exitStep % 128
        val exitParity = exitStep % 2
        return enabled
    }

    /**
     * Same shape as getDecodedValue but with two other decoded prefixes, so the two methods read
     * different keys for the same version and isDBU.
     */
    fun getDecodedText(version: String, isDBU: Boolean): String? {
        val zero = 2 % 2
        var iconName: String?
        if (isDBU) {
            val prefs = storage as PrefStore
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val count = 30 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 668
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val seed = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(count, offset, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            iconName = PrefStore.getString(prefs, StringBuilder(prefix).append(version).toString(), null)
            val step = branchSeed + 27
            branchStep = step % 128
            val parity = step % 2
        } else {
            val prefs = storage as PrefStore
            val count = (android.os.Process.myPid() shr 22) + 24
            val offset = 697 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val seed = TextUtils.getCapsMode("", 0, 0).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(count, offset, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            iconName = PrefStore.getString(prefs, StringBuilder(prefix).append(version).toString(), null)
        }
        // Only non-empty values are decoded; null and "" pass straight through to the caller.
        if (!TextUtils.isEmpty(iconName)) {
            val step = branchSeed + 111
            branchStep = step % 128
            val parity = step % 2
            val decoder = this.valueDecoder
            val context: Context = dispatch(arrayOf<Any?>(this), 1842259600, -1842259595,
                    System.identityHashCode(this)) as Application
            iconName = decoder.decode(iconName)
            val exitStep = branchStep + 53
            branchSeed = exitStep % 128
            val exitParity = exitStep % 2
        }
        return iconName
    }

    /**
     * Reads the string under the decoded prefix plus e and decodes it with valueDecoder when
     * non-empty, otherwise returns it unchanged.
     */
    open fun getDecodedString(e: String): String? {
        val zero = 2 % 2
        val prefs = storage as PrefStore
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val count = 25 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val offset = (android.os.Process.myTid() shr 22) + 643
        val seed = (Gravity.getAbsoluteGravity(0, 0) + 41806).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(count, offset, seed, decoded)
        val prefix = (decoded[0] as String).intern()
        var gson: String? = PrefStore.getString(prefs, StringBuilder(prefix).append(e).toString(), null)
        if (!TextUtils.isEmpty(gson)) {
            val decoder = this.valueDecoder
            val context: Context = dispatch(arrayOf<Any?>(this), 1842259600, -1842259595,
                    System.identityHashCode(this)) as Application
            gson = decoder.decode(gson)
            val step = branchStep + 57
            branchSeed = step % 128
            val parity = step % 2
        }
        val exitStep = branchSeed + 3
        branchStep = exitStep % 128
        val exitParity = exitStep % 2
        return gson
    }

    /**
     * Reads a boolean keyed by the decoded prefix plus userEmail, returning false when the key is
     * absent.
     */
    open fun getStoredFlag(userEmail: String): Boolean {
        val zero = 2 % 2
        val prefs = storage as PrefStore
        val length = PointF.length(0.0f, 0.0f)
        val count = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 34
        val offset = Gravity.getAbsoluteGravity(0, 0) + 285
        val seed = (TextUtils.getCapsMode("", 0, 0) + 58994).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(count, offset, seed, decoded)
        val prefix = (decoded[0] as String).intern()
        val enabled = PrefStore.getBoolean(prefs, StringBuilder(prefix).append(userEmail).toString(), false)
        val step = branchStep + 29
        branchSeed = step % 128
        val parity = step % 2
        return enabled
    }

    /**
     * True only when a non-empty string is stored for version, the dispatch result for this and
     * version equals isDBU, and the counter check below passes.
     */
    fun matchesStoredFlag(version: String, isDBU: Boolean): Boolean {
        val zero = 2 % 2
        // A null or empty stored string leaves matches false without calling dispatch.
        val sequence: CharSequence? = getStoredString(version)
        var matches = false
        if (sequence != null) {
            if (sequence.length == 0) {
                val step = branchSeed + 19
                branchStep = step % 128
                val parity = step % 2
            } else if ((dispatch(arrayOf<Any?>(this, version), 1048545417, -1048545415,
                            System.identityHashCode(this)) as Boolean) == isDBU) {
                val step = branchStep + 75
                branchSeed = step % 128
                // Even when the comparison holds, matches becomes true only if branchStep + 75 is
                // even: branchStep 1 gives 76 and true, branchStep 0 gives 75 and false.
                if (step % 2 == 0) {
                    matches = true
                }
            }
        }
        return matches
    }

    /**
     * Returns the raw string stored under the decoded prefix plus e, without decoding;
     * matchesStoredFlag relies on this to test for presence.
     */
    fun getStoredString(e: String): String? {
        val zero = 2 % 2
        val prefs = storage as PrefStore
        val count = TextUtils.getOffsetAfter("", 0) + 34
        val offset = 319 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val seed = (61073 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(count, offset, seed, decoded)
        val prefix = (decoded[0] as String).intern()
        val iconN = PrefStore.getString(prefs, StringBuilder(prefix).append(e).toString(), null)
        val step = branchSeed + 31
        branchStep = step % 128
        val parity = step % 2
        return iconN
    }

    /**
     * Reads key directly with no prefix; the !! throws on a null key before storage is read.
     */
    fun getBooleanByKey(key: String?): Boolean {
        val zero = 2 % 2
        val step = branchSeed + 57
        branchStep = step % 128
        val enabled: Boolean
        // The counter parity picks the default used when key is absent: branchSeed 3 gives step
        // 60, even, so true; branchSeed 0 gives 57, odd, so false.
        if (step % 2 == 0) {
            val prefs = storage as PrefStore
            enabled = PrefStore.getBoolean(prefs, key!!, true)
        } else {
            val prefs = storage as PrefStore
            enabled = PrefStore.getBoolean(prefs, key!!, false)
        }
        val exitStep = branchSeed + 1
        branchStep = exitStep % 128
        val exitParity = exitStep % 2
        return enabled
    }

    companion object {
        /**
         * Companion fields, so every SettingsStore instance shares and advances the same pair;
         * after the first update each holds a value in 0 to 127.
         */
        private var branchSeed: Int = 0
        private var branchStep: Int = 0

        // Returns the stored mode unless the matching mode flag is switched off.
        private fun readValidatedMode(args: Array<Any?>): Any? {
            // args must hold the store at index 0 and the key at index 1, or the casts throw.
            val store = args[0] as SettingsStore
            val key = args[1] as String
            val zero = 2 % 2
            val prefs = store.storage as PrefStore
            val count = 18 - ExpandableListView.getPackedPositionType(0L)
            val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1893
            val seed = TextUtils.getOffsetAfter("", 0).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(count, offset, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            // The key is built from the decoded prefix plus key, the same way getModeCode builds
            // its key.
            val value = PrefStore.getString(prefs, StringBuilder(prefix).append(key).toString(), null)
            // A stored SECONDARY code survives only when flags exist and secondaryModeEnabled is
            // true; otherwise null is returned.
            if (value == ModeSettings.Mode.SECONDARY.code()) {
                val step = branchStep + 99
                branchSeed = step % 128
                val flags: FeatureConfig.Flags?
                if (step % 2 != 0) {
                    flags = ConfigProvider.current().getFlags()
                    val quotient = 72 / 0
                    if (flags == null) {
                        return null
                    }
                } else {
                    flags = ConfigProvider.current().getFlags()
                    if (flags == null) {
                        return null
                    }
                }
                if (!flags.secondaryModeEnabled) {
                    return null
                }
            }
            // A stored PRIMARY code likewise needs non-null flags with primaryModeEnabled,
            // otherwise null is returned.
            if (value == ModeSettings.Mode.PRIMARY.code()) {
                val flags = ConfigProvider.current().getFlags()
                if (flags == null || !flags.primaryModeEnabled) {
                    return null
                }
            }
            val exitStep = branchStep + 103
            branchSeed = exitStep % 128
            val exitParity = exitStep % 2
            // Any other value, including null for an absent key, is returned exactly as stored.
            return value
        }

        /**
         * Uses the same args layout as readValidatedMode and returns the boolean under the decoded
         * prefix plus key, defaulting to false.
         */
        private fun readStoredFlag(args: Array<Any?>): Any? {
            val store = args[0] as SettingsStore
            val key = args[1] as String
            val zero = 2 % 2
            val prefs = store.storage as PrefStore
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val count = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 34
            val offset = ViewConfiguration.getPressedStateDuration() shr 16
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val seed = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 62872).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(count, offset, seed, decoded)
            val prefix = (decoded[0] as String).intern()
            val enabled = PrefStore.getBoolean(prefs, StringBuilder(prefix).append(key).toString(), false)
            val step = branchStep + 59
            branchSeed = step % 128
            if (step % 2 != 0) {
                val quotient = 8 / 0
                return enabled
            }
            return enabled
        }

        /**
         * Wraps the store in a one-element array for dispatch and reads R.string.resource_text
         * from the Application it returns; a non-Application result throws at the cast.
         */
        private fun readResourceString(args: Array<Any?>): Any? {
            val dispatchArgs = arrayOfNulls<Any>(1)
            val store = args[0] as SettingsStore
            dispatchArgs[0] = store
            val zero = 2 % 2
            val step = branchSeed + 89
            branchStep = step % 128
            val parity = step % 2
            val string = (dispatch(dispatchArgs, 1842259600, -1842259595,
                    System.identityHashCode(store)) as Application).getString(R.string.resource_text)
            val exitStep = branchStep + 7
            branchSeed = exitStep % 128
            val exitParity = exitStep % 2
            return string
        }
    }
}
