/*
 * Works out which runtime permissions the app needs on the running Android version, checks them,
 * and builds popup content whose buttons either request the permissions or open a settings screen.
 * Every permission name, intent action, extra key, URI scheme and system-service name is produced
 * at run time by a decoder: decodeStream, decodePair or SettingsAction.decodeText. These decoders
 * call helper methods that are resolved through DynamicLoader and kept in its methodCache.
 * createPermissionDialog drives the main path: collectPermissions feeds PendingPermissions, and
 * its mode picks the header, the message builder and, through buildPermissionFlow, the button
 * action. The singleton's counter pairs are rewritten by most methods, and some branches choose
 * their path by the parity of those counters, so a call's path can depend on what ran before it.
 */
package app

import com.torlavia.stockplus.ui.splash.SplashActivity

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.lang.reflect.Method
import o.DynamicLoader

object PermissionHelper {
    private const val encodedLength: Int = 0x3b
    /**
     * Table read by decodeName. It is empty, and every caller passes zero as decodeName's first
     * argument, so no entry is ever read from it.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Two counter pairs: decodeCounter/decodeSeed belong to the decoders and
     * branchCounter/branchSeed to the rest of the object. Each update adds a constant to one
     * member of a pair and stores the sum modulo 128 in the other, so from the starting values 0
     * and 1 every stored value stays in 0..127.
     */
    private var decodeCounter: Int = 0
    private var decodeSeed: Int = 1
    private var branchCounter: Int = 0
    private var branchSeed: Int = 1
    /**
     * Key material for the decoders. longKey seeds decodeStream through StreamCursor.prepare and
     * is passed to every per-character step, while charA to charD are the round keys of
     * decodePair. All of them are zero until initChars runs.
     */
    private var longKey: Long = 0L
    private var charA: Char = 0.toChar()
    private var charB: Char = 0.toChar()
    private var charC: Char = 0.toChar()
    private var charD: Char = 0.toChar()

    /**
     * initChars must run before anything is decoded, so it is the first step of object
     * initialization. Any use of a member of this object triggers this block first.
     */
    init {
        initChars()
        val step = branchSeed + 73
        branchCounter = step % 128
        if (step % 2 != 0) {
            val unused = 39 / 0
        }
    }

    /**
     * Writes the fixed decoder keys. It is internal and can be called again, but it always stores
     * the same constants, so repeating it leaves the keys unchanged.
     */
    internal fun initChars() {
        charA = '\ub90a'
        charB = '\u56df'
        charC = '\u68ed'
        charD = '\u8400'
        longKey = -189611438152422921L
    }

    // The selector arguments pick either the single permission check or opening the settings screen.
    fun dispatch(args: Array<Any?>, left: Int, right: Int, noise: Int): Any? {
        // Checked bit by bit over all eight combinations of left, right and noise bits, the
        // condition reduces to left + right, and noise cancels out entirely. Example: isGranted
        // passes -1835289841 and 1835289841, which sum to 0, so the check path runs. requestAll
        // passes -147092664 and 147092665, which sum to 1, so the settings path runs. The current
        // time passed as noise never affects the choice.
        val notNoise = noise.inv()
        val notLeft = left.inv()
        val notRight = right.inv()
        val notLeftOrNotRight = notLeft or notRight
        val notNoiseOrNotRight = notNoise or notRight
        val result: Any?
        if (left * 193 + right * 193 + ((notLeft or right).inv() or notNoise) * -192 +
            (notNoiseOrNotRight.inv() or notLeftOrNotRight.inv()) * -384 +
            ((left or right or noise).inv() or ((notNoiseOrNotRight or left).inv() or (notLeftOrNotRight or noise).inv())) * 192 != 1
        ) {
            // The check path returns a Boolean and the settings path returns null, so only the
            // check-path callers cast the result.
            result = isPermissionGranted(args)
        } else {
            // On this path args must hold a Context at index 0 and the permission-result map at
            // index 1. Any other shape fails with ClassCastException at these casts.
            val context = args[0] as Context
            @Suppress("UNCHECKED_CAST")
            val grantResults = args[1] as Map<String, Boolean>
            var detailsIntent: Intent? = null
            // The app-specific details intent is considered only when the map has exactly one
            // entry. With zero or several entries, a key mismatch, or an API level below 26,
            // detailsIntent stays null and the generic intent below is used.
            if (grantResults.size == 1) {
                val step = branchCounter + 37
                branchSeed = step % 128
                val maxVolume = AudioTrack.getMaxVolume()
                // AudioTrack.getMaxVolume() returns 1.0, so the sign expression gives 1 and
                // keyLength is 37.
                val keyLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 36
                val keyOut = arrayOfNulls<Any>(1)
                decodePair(keyLength, charArrayOf(), keyOut)
                // The map is probed with the decoded key, and the SDK_INT check limits this intent
                // to API 26 and later.
                if (grantResults.containsKey((keyOut[0] as String).intern()) && Build.VERSION.SDK_INT >= 26) {
                    val intent = Intent()
                    val minVolume = AudioTrack.getMinVolume()
                    val actionLength = 42 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val actionOut = arrayOfNulls<Any>(1)
                    decodePair(actionLength, charArrayOf(), actionOut)
                    intent.setAction((actionOut[0] as String).intern())
                    // getKeyRepeatTimeout() shr 16 is 0 for any timeout under 65536 ms, which
                    // gives an extraLength of 1.
                    val extraLength = 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val extraOut = arrayOfNulls<Any>(1)
                    decodeStream(extraLength, charArrayOf(), extraOut)
                    // The extra carries this app's package name, so the opened screen receives
                    // which package it concerns.
                    intent.putExtra((extraOut[0] as String).intern(), context.packageName)
                    // FLAG_ACTIVITY_NEW_TASK is needed because the Context parameter may be a
                    // non-Activity context, and starting an activity from one of those requires a
                    // new task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val nextStep = branchCounter + 117
                    branchSeed = nextStep % 128
                    detailsIntent = intent
                }
            }
            // Fallback when no details intent was built. The intent gets a decoded action and a
            // data URI made by Uri.fromParts from a decoded scheme and the package name, with no
            // fragment.
            val intent = detailsIntent ?: run {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val actionLength = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                val actionOut = arrayOfNulls<Any>(1)
                decodeStream(actionLength, charArrayOf(), actionOut)
                val action = (actionOut[0] as String).intern()
                val threadTimeAgain = SystemClock.currentThreadTimeMillis()
                val schemeLength = if (threadTimeAgain < -1L) -1 else if (threadTimeAgain == -1L) 0 else 1
                val schemeOut = arrayOfNulls<Any>(1)
                decodeStream(schemeLength, charArrayOf(), schemeOut)
                val uri = Uri.fromParts((schemeOut[0] as String).intern(), context.packageName, null)
                Intent(action, uri)
            }
            // The chosen intent is started here. Nothing catches an ActivityNotFoundException, so
            // one would propagate to the caller of dispatch.
            context.startActivity(intent)
            result = null
        }
        return result
    }

    /**
     * Builds the permission list for the running API level from overlapping conditions. The final
     * if/else always adds exactly one entry. The result therefore has two entries on API 29 and
     * below (the <=29 block plus the else branch), one on API 30 to 32, and two on API 33 and
     * above (the >=33 block plus the >=30 branch).
     */
    fun collectPermissions(): Array<String> {
        val permissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 33) {
            val step = branchSeed + 3
            branchCounter = step % 128
            val decoded: Any?
            if (step % 2 != 0) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1)
                val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4
                val out = arrayOfNulls<Any>(1)
                decodePair(length, charArrayOf(), out)
                decoded = out[0]
            } else {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 37
                val out = arrayOfNulls<Any>(1)
                decodePair(length, charArrayOf(), out)
                decoded = out[0]
            }
            permissions.add((decoded as String).intern())
        }
        if (Build.VERSION.SDK_INT <= 29) {
            val step = branchSeed + 29
            branchCounter = step % 128
            val length = -Process.getGidForName("")
            val out = arrayOfNulls<Any>(1)
            decodeStream(length, charArrayOf(), out)
            permissions.add((out[0] as String).intern())
        }
        if (Build.VERSION.SDK_INT >= 30) {
            val step = branchSeed + 29
            branchCounter = step % 128
            // TextUtils.indexOf finds no '0' in an empty string and returns -1, so this length is
            // 1. In the else branch, indexOf("", "") is 0, which also gives 1.
            val length = -TextUtils.indexOf("", '0', 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeStream(length, charArrayOf(), out)
            permissions.add((out[0] as String).intern())
        } else {
            val length = TextUtils.indexOf("", "") + 1
            val out = arrayOfNulls<Any>(1)
            decodeStream(length, charArrayOf(), out)
            permissions.add((out[0] as String).intern())
        }
        return permissions.toTypedArray()
    }

    /**
     * Builds a string from a buffer that StreamCursor.prepare expands from data, using a key
     * derived from longKey and the requested length. The first four characters of that buffer act
     * as a repeating mask. For each later position i, the value chars[i] xor chars[i % 4], the
     * offset i - 4 and longKey go to a reflected helper, and its Char result replaces chars[i].
     * The output leaves out the four mask characters.
     */
    private fun decodeStream(length: Int, data: CharArray, out: Array<Any?>) {
        val cursor = StreamCursor()
        val chars = StreamCursor.prepare(longKey xor 0xaffb532e2249ab5eUL.toLong(), data, length)
        // Starting at 4 keeps the mask in slots 0..3 untouched, so every position reads the same
        // mask. For example, position 9 is mixed with chars[1] and uses offset 5.
        cursor.index = 4
        // Nothing in the loop body changes cursor.index except the second reflected call, which
        // receives the cursor. That call must move the index forward, or the loop does not end.
        while (cursor.index < chars.size) {
            val step = decodeSeed + 121
            decodeCounter = step % 128
            cursor.counter = cursor.index - 4
            val position = cursor.index
            // The values are widened to Long because the helper is looked up with three primitive
            // long parameters, in the order mixed value, offset, key.
            val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
            val offset = cursor.counter.toLong()
            val key = longKey
            // The helper methods are looked up reflectively once and cached.
            val charValue = try {
                val callArgs = arrayOfNulls<Any>(3)
                callArgs[2] = key
                callArgs[1] = offset
                callArgs[0] = mixed
                var method = DynamicLoader.methodCache.get(886304751)
                if (method == null) {
                    val loaded = DynamicLoader.loadClass(
                        View.MeasureSpec.getSize(0) + 1443,
                        4 - KeyEvent.normalizeMetaState(0),
                        (46078 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    // With a zero first argument, decodeName returns a one-character name that
                    // depends only on its third argument. So 0x20 here and 0x21 in the second
                    // lookup select two different helper names.
                    decodeName(zero, zero.toInt(), (zero.toInt() or 0x20).toByte().toShort(), nameOut)
                    method = loaded.getMethod(
                        nameOut[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    DynamicLoader.methodCache.put(886304751, method)
                }
                (method as Method).invoke(null, *callArgs) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps any exception the helper throws in
                // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                // exception, and exceptions without a cause, such as lookup failures, are rethrown
                // unchanged.
                throw e.cause ?: e
            }
            // The result is written back in place. Because i % 4 never reaches 4 or more, the mask
            // slots 0..3 are never overwritten, and each later slot is written exactly once.
            chars[position] = charValue
            try {
                // The same cursor object fills both argument slots of the second helper, which is
                // looked up with two Object parameters.
                val callArgs = arrayOf<Any?>(cursor, cursor)
                var method = DynamicLoader.methodCache.get(-789587392)
                if (method == null) {
                    val loaded = DynamicLoader.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8) + 1080,
                        10 - Gravity.getAbsoluteGravity(0, 0),
                        (TextUtils.indexOf("", '0') + 1).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toInt(), (zero.toInt() or 0x21).toByte().toShort(), nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    DynamicLoader.methodCache.put(-789587392, method)
                }
                (method as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val nextStep = decodeCounter + 3
            decodeSeed = nextStep % 128
        }
        // Dropping the four mask characters means a 9-character buffer yields a 5-character
        // string.
        out[0] = String(chars, 4, chars.size - 4)
    }

    /**
     * Forwards to createPermissionFlow with the last flag set to true, updating the branch
     * counters before and after. createPermissionDialog fills the four String slots with the
     * title, the message, the positive button text and the negative button text, in that order,
     * and passes its mode as action.
     */
    private fun buildPermissionFlow(
        permissions: Array<String>,
        activity: Activity,
        request: String,
        denied: String,
        retry: String,
        cancel: String,
        action: Int
    ): PermissionContent? {
        val step = branchSeed + 109
        branchCounter = step % 128
        val content = createPermissionFlow(permissions, activity, request, denied, retry, cancel, action, true)
        val nextStep = branchCounter + 3
        branchSeed = nextStep % 128
        return content
    }

    private fun createPermissionFlow(
        permissions: Array<String>,
        activity: Activity,
        request: String,
        denied: String,
        retry: String,
        cancel: String,
        action: Int,
        recursive: Boolean
    ): PermissionContent? {
        var content: PermissionContent? = null
        if (action != 1) {
            val step = branchCounter + 31
            branchSeed = step % 128
        }
        // action follows PendingPermissions.mode. Values 1 and 2 get an inline action that asks
        // the system for the permissions directly, and 3 gets SettingsAction. Any other value gets
        // no action, so the method returns null and no popup content is built.
        val permissionAction: PermissionContent.PermissionAction? = when (action) {
            1, 2 -> object : PermissionContent.PermissionAction {
                override fun onGranted() {
                    // Logs the confirm click, then requests every listed permission at once with
                    // request code 0. The grant results arrive in the activity's
                    // onRequestPermissionsResult, not in this object.
                    EventTracker.getInstance().logEvent(EventScreen.permissionPopup, EventAction.click, EventLabel.confirm)
                    ActivityCompat.requestPermissions(activity, permissions, 0)
                }

                override fun onDenied() {
                    EventTracker.getInstance().logEvent(EventScreen.permissionPopup, EventAction.click, EventLabel.cancel)
                    // Cancelling finishes the current activity and starts SplashActivity in a new
                    // task, so the app's entry flow begins again. The two FlowLogger steps record
                    // the close and then the restart.
                    FlowLogger.log(FlowStep.permissionPopupClosed)
                    activity.finish()
                    FlowLogger.log(FlowStep.entryRestarted)
                    val intent = Intent(activity, SplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }
            3 -> SettingsAction(permissions, activity)
            else -> null
        }
        if (permissionAction != null) {
            // content stays null unless an action was chosen. The activity, the four texts, the
            // false flag and the action all go into one PermissionContent.
            content = PermissionContent(activity, request, denied, retry, cancel, false, permissionAction)
            val step = branchCounter + 67
            branchSeed = step % 128
        }
        return content
    }

    /**
     * Decodes data two characters at a time with 16 Feistel-style rounds. In each round one half
     * is updated from the other by a reflected helper, using a shift-left-by-4 term keyed by charC
     * or charB, a shift-right-by-5 term and the key charD or charA. The sum starts at 58224, which
     * is 16 × 40503 modulo 65536, and drops by 40503 per round, so after 16 rounds it is -589824,
     * a multiple of 65536.
     */
    private fun decodePair(length: Int, data: CharArray, out: Array<Any?>) {
        val cursor = PairCursor()
        val result = CharArray(data.size)
        cursor.index = 0
        val pair = CharArray(2)
        // Each pair is written to index and index + 1, so data is expected to have even length.
        // The cursor moves only through the reflected call at the end of each pair.
        while (cursor.index < data.size) {
            val step = decodeSeed + 1
            decodeCounter = step % 128
            if (step % 2 != 0) {
                pair[1] = data[cursor.index]
                pair[0] = data[cursor.index shl 1]
            } else {
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
            }
            var sum = 58224
            var round = 0
            // Sixteen rounds per character pair.
            while (round < 16) {
                val roundStep = decodeSeed + 51
                decodeCounter = roundStep % 128
                val right = pair[1]
                val left = pair[0]
                // The key char is xor-ed with a 64-bit constant and cut back to 16 bits by
                // toInt().toChar(), so only the constant's low 16 bits affect the key.
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + (charC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val keyLeft = charD
                val firstHalf = try {
                    val callArgs = arrayOfNulls<Any>(4)
                    callArgs[3] = keyLeft.code
                    callArgs[2] = shiftedLeft
                    callArgs[1] = mixedLeft
                    callArgs[0] = right.code
                    // Cache key 1414262073 is shared by both halves here and by both halves of
                    // SettingsAction.decodeText. Whichever lookup runs first fills it, and the
                    // others reuse that Method.
                    var method = DynamicLoader.methodCache.get(1414262073)
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 287,
                            21 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 17865).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), nameOut)
                        method = loaded.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicLoader.methodCache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // pair[1] must be stored before the second half is computed, because the second
                // step reads the new value through firstHalf and mixes it with the untouched
                // pair[0].
                pair[1] = firstHalf
                val leftAgain = pair[0]
                val mixedRight = (firstHalf.code + sum) xor
                    ((firstHalf.code shl 4) + (charB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                val shiftedRight = firstHalf.code ushr 5
                val keyRight = charA
                val secondHalf = try {
                    val callArgs = arrayOfNulls<Any>(4)
                    callArgs[3] = keyRight.code
                    callArgs[2] = shiftedRight
                    callArgs[1] = mixedRight
                    callArgs[0] = leftAgain.code
                    var method = DynamicLoader.methodCache.get(1414262073)
                    if (method == null) {
                        val classId = 287 - TextUtils.getOffsetBefore("", 0)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = DynamicLoader.loadClass(
                            classId,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 21,
                            (KeyEvent.normalizeMetaState(0) + 17865).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), nameOut)
                        method = loaded.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicLoader.methodCache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The sum is lowered only after both halves of a round have used it, so both steps
                // of one round share the same sum value.
                pair[0] = secondHalf
                sum -= 40503
                round++
            }
            // After the 16 rounds, both halves go back to the pair's own positions in result.
            result[cursor.index] = pair[0]
            result[cursor.index + 1] = pair[1]
            try {
                val callArgs = arrayOf<Any?>(cursor, cursor)
                var method = DynamicLoader.methodCache.get(-1543416063)
                if (method == null) {
                    val complexValue = TypedValue.complexToFloat(0)
                    method = (DynamicLoader.loadClass(
                        if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1,
                        ExpandableListView.getPackedPositionType(0L) + 27,
                        TextUtils.getOffsetAfter("", 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DynamicLoader.methodCache.put(-1543416063, method)
                }
                (method as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length characters of result become the string, so length must not exceed
        // data.size.
        out[0] = String(result, 0, length)
    }

    /**
     * Builds the body text for the request variant of the popup, one separator-led line per
     * recognised permission, taken from string resources. Each permission is compared in turn with
     * up to four decoded names. The first two map to their own texts. The last two share
     * permission_request_shared, which is appended only while the text so far lacks a decoded
     * marker. Unrecognised permissions add nothing, and a null array gives an empty string.
     */
    private fun buildDeniedMessage(activity: Activity, permissions: Array<String>?): String {
        val separatorLength = -TextUtils.indexOf("", '0', 0)
        val separatorOut = arrayOfNulls<Any>(1)
        // The separator is decoded from the two literal characters given here. It goes once at the
        // start and before every added line.
        decodePair(separatorLength, charArrayOf('\u1b5c', '\u9f20'), separatorOut)
        val separator = (separatorOut[0] as String).intern()
        val builder = StringBuilder()
        if (permissions != null) {
            val skip: Boolean
            // For an empty array, whether the leading separator is added depends on the counter's
            // parity. A non-empty array always starts with it.
            if (permissions.size == 0) {
                val step = branchCounter + 109
                branchSeed = step % 128
                skip = step % 2 != 0
            } else {
                skip = false
            }
            if (!skip) {
                builder.append(separator)
                for (permission in permissions) {
                    val firstLength = 37 - Color.green(0)
                    val firstOut = arrayOfNulls<Any>(1)
                    decodePair(firstLength, charArrayOf(), firstOut)
                    if ((firstOut[0] as String).intern() == permission) {
                        val step = branchSeed + 61
                        branchCounter = step % 128
                        if (step % 2 != 0) {
                            builder.append(separator)
                                .append(activity.getString(R.string.permission_request_first))
                            throw NullPointerException()
                        }
                        builder.append(separator)
                        builder.append(activity.getString(R.string.permission_request_first))
                        val nextStep = branchCounter + 9
                        branchSeed = nextStep % 128
                        continue
                    }
                    val secondLength = 1 - View.resolveSizeAndState(0, 0, 0)
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeStream(secondLength, charArrayOf(), secondOut)
                    if ((secondOut[0] as String).intern() == permission) {
                        builder.append(separator)
                        builder.append(activity.getString(R.string.permission_request_second))
                        continue
                    }
                    val thirdLength = (ViewConfiguration.getTouchSlop() shr 8) + 1
                    val thirdOut = arrayOfNulls<Any>(1)
                    decodeStream(thirdLength, charArrayOf(), thirdOut)
                    // The third and fourth names both lead to the shared text. The contains check
                    // on the decoded marker decides whether that text goes in for the current
                    // permission, so listing both permissions need not repeat it.
                    if ((thirdOut[0] as String).intern() == permission) {
                        val text = builder.toString()
                        val sequence: CharSequence = text
                        val markerLength = -KeyEvent.getModifierMetaStateMask().toByte()
                        val markerOut = arrayOfNulls<Any>(1)
                        decodeStream(markerLength, charArrayOf(), markerOut)
                        if (!sequence.contains((markerOut[0] as String).intern())) {
                            builder.append(separator)
                            builder.append(activity.getString(R.string.permission_request_shared))
                        }
                        continue
                    }
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val fourthLength = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                    val fourthOut = arrayOfNulls<Any>(1)
                    decodeStream(fourthLength, charArrayOf(), fourthOut)
                    if ((fourthOut[0] as String).intern() == permission) {
                        val step = branchCounter + 33
                        branchSeed = step % 128
                        val text = builder.toString()
                        val sequence: CharSequence = text
                        val markerLength = View.getDefaultSize(0, 0) + 1
                        val markerOut = arrayOfNulls<Any>(1)
                        decodeStream(markerLength, charArrayOf(), markerOut)
                        if (!sequence.contains((markerOut[0] as String).intern())) {
                            builder.append(separator)
                            builder.append(activity.getString(R.string.permission_request_shared))
                            val nextStep = branchCounter + 87
                            branchSeed = nextStep % 128
                        }
                    }
                }
            }
        }
        return builder.toString()
    }

    /**
     * Counterpart of buildDeniedMessage for the settings variant, with the same walk over the
     * permissions but settings-worded resources. Here an empty array always yields an empty
     * string, as does null. The first decoded name gets permission_settings_single when it is the
     * only permission and permission_settings_first otherwise.
     */
    private fun buildRationaleMessage(activity: Activity, permissions: Array<String>?): String {
        val complexValue = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and separatorLength is 1, the
        // same length buildDeniedMessage computes for its separator.
        val separatorLength = 1 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
        val separatorOut = arrayOfNulls<Any>(1)
        decodePair(separatorLength, charArrayOf('\u1b5c', '\u9f20'), separatorOut)
        val separator = (separatorOut[0] as String).intern()
        val builder = StringBuilder()
        if (permissions != null) {
            val skip: Boolean
            if (permissions.size == 0) {
                val step = branchCounter + 33
                branchSeed = step % 128
                skip = true
            } else {
                skip = false
            }
            if (!skip) {
                builder.append(separator)
                for (permission in permissions) {
                    val firstLength = Drawable.resolveOpacity(0, 0) + 37
                    val firstOut = arrayOfNulls<Any>(1)
                    decodePair(firstLength, charArrayOf(), firstOut)
                    if ((firstOut[0] as String).intern() == permission) {
                        var counter = branchCounter
                        val step = counter + 121
                        branchSeed = step % 128
                        // A size of 1 means this permission is the whole request, which selects
                        // the single-permission wording.
                        if (permissions.size == 1) {
                            counter += 95
                            branchSeed = counter % 128
                            builder.append(separator)
                            builder.append(activity.getString(R.string.permission_settings_single))
                            continue
                        }
                        builder.append(separator)
                        builder.append(activity.getString(R.string.permission_settings_first))
                        continue
                    }
                    val secondLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeStream(secondLength, charArrayOf(), secondOut)
                    if ((secondOut[0] as String).intern() == permission) {
                        val step = branchCounter + 101
                        branchSeed = step % 128
                        builder.append(separator)
                        builder.append(activity.getString(R.string.permission_settings_second))
                        continue
                    }
                    val thirdLength = -TextUtils.indexOf("", '0')
                    val thirdOut = arrayOfNulls<Any>(1)
                    decodeStream(thirdLength, charArrayOf(), thirdOut)
                    // As in buildDeniedMessage, the shared settings text is appended for the third
                    // or fourth name only while the text built so far lacks the decoded marker.
                    if ((thirdOut[0] as String).intern() == permission) {
                        val text = builder.toString()
                        val sequence: CharSequence = text
                        val markerLength = View.resolveSize(0, 0) + 1
                        val markerOut = arrayOfNulls<Any>(1)
                        decodeStream(markerLength, charArrayOf(), markerOut)
                        if (!sequence.contains((markerOut[0] as String).intern())) {
                            val step = branchSeed + 87
                            branchCounter = step % 128
                            builder.append(separator)
                            builder.append(activity.getString(R.string.permission_settings_shared))
                        }
                        continue
                    }
                    val fourthLength = 1 - Color.alpha(0)
                    val fourthOut = arrayOfNulls<Any>(1)
                    decodeStream(fourthLength, charArrayOf(), fourthOut)
                    if ((fourthOut[0] as String).intern() == permission) {
                        val text = builder.toString()
                        val sequence: CharSequence = text
                        val markerLength = 1 - (Process.myPid() shr 22)
                        val markerOut = arrayOfNulls<Any>(1)
                        decodeStream(markerLength, charArrayOf(), markerOut)
                        if (!sequence.contains((markerOut[0] as String).intern())) {
                            builder.append(separator)
                            builder.append(activity.getString(R.string.permission_settings_shared))
                        }
                    }
                }
            }
        }
        return builder.toString()
    }

    /**
     * Entry point for the popup; returns null when PendingPermissions holds no permissions. Mode 3
     * selects the settings header, the rationale text, the settings button and, through
     * createPermissionFlow, SettingsAction. Any other mode selects the request header, the denied
     * text and the allow button, and createPermissionFlow gives an action only for modes 1 and 2.
     */
    @JvmStatic
    fun createPermissionDialog(activity: Activity): PermissionContent? {
        // After construction, only pending.permissions and pending.mode are read. The message, the
        // button and the action all follow from those two values.
        val pending = PendingPermissions(activity, collectPermissions())
        val isEmpty: Boolean
        if (pending.permissions.size == 0) {
            val step = branchSeed + 75
            branchCounter = step % 128
            isEmpty = true
        } else {
            isEmpty = false
        }
        if (!isEmpty) {
            val builder = StringBuilder()
            if (pending.mode == 3) {
                builder.append(activity.getString(R.string.permission_settings_header))
                builder.append(buildRationaleMessage(activity, pending.permissions))
            } else {
                builder.append(activity.getString(R.string.permission_request_header))
                builder.append(buildDeniedMessage(activity, pending.permissions))
            }
            val permissions = pending.permissions
            val title = activity.getString(R.string.permission_dialog_title)
            val message = builder.toString()
            val buttonRes: Int
            if (pending.mode == 3) {
                buttonRes = R.string.permission_button_settings
            } else {
                buttonRes = R.string.permission_button_allow
                val step = branchCounter + 27
                branchSeed = step % 128
            }
            val positive = activity.getString(buttonRes)
            val negative = activity.getString(R.string.permission_button_cancel)
            // mode is passed through unchanged and becomes the action code that
            // createPermissionFlow switches on.
            return buildPermissionFlow(permissions, activity, title, message, positive, negative, pending.mode)
        }
        return null
    }

    /**
     * Reads a Context and a permission name from args and asks ContextCompat.checkSelfPermission.
     * Any result other than 0, which is PackageManager.PERMISSION_GRANTED, returns false at once.
     */
    private fun isPermissionGranted(args: Array<Any?>): Any {
        var granted = false
        val context = args[0] as Context
        val permission = args[1] as String
        val step = branchCounter + 125
        branchSeed = step % 128
        if (step % 2 == 0) {
            val selfPermission = ContextCompat.checkSelfPermission(context, permission)
            val unused = 4 / 0
            if (selfPermission != 0) {
                return granted
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return granted
            }
        }
        val nextStep = branchSeed + 77
        branchCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            granted = true
        }
        return granted
    }

    /**
     * Checks each permission in order through dispatch's check path and stops at the first one
     * that is not granted. An empty array skips the loop and returns true.
     */
    fun isGrantedAll(context: Context, permissions: Array<String>): Boolean {
        val count = permissions.size
        var index = 0
        while (index < count) {
            // The selector pair sums to 0, so dispatch takes the check path and returns a Boolean
            // for the cast.
            if (!(dispatch(arrayOf(context, permissions[index]), -1835289841, 1835289841,
                    System.currentTimeMillis().toInt()) as Boolean)) {
                val step = branchCounter + 81
                branchSeed = step % 128
                return step % 2 == 0
            }
            index++
            val step = branchCounter + 3
            branchSeed = step % 128
        }
        return true
    }

    /**
     * Runs a two-stage check. Only if the first decoded permission is already granted and the
     * device runs API 30 or later does it test a second decoded permission. Only if that one is
     * missing does it request a third decoded name with request code 0. If the first permission is
     * missing or the API level is below 30, nothing is requested.
     */
    fun requestPermissionsIfNeeded(activity: Activity) {
        val step = branchCounter + 35
        branchSeed = step % 128
        val checkArgs = arrayOfNulls<Any>(2)
        val context: Context = activity
        checkArgs[0] = context
        val firstLength = ((Process.getThreadPriority(0) + 20) shr 6) + 1
        val firstOut = arrayOfNulls<Any>(1)
        decodeStream(firstLength, charArrayOf(), firstOut)
        checkArgs[1] = (firstOut[0] as String).intern()
        if (dispatch(checkArgs, -1835289841, 1835289841, System.currentTimeMillis().toInt()) as Boolean) {
            val grantedStep = branchCounter + 61
            branchSeed = grantedStep % 128
            if (Build.VERSION.SDK_INT >= 30) {
                val versionStep = branchCounter + 33
                branchSeed = versionStep % 128
                // View.getDefaultSize(1, 1) is 1, because spec 1 has mode UNSPECIFIED and the size
                // is returned. 1 - getDefaultSize(0, 0) is also 1, so both parity branches decode
                // with length 1, and in either branch a granted result returns early.
                if (versionStep % 2 == 0) {
                    val defaultSize = View.getDefaultSize(1, 1)
                    val secondArgs = arrayOfNulls<Any>(2)
                    secondArgs[0] = context
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeStream(defaultSize, charArrayOf(), secondOut)
                    secondArgs[1] = (secondOut[0] as String).intern()
                    if (dispatch(secondArgs, -1835289841, 1835289841, System.currentTimeMillis().toInt()) as Boolean) {
                        val doneStep = branchCounter + 51
                        branchSeed = doneStep % 128
                        return
                    }
                } else {
                    val secondLength = 1 - View.getDefaultSize(0, 0)
                    val secondArgs = arrayOfNulls<Any>(2)
                    secondArgs[0] = context
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeStream(secondLength, charArrayOf(), secondOut)
                    secondArgs[1] = (secondOut[0] as String).intern()
                    if (dispatch(secondArgs, -1835289841, 1835289841, System.currentTimeMillis().toInt()) as Boolean) {
                        val doneStep = branchCounter + 51
                        branchSeed = doneStep % 128
                        return
                    }
                }
                val requestLength = 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val requested = arrayOfNulls<String>(1)
                val requestOut = arrayOfNulls<Any>(1)
                decodeStream(requestLength, charArrayOf(), requestOut)
                requested[0] = (requestOut[0] as String).intern()
                // The one-element array is copied through a list into a non-null Array<String> for
                // the request. The outcome is delivered to the activity's
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayListOf(*requested).map { it as String }.toTypedArray(),
                    0
                )
            }
        }
        val endStep = branchCounter + 51
        branchSeed = endStep % 128
    }

    /**
     * Returns true when the system is set to limit the app in the background. That is the case
     * when the app is background-restricted on API 28 and later, or when power-save mode is on,
     * and in either case the app is not exempt from battery optimizations. Both services are
     * fetched by decoded name and cast to non-null types, so a null or differently typed service
     * fails at the cast.
     */
    fun isPowerRestricted(context: Context): Boolean {
        val step = branchCounter + 7
        branchSeed = step % 128
        val powerLength = 5 - TextUtils.getOffsetBefore("", 0)
        val powerOut = arrayOfNulls<Any>(1)
        decodePair(powerLength, charArrayOf(), powerOut)
        val powerManager = context.getSystemService((powerOut[0] as String).intern()) as PowerManager
        val activityLength = (KeyEvent.getMaxKeyCode() shr 16) + 1
        val activityOut = arrayOfNulls<Any>(1)
        decodeStream(activityLength, charArrayOf(), activityOut)
        val activityManager = context.getSystemService((activityOut[0] as String).intern()) as ActivityManager
        // The SDK check comes first so that isBackgroundRestricted, which exists only from API 28,
        // is never reached on older devices, because && stops at the first false.
        if (Build.VERSION.SDK_INT >= 28 && activityManager.isBackgroundRestricted &&
            !powerManager.isIgnoringBatteryOptimizations(context.packageName)
        ) {
            val restrictedStep = branchCounter + 65
            branchSeed = restrictedStep % 128
            return true
        }
        // Power-save mode alone does not count: an app that is exempt from battery optimizations
        // is reported as unrestricted.
        if (powerManager.isPowerSaveMode) {
            val saveStep = branchSeed + 73
            branchCounter = saveStep % 128
            if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                val restrictedStep = branchCounter + 21
                branchSeed = restrictedStep % 128
                return true
            }
        }
        return false
    }

    /**
     * Opens a settings screen through the caller's ActivityResultLauncher, so the caller's
     * registered callback runs when the user comes back. The action and a URI prefix are decoded,
     * and the data URI is the prefix followed directly by the package name, with no separator
     * added here.
     */
    fun launchSettings(context: Context, launcher: ActivityResultLauncher<Intent>) {
        val actionLength = ExpandableListView.getPackedPositionType(0L) + 53
        val actionOut = arrayOfNulls<Any>(1)
        decodePair(actionLength, charArrayOf(), actionOut)
        val action = (actionOut[0] as String).intern()
        val intent = Intent(action)
        val packageName = context.packageName
        val prefixLength = TextUtils.indexOf("", '0', 0) + 9
        val prefixOut = arrayOfNulls<Any>(1)
        decodePair(prefixLength, charArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        intent.data = Uri.parse(StringBuilder(prefix).append(packageName).toString())
        launcher.launch(intent)
        val step = branchSeed + 51
        branchCounter = step % 128
    }

    /**
     * Takes dispatch's settings path, since the selector pair sums to 1. The map's size and keys
     * decide between the details intent and the generic one. The null result is discarded.
     */
    fun requestAll(context: Context, launcherMap: Map<String, Boolean>) {
        dispatch(arrayOf(context, launcherMap), -147092664, 147092665, System.currentTimeMillis().toInt())
    }

    /**
     * Single-permission check through dispatch. The Boolean cast holds because the selector pair
     * sums to 0, which selects the check path.
     */
    fun isGranted(context: Context, permission: String): Boolean {
        return dispatch(arrayOf(context, permission), -1835289841, 1835289841,
            System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Builds a name by walking a byte table. result has 1 - 2 × first bytes, slot 0 gets 98 -
     * third, and each later slot subtracts the next table delta from the running value. Every
     * caller passes zero as first, so last is 0, the fill stops right after slot 0, and the table
     * is never read. The single byte is read as ISO-8859-1.
     */
    private fun decodeName(first: Byte, second: Int, third: Short, out: Array<Any?>) {
        val table: ByteArray? = encodedBytes
        val doubled = first * 2
        val start = 98 - third
        var cursor = second * 3 + 4
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        run fill@{
            var delta: Int
            var tableIndex: Int
            var nextSlot: Int
            if (table == null) {
                delta = last
                tableIndex = cursor
                nextSlot = 0
            } else {
                val slot = 0
                result[slot] = start.toByte()
                nextSlot = slot + 1
                if (slot == last) {
                    return@fill
                }
                delta = table[cursor].toInt()
                tableIndex = cursor
                cursor = start
            }
            while (true) {
                tableIndex++
                val slot = nextSlot
                cursor += -delta
                result[slot] = cursor.toByte()
                nextSlot = slot + 1
                if (slot == last) {
                    break
                }
                delta = table!![tableIndex].toInt()
            }
        }
        out[0] = String(result, Charsets.ISO_8859_1)
    }

    /**
     * Button action for the settings variant: confirming closes the popup and opens a settings
     * screen for this app, and cancelling restarts the entry flow. Its companion keeps its own
     * decoder, name table, keys and counter pairs, so its decodes never touch PermissionHelper's
     * counters.
     */
    private class SettingsAction(
        private val permissions: Array<String>,
        private val activity: Activity
    ) : PermissionContent.PermissionAction {

        companion object {
            private const val tableLength: Int = 244
            /**
             * Table for decodeMethodName. With the zero arguments its callers pass, no entry of it
             * is read.
             */
            private val nameTable: ByteArray = byteArrayOf()
            private var textCounter: Int = 0
            private var textSeed: Int = 1
            private var actionCounter: Int = 0
            private var actionSeed: Int = 1
            /**
             * Keys for decodeText, in the same roles as in decodePair. roundKeyLeft and
             * roundKeyRight feed the shift-left terms, as charC and charB do there. mixKeyLeft and
             * mixKeyRight are passed to the helper, as charD and charA are.
             */
            private var mixKeyRight: Char = '\u2d53'
            private var roundKeyRight: Char = '\uc4bb'
            private var roundKeyLeft: Char = '\udc6a'
            private var mixKeyLeft: Char = '\u1426'

            /**
             * Runs the same 16-round pair scheme as decodePair, with the same starting sum and
             * step, but with this companion's keys and counters. It shares the cache entries
             * 1414262073 and -1543416063 with decodePair, so a helper resolved by either decoder
             * serves both. Only the first length characters of result become the string.
             */
            private fun decodeText(length: Int, data: CharArray, out: Array<Any?>) {
                val cursor = PairCursor()
                val result = CharArray(data.size)
                cursor.index = 0
                val pair = CharArray(2)
                while (cursor.index < data.size) {
                    val step = textSeed + 119
                    textCounter = step % 128
                    var sum = 58224
                    var round: Int
                    if (step % 2 != 0) {
                        pair[0] = data[cursor.index]
                        pair[1] = data[cursor.index - 1]
                        round = 1
                    } else {
                        pair[0] = data[cursor.index]
                        pair[1] = data[cursor.index + 1]
                        round = 0
                    }
                    while (round < 16) {
                        val right = pair[1]
                        val left = pair[0]
                        val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (roundKeyLeft.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        val keyLeft = mixKeyLeft
                        val firstHalf = try {
                            val callArgs = arrayOfNulls<Any>(4)
                            callArgs[3] = keyLeft.code
                            callArgs[2] = shiftedLeft
                            callArgs[1] = mixedLeft
                            callArgs[0] = right.code
                            var method = DynamicLoader.methodCache.get(1414262073)
                            if (method == null) {
                                val loaded = DynamicLoader.loadClass(
                                    287 - KeyEvent.keyCodeFromString(""),
                                    Color.green(0) + 21,
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 17866).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, zero, zero.toShort(), nameOut)
                                method = loaded.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DynamicLoader.methodCache.put(1414262073, method)
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[1] = firstHalf
                        val leftAgain = pair[0]
                        val mixedRight = (firstHalf.code + sum) xor
                            ((firstHalf.code shl 4) + (roundKeyRight.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        val shiftedRight = firstHalf.code ushr 5
                        val keyRight = mixKeyRight
                        val secondHalf = try {
                            val callArgs = arrayOfNulls<Any>(4)
                            callArgs[3] = keyRight.code
                            callArgs[2] = shiftedRight
                            callArgs[1] = mixedRight
                            callArgs[0] = leftAgain.code
                            var method = DynamicLoader.methodCache.get(1414262073)
                            if (method == null) {
                                val classId = 287 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val cpuTime = Process.getElapsedCpuTime()
                                val loaded = DynamicLoader.loadClass(
                                    classId,
                                    21 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 17864).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, zero, zero.toShort(), nameOut)
                                method = loaded.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DynamicLoader.methodCache.put(1414262073, method)
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = secondHalf
                        sum -= 40503
                        round++
                        val roundStep = textSeed + 55
                        textCounter = roundStep % 128
                    }
                    // The pair is stored back at its own two positions, so data needs even length
                    // here as well. The reflected call that follows is the only thing that moves
                    // the cursor.
                    result[cursor.index] = pair[0]
                    result[cursor.index + 1] = pair[1]
                    try {
                        val callArgs = arrayOf<Any?>(cursor, cursor)
                        var method = DynamicLoader.methodCache.get(-1543416063)
                        if (method == null) {
                            method = (DynamicLoader.loadClass(
                                TextUtils.getCapsMode("", 0, 0),
                                TextUtils.getTrimmedLength("") + 27,
                                View.combineMeasuredStates(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-1543416063, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val pairStep = textCounter + 121
                    textSeed = pairStep % 128
                }
                out[0] = String(result, 0, length)
            }

            /**
             * Companion counterpart of decodeName. With first, second and third all zero, result
             * is one byte long and last is 0. The loop writes the starting value into slot 0 and
             * returns before it reads the table, and the byte is read as ISO-8859-1.
             */
            private fun decodeMethodName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
                val table: ByteArray? = nameTable
                var index = 4 - first * 3
                var value = second * 3 + 98
                val scaled = third * 4
                val result = ByteArray(1 - scaled)
                val last = 0 - scaled
                var slot = -1
                if (table == null) {
                    var nextIndex = index
                    nextIndex++
                    slot = -1
                    value = -index + last
                    index = nextIndex
                }
                while (true) {
                    slot++
                    result[slot] = value.toByte()
                    if (slot == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table!![index]
                    index++
                    value = -delta + value
                }
            }
        }

        /**
         * Logs the confirm click, records the closed popup and finishes the activity, then picks
         * an intent to start. The details intent, with a decoded action, the package name as an
         * extra and a new task, is built when the size test for the current parity passes and the
         * first listed permission matches a decoded key. Otherwise the data URI is built from a
         * decoded scheme and the package name. finish() only schedules the close, so the activity
         * can still start the intent.
         */
        override fun onGranted() {
            val step = actionSeed + 95
            actionCounter = step % 128
            var detailsIntent: Intent? = null
            run findDetails@{
                val permissionList: Array<String>
                if (step % 2 != 0) {
                    EventTracker.getInstance().logEvent(EventScreen.permissionPopup, EventAction.click, EventLabel.confirm)
                    FlowLogger.log(FlowStep.permissionPopupClosed)
                    activity.finish()
                    permissionList = permissions
                    if (permissionList.size != 0) {
                        return@findDetails
                    }
                } else {
                    EventTracker.getInstance().logEvent(EventScreen.permissionPopup, EventAction.click, EventLabel.confirm)
                    FlowLogger.log(FlowStep.permissionPopupClosed)
                    activity.finish()
                    permissionList = permissions
                    if (permissionList.size != 1) {
                        return@findDetails
                    }
                }
                val keyLength = KeyEvent.normalizeMetaState(0) + 37
                val keyOut = arrayOfNulls<Any>(1)
                decodeText(keyLength, charArrayOf(), keyOut)
                if ((keyOut[0] as String).intern() == permissionList[0]) {
                    val intent = Intent()
                    val actionLength = 42 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val actionOut = arrayOfNulls<Any>(1)
                    decodeText(actionLength, charArrayOf(), actionOut)
                    intent.setAction((actionOut[0] as String).intern())
                    val extraLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 34
                    val extraOut = arrayOfNulls<Any>(1)
                    decodeText(extraLength, charArrayOf(), extraOut)
                    // The package name goes in as an extra under a decoded key, mirroring the
                    // details intent in dispatch.
                    intent.putExtra((extraOut[0] as String).intern(), activity.packageName)
                    // The new-task flag is set only on the details intent. The fallback intent is
                    // started without it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    detailsIntent = intent
                }
            }
            val intent = detailsIntent ?: run {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val actionLength = 44 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                val actionOut = arrayOfNulls<Any>(1)
                decodeText(actionLength, charArrayOf(), actionOut)
                val action = (actionOut[0] as String).intern()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val schemeLength = 8 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val schemeOut = arrayOfNulls<Any>(1)
                decodeText(schemeLength, charArrayOf(), schemeOut)
                // Uri.fromParts takes the scheme, then the package name as the scheme-specific
                // part, with no fragment.
                val uri = Uri.fromParts((schemeOut[0] as String).intern(), activity.packageName, null)
                Intent(action, uri)
            }
            activity.startActivity(intent)
            val nextStep = actionCounter + 39
            actionSeed = nextStep % 128
        }

        override fun onDenied() {
            val step = actionCounter + 107
            actionSeed = step % 128
            if (step % 2 == 0) {
                EventTracker.getInstance().logEvent(EventScreen.permissionPopup, EventAction.click, EventLabel.cancel)
                throw NullPointerException()
            }
            // Same restart as the inline action in createPermissionFlow: log the cancel click,
            // record the close, finish, record the restart, then start SplashActivity in a new
            // task.
            EventTracker.getInstance().logEvent(EventScreen.permissionPopup, EventAction.click, EventLabel.cancel)
            FlowLogger.log(FlowStep.permissionPopupClosed)
            activity.finish()
            FlowLogger.log(FlowStep.entryRestarted)
            val intent = Intent(activity, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            val nextStep = actionCounter + 75
            actionSeed = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
