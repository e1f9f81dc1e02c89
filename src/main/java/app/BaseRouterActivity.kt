/*
 * Routes an incoming launch intent to one of several screens, sometimes after a remote-style check
 * or a confirmation popup. handleIntent hands the activity and intent to processIntent. That reads
 * a numeric target and a string extra, stores them in navTarget and pendingExtra, and then does
 * one of four things: shows a toast and finishes, shows an update popup, starts a LaunchChecker,
 * or dispatches through LaunchState. The checker's callback and the popup listeners come back
 * through navigate or startCheck, and navigate ends in openScreen, which forwards the intent and
 * finishes. Extra keys and visible texts are built at runtime by decode, decodeTable and
 * decodeBlock, which load helper methods by reflection and keep them in ReflectionCache.methods
 * under fixed integer keys.
 */
package app
import o.ConfirmPopup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torlavia.balance.BalanceSyncActivity
import java.lang.reflect.Method
import o.CipherState
import o.TableCursor
import realtime.AppEvent

/**
 * Subclasses supply checkerKey and initViews and must call handleIntent themselves. The routing
 * state lives in per-instance fields, while the companion holds the decoding state shared by every
 * instance.
 */
abstract class BaseRouterActivity : AppCompatActivity(), RouterPage {
    /**
     * Starts at -1 and is overwritten by processIntent from an int extra, whose default is also
     * -1. A negative value ends the flow with a toast; 9999 and 1001 to 1004 open the web screen;
     * values navigate does not list open nothing and leave this activity running.
     */
    private var navTarget = -1
    /**
     * Set only by processIntent from a string extra. startCheck dereferences it with !!, so it
     * must be non-null before any check starts, including the retry started from
     * FailureConfirmListener.
     */
    private var pendingExtra: String? = null
    @JvmField
    var dialog: LaunchChecker? = null
    /**
     * Assigned by attachBinding during onCreate; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingHolder: ActivityRouterBinding

    /**
     * Inflates the router layout through data binding, stores the binding and only then calls
     * initViews, so a subclass can already use bindingHolder inside initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val step = stepB + 123
        stepA = step % 128
        super.onCreate(savedInstanceState)
        // The generated binding is cast to ActivityRouterBinding; if the layout produced any other
        // binding class the cast would throw ClassCastException here.
        DataBindingUtil.setContentView<ViewDataBinding>(this, AppResources.layout.activity_router).apply {
            attachBinding(this as ActivityRouterBinding)
            initViews()
        }
        val endStep = stepA + 89
        stepB = endStep % 128
    }

    override fun onDestroy() {
        val step = stepA + 9
        stepB = step % 128
        if (step % 2 == 0) {
            super.onDestroy()
            throw NullPointerException()
        }
        // super.onDestroy runs first, then any running checker is released.
        super.onDestroy()
        // Copied to a local because dialog is a mutable property, so a null check on the property
        // itself would not allow a smart cast.
        val checker = dialog
        if (checker != null) {
            checker.release()
            val endStep = stepA + 77
            stepB = endStep % 128
        }
    }

    /**
     * The parameter has the same name as the property, so the assignment below qualifies the
     * receiver to write the field rather than the parameter.
     */
    private fun attachBinding(bindingHolder: ActivityRouterBinding) {
        val step = stepA + 111
        stepB = step % 128
        this@BaseRouterActivity.bindingHolder = bindingHolder
        val endStep = stepB + 83
        stepA = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a LaunchChecker from the pending extra and the subclass key, with an anonymous
     * callback that either navigates or shows a failure popup. The checker is stored in dialog
     * before start is called, so onDestroy can release it even if start hands control back right
     * away.
     */
    private fun startCheck() {
        // The !! throws NullPointerException when pendingExtra is null; processIntent calls this
        // only after it has seen a non-empty extra.
        LaunchChecker(pendingExtra!!, checkerKey(), object : LaunchChecker.Callback {
            // Decodes a pair-wise block cipher whose rounds run through cached reflective calls.
            private fun decodeBlock(length: Int, data: CharArray, out: Array<Any?>) {
                // cursor.position walks the input two chars at a time. Nothing in this loop writes
                // it directly, so progress depends on the reflective call at the end of each pass.
                val cursor = BlockCursor()
                // The output has the same size as the input, but only the first length chars
                // become the string.
                val result = CharArray(data.size)
                cursor.position = 0
                // The current pair of chars: index 0 is the left half and index 1 the right half,
                // each replaced in turn during the rounds.
                val block = CharArray(2)
                while (cursor.position < data.size) {
                    val step = CallbackState.cipherStepA + 55
                    CallbackState.cipherStepB = step % 128
                    var round: Int
                    if (step % 2 == 0) {
                        block[1] = data[cursor.position]
                        block[0] = data[cursor.position % 0]
                        round = 1
                    } else {
                        // Reads the pair at position and position + 1, so the input must hold an
                        // even number of chars.
                        block[0] = data[cursor.position]
                        block[1] = data[cursor.position + 1]
                        round = 0
                    }
                    // The round constant starts at 58224 and drops by 40503 after each of the 16
                    // rounds. For example it is 17721 after the first round and -589824 after the
                    // last, all in plain Int arithmetic.
                    var sum = 58224
                    // Each round first computes a new right half from the left half and then a new
                    // left half from that new right half, so the two updates cannot be swapped.
                    while (round < 16) {
                        val roundStep = CallbackState.cipherStepA + 43
                        CallbackState.cipherStepB = roundStep % 128
                        val right = block[1]
                        val left = block[0]
                        // Mixes the left half with the round constant and with the left half
                        // shifted left by 4 plus a key char. That key char is key0 XORed with a
                        // 64-bit constant and cut down to its low 16 bits.
                        val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                                (CallbackState.key0.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        val keyLeft = CallbackState.key1
                        val newRight = try {
                            // Both half-updates share cache key 1414262073, so whichever branch
                            // loads the method first fills the cache for the other as well.
                            var method: Any? = ReflectionCache.methods.get(1414262073)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(287 - KeyEvent.keyCodeFromString(""), Color.blue(0) + 21,
                                        (17865 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The method name comes from decodeName; the class comes from
                                // ReflectionCache.loadClass with three computed arguments.
                                decodeName(0, 0, 0, name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1414262073, method)
                            }
                            (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause lets callers see the
                            // original exception, and the wrapper itself is thrown when it has no
                            // cause.
                            throw e.cause ?: e
                        }
                        block[1] = newRight
                        val currentLeft = block[0]
                        // Same mixing as for the left half, but built from the freshly computed
                        // right half and key2.
                        val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                                (CallbackState.key2.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        val keyRight = CallbackState.key3
                        val newLeft = try {
                            var method: Any? = ReflectionCache.methods.get(1414262073)
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val loaded = ReflectionCache.loadClass(packedPositionForChild.compareTo(0L) + 288,
                                        KeyEvent.getDeadChar(0, 0) + 21,
                                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17865).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1414262073, method)
                            }
                            (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyRight.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The left half is replaced only after the right half has been updated
                        // inside the same round.
                        block[0] = newLeft
                        sum -= 40503
                        round++
                        val nextStep = CallbackState.cipherStepA + 23
                        CallbackState.cipherStepB = nextStep % 128
                    }
                    // The decoded pair goes back to the same two positions it was read from.
                    result[cursor.position] = block[0]
                    result[cursor.position + 1] = block[1]
                    try {
                        // Invokes a cached static method with the cursor passed as both arguments;
                        // this is the only step in the loop that can move cursor.position forward.
                        var method: Any? = ReflectionCache.methods.get(-1543416063)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 27,
                                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1543416063, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Truncates to the requested length; the calls in onFailed pass two-char inputs.
                out[0] = String(result, 0, length)
            }

            // Called by the checker on success and continues to the screen chosen by navTarget.
            override fun onPassed() {
                val step = CallbackState.stepB + 91
                CallbackState.stepA = step % 128
                val parity = step % 2
                navigate()
                if (parity != 0) {
                    throw NullPointerException()
                }
            }

            // Called by the checker on failure. It shows a popup whose first two texts are the
            // supplied link and msg, plus a fixed label and a second label chosen by isWeb.
            override fun onFailed(isWeb: Boolean, link: String, msg: String) {
                val step = CallbackState.stepB + 95
                CallbackState.stepA = step % 128
                if (step % 2 == 0) {
                    val owner = this@BaseRouterActivity
                    val resultLabel: String
                    // isWeb selects which two-char block is decoded into the second label.
                    if (isWeb) {
                        val out = arrayOfNulls<Any>(1)
                        decodeBlock((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2, charArrayOf('\u27c8', '\u84be'), out)
                        resultLabel = (out[0] as String).intern()
                    } else {
                        val out = arrayOfNulls<Any>(1)
                        decodeBlock(TextUtils.indexOf("", "", 0) + 2, charArrayOf('\uebd0', '\u37d4'), out)
                        resultLabel = (out[0] as String).intern()
                        val nextStep = CallbackState.stepB + 43
                        CallbackState.stepA = nextStep % 128
                    }
                    // The listener keeps the same isWeb flag, so confirming either restarts the
                    // check or goes straight to navigate.
                    val listener = FailureConfirmListener(owner, isWeb)
                    val out = arrayOfNulls<Any>(1)
                    decodeBlock((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2, charArrayOf('\u2e7e', '\u5b76'), out)
                    val fixedLabel = (out[0] as String).intern()
                    // The popup is only shown here; what happens next depends on
                    // FailureConfirmListener.onConfirm.
                    ConfirmPopup(owner, link, msg, fixedLabel, resultLabel, false, listener).show()
                    return
                }
                throw NullPointerException()
            }

            // Builds a byte string whose first byte is 98 - offset * 3, with each further byte
            // lowered by the next table entry. With seedByte 0 the length is 1 - 0 * 3 = 1, so the
            // loop writes one byte and returns before it reads the table. The calls in this
            // callback pass all zeros.
            private fun decodeName(seedByte: Byte, offset: Short, shift: Int, out: Array<Any?>) {
                val table = CallbackState.nameTable
                var value = 98 - offset * 3
                // The table index starts at 4 - shift * 2, for example 4 when shift is 0.
                var index = 4 - shift * 2
                val length = 1 - seedByte * 3
                val bytes = ByteArray(length)
                var position: Int
                if (table == null) {
                    position = 0
                    value += -length
                    index++
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (++position == length) {
                        // Uses the java.lang.String(byte[], hibyte) constructor: each char is the
                        // unsigned byte with a high byte of 0, so no charset is involved.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // After the first byte, each byte is the previous value minus table[index],
                    // and the index advances by one per byte.
                    value += -table[index]
                    index++
                }
            }
        }).also { dialog = it }.start()
        val endStep = stepA + 39
        stepB = endStep % 128
    }

    /**
     * Maps navTarget to a destination and opens it through openScreen, which also finishes this
     * activity. Reached from the checker's onPassed and from FailureConfirmListener when the
     * failure was not web-based.
     */
    fun navigate() {
        val target = navTarget
        // 9999 skips the when and goes straight to the web screen at the end.
        if (target != 9999) {
            val step = stepB + 33
            stepA = step % 128
            // Each listed target opens exactly one activity; an unlisted non-negative target falls
            // to else and does nothing, so no screen opens and this activity is not finished.
            when (target) {
                1 -> {
                    openScreen(LoginMainActivity::class.java)
                    val nextStep = stepA + 83
                    stepB = nextStep % 128
                    if (nextStep % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                2 -> {
                    openScreen(CommonDialogActivity::class.java)
                }
                3 -> {
                    openScreen(BalanceSyncActivity::class.java)
                }
                4 -> {
                    openScreen(HalfMainActivity::class.java)
                }
                5 -> {
                    openScreen(SyncAuthenticationActivity::class.java)
                }
                6 -> {
                    openScreen(LoginPasswordOtpActivity::class.java)
                }
                7 -> {
                    openScreen(LoginWelcomeActivity::class.java)
                    val nextStep = stepA + 71
                    stepB = nextStep % 128
                    if (nextStep % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                8 -> {
                    openScreen(CheckActivity::class.java)
                }
                // The four web targets share the same destination as 9999.
                1001, 1002, 1003, 1004 -> {
                    openScreen(WebBrowserActivity::class.java)
                }
                else -> Unit
            }
            return
        }
        openScreen(WebBrowserActivity::class.java)
    }

    /**
     * Confirm action for the popup shown when the registry has no entry for the extra: it only
     * finishes the router.
     */
    private class UpdateConfirmListener(private val activity: BaseRouterActivity) : ConfirmPopup.Listener {
        override fun onConfirm() {
            activity.finish()
        }
    }

    /**
     * Confirm action after a failed check. A web failure runs startCheck again with the same
     * pendingExtra; any other failure proceeds to navigate.
     */
    private class FailureConfirmListener(private val activity: BaseRouterActivity, private val isWeb: Boolean) : ConfirmPopup.Listener {
        override fun onConfirm() {
            if (!isWeb) {
                activity.navigate()
            } else {
                activity.startCheck()
            }
        }
    }

    /**
     * Starts the destination with the router's own extras and data URI copied over, so the
     * destination reads the same inputs. It then finishes the router so it does not stay on the
     * back stack.
     */
    private fun openScreen(clazz: Class<*>) {
        startActivity(Intent(this@BaseRouterActivity, clazz).apply {
            // Intent.putExtras(Intent) copies every extra of the incoming intent into the new one.
            putExtras(this@BaseRouterActivity.intent)
            data = this@BaseRouterActivity.intent.data
        })
        finish()
        val step = stepB + 121
        stepA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Packs this activity and the intent into an array for invokeHandler. The three integer
     * arguments are not read on the path to processIntent.
     */
    protected fun handleIntent(intent: Intent) {
        invokeHandler(arrayOf(this, intent), 1114099606, -1114099606, System.identityHashCode(this))
    }

    /**
     * Passed to each LaunchChecker as its second argument every time startCheck runs.
     */
    abstract fun checkerKey(): String

    /**
     * Called once per onCreate, after bindingHolder has been assigned.
     */
    abstract fun initViews()

    // Static state of the failure callback's string cipher.
    private object CallbackState {
        val nameTable = byteArrayOf()
        const val nameSeed = 112
        // Step counters for decodeBlock, each written as a sum modulo 128.
        var cipherStepA = 0
        var cipherStepB = 1
        // Step counters for onPassed and onFailed, written the same way.
        var stepA = 0
        var stepB = 1
        // Round keys for decodeBlock: key0 and key2 are XORed with a constant before mixing, while
        // key1 and key3 go to the reflective round method unchanged.
        val key3 = '\u925f'
        val key2 = '\u6cf2'
        val key0 = '\ua28f'
        val key1 = '\ue028'
    }

    /**
     * Shared decoding state and the intent-processing logic. The init block calls initKeys before
     * its first decode, because decode folds the XOR key fields into every output char.
     */
    companion object {
        private const val nameSeed = 124
        private val nameTable = byteArrayOf()
        private var cipherStepA = 0
        private var cipherStepB = 1
        private var stepA = 0
        private var stepB = 1
        /**
         * Set by initKeys. When non-null, decodeTable runs each char through a reflective method
         * into a new array before slicing, leaving this array unchanged.
         */
        private var cipherTable: CharArray? = null
        /**
         * These three keys are XORed into every char that decode produces; they are only set by
         * initKeys.
         */
        private var xorKeyLong = 0L
        private var xorKeyChar = '\u0000'
        private var xorKeyInt = 0

        const val requestCode: Int = 8

        /**
         * Computed once during class initialization and interned.
         */
        @JvmField
        val decodedKey: String

        /**
         * initKeys must run before decode, since decode reads xorKeyLong, xorKeyInt and
         * xorKeyChar.
         */
        init {
            initKeys()
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1296244971 - View.resolveSize(0, 0), charArrayOf(), View.MeasureSpec.getSize(0).toChar(), charArrayOf(), out)
            decodedKey = (out[0] as String).intern()
            val step = stepA + 83
            stepB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Forwards args to processIntent and returns its result; keyLow, keyHigh and hash are not
         * used. Every return in processIntent yields null.
         */
        @JvmStatic
        fun invokeHandler(args: Array<Any?>, keyLow: Int, keyHigh: Int, hash: Int): Any? {
            return processIntent(args)
        }

        /**
         * Expects the activity at args[0] and the intent at args[1]. It fills navTarget and
         * pendingExtra, then ends in one of: a toast and finish, an update popup, startCheck, or a
         * LaunchState dispatch followed by finish.
         */
        private fun processIntent(args: Array<Any?>): Any? {
            val activity = args[0] as BaseRouterActivity
            val intent = args[1] as Intent
            val step = stepB + 113
            stepA = step % 128
            // The seed is the length of a one-char substring of an app resource plus a constant.
            // The resource string must have at least ten chars, or substring throws
            // StringIndexOutOfBoundsException.
            val targetSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.torlavia.stockplus.R.string.dx_real_time_content_file_text).substring(9, 10).length + 1296244970
            // The mask is a code point taken from a slice of another resource string, shifted down
            // by a constant; that string needs at least 38 chars for the slice to succeed.
            val targetMask = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(com.torlavia.stockplus.R.string.theme_search_result_count).substring(21, 38)
                    .codePointAt(15) - 53580).toChar()
            val targetOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), targetSeed, charArrayOf(), targetMask, charArrayOf(), targetOut)
            // A missing int extra yields the default -1, which sends control to the early
            // toast-and-finish branch.
            activity.navTarget = intent.getIntExtra((targetOut[0] as String).intern(), -1)
            val extraOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1972469732 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), (Process.myPid() shr 22).toChar(),
                    charArrayOf(), extraOut)
            // May be null when the string extra is absent; the null-or-empty case is handled at
            // the end of this method.
            activity.pendingExtra = intent.getStringExtra((extraOut[0] as String).intern())
            val extra = activity.pendingExtra
            // A negative target stops processing here: a decoded message is shown and the router
            // finishes without looking at the string extra.
            if (activity.navTarget < 0) {
                val messageOut = arrayOfNulls<Any>(1)
                decode(charArrayOf(), (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 85517112,
                        charArrayOf(), (Drawable.resolveOpacity(0, 0) + 8345).toChar(), charArrayOf(), messageOut)
                Toast.makeText(activity, (messageOut[0] as String).intern(), Toast.LENGTH_SHORT).show()
                activity.finish()
                return null
            }
            // Only a non-empty extra continues into the registry lookup; a null or empty one goes
            // to the error toast at the bottom.
            if (!extra.isNullOrEmpty()) {
                val checkStep = stepB + 89
                stepA = checkStep % 128
                if (checkStep % 2 != 0) {
                    HandlerRegistry.current().find(extra)
                    throw NullPointerException()
                }
                // When the registry finds nothing for the extra, a popup with a version-based
                // title is shown and the router stays open until the user confirms, which finishes
                // it.
                if (HandlerRegistry.current().find(extra) == null) {
                    val version = VersionInfo.versionName()
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodeTable(intArrayOf(), byteArrayOf(0, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1), false, prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    // The title is the decoded prefix, then the current version name, then the
                    // decoded suffix.
                    val builder = StringBuilder(prefix).append(version)
                    val suffixOut = arrayOfNulls<Any>(1)
                    decodeTable(intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0), false, suffixOut)
                    val title = builder.append((suffixOut[0] as String).intern()).toString()
                    val listener = UpdateConfirmListener(activity)
                    val headerOut = arrayOfNulls<Any>(1)
                    decodeTable(intArrayOf(), byteArrayOf(0, 0), false, headerOut)
                    val header = (headerOut[0] as String).intern()
                    val firstLabelOut = arrayOfNulls<Any>(1)
                    decodeTable(intArrayOf(), byteArrayOf(), false, firstLabelOut)
                    val firstLabel = (firstLabelOut[0] as String).intern()
                    val secondLabelOut = arrayOfNulls<Any>(1)
                    // The second label is decoded with reverse set, which reverses the sliced
                    // chars after any rotation.
                    decodeTable(intArrayOf(), byteArrayOf(0, 0), true, secondLabelOut)
                    val secondLabel = (secondLabelOut[0] as String).intern()
                    ConfirmPopup(activity, header, title, firstLabel, secondLabel, false, listener).show()
                    return null
                }
                // A known extra with no pending launch starts the checker; the callback decides
                // what happens next.
                if (!LaunchState.hasPendingLaunch()) {
                    activity.startCheck()
                    return null
                }
                // With a pending launch, LaunchState and a decoded string are passed to
                // LaunchState.dispatch. The launch event is posted and the router finishes without
                // navigating.
                val dispatchArgs = arrayOfNulls<Any>(2)
                val launchState = LaunchState
                dispatchArgs[0] = launchState
                val argumentOut = arrayOfNulls<Any>(1)
                decode(charArrayOf(), View.resolveSizeAndState(0, 0, 0) - 39280758, charArrayOf(),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources
                                .getString(com.torlavia.stockplus.R.string.zs_general_referrer_logo_label_accessibility)
                                .substring(0, 7).codePointAt(0) - 90).toChar(), charArrayOf(), argumentOut)
                dispatchArgs[1] = (argumentOut[0] as String).intern()
                LaunchState.dispatch(dispatchArgs, -507203860, 507203861, System.identityHashCode(launchState))
                // The event is posted after dispatch returns and before finish.
                AppEventBus.post(AppEvent.LAUNCH_HANDLED)
                activity.finish()
                return null
            }
            // Reached only with a non-negative target and a null or empty extra.
            val errorOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() - 2039517021, charArrayOf(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar(),
                    charArrayOf(), errorOut)
            Toast.makeText(activity, (errorOut[0] as String).intern(), Toast.LENGTH_SHORT).show()
            activity.finish()
            return null
        }

        // Decodes a string by mixing key and table characters through cached reflective calls.
        private fun decode(key: CharArray, seed: Int, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            // state carries both the loop index and the value the reflective helpers hand back
            // between steps.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Works on copies, so the caller's key and table arrays are never changed by the
            // substitutions below.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Before the loop, the first key char is XORed with mask and the third table char is
            // raised by seed; both adjustments change every output char that depends on them.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + seed).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            val step = cipherStepB + 31
            cipherStepA = step % 128
            while (state.index < dataLength) {
                val loopStep = cipherStepA + 21
                cipherStepB = loopStep % 128
                // The first two reflective calls read state and return the two indices used below:
                // first selects a table char, and second selects both the table slot and the key
                // slot that get replaced.
                val first = try {
                    var method: Any? = ReflectionCache.methods.get(-1783196429)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaded = ReflectionCache.loadClass(308 - KeyEvent.normalizeMetaState(0),
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 11,
                                Color.red(0).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = ReflectionCache.methods.get(-17302075)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 355,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 33,
                                (Process.getGidForName("") + 36161).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(3, 0, -1, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at index % 4 times 32718, passed with the selected table char to a
                // helper that updates state.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method: Any? = ReflectionCache.methods.get(-770167111)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(1053 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                27 - Color.green(0), (TextUtils.indexOf("", "") + 63876).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(2, 0, -1, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = keyCopy[second].code * 32718
                val currentTableChar = tableCopy[first]
                // The new table char at second is computed from the key char at second times 32718
                // and the table char at first.
                val replaced = try {
                    var method: Any? = ReflectionCache.methods.get(-1542043908)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val loaded = ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 604,
                                51 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (TextUtils.indexOf("", '0') + 39574).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(9, 0, -1, name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, product, currentTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = replaced
                // state.value, filled in by the helper calls, becomes the new key char at second,
                // and the output char is derived from it.
                keyCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // Each XOR key is combined with the same 64-bit constant and cut down to a
                // different width: the long stays 64-bit, the Int term to 32 bits, the Char term
                // to 16 bits. The final toInt().toChar() keeps only the low 16 bits of the whole
                // XOR.
                result[position] = (keyCopy[second].code.toLong() xor dataChar.code.toLong()
                        xor (xorKeyLong xor 0x5216e5ad3d4819f5L)
                        xor (xorKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                // The only place in the loop that advances state.index.
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes a string from the shared character table: slice, optional mixing, rotation, reversal and shift.
        private fun decodeTable(layout: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            val cursor = TableCursor()
            // layout holds, in order, the start offset into the table, the slice length, the
            // per-char shift and the rotation amount.
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var source = cipherTable
            if (source != null) {
                val step = cipherStepA + 57
                cipherStepB = step % 128
                val tableLength = source.size
                val decoded = CharArray(tableLength)
                val nextStep = cipherStepB + 39
                cipherStepA = nextStep % 128
                // Each table char goes through a cached one-argument static method; the results
                // fill a fresh array that replaces source for this call only.
                for (position in 0 until tableLength) {
                    val loopStep = cipherStepA + 85
                    cipherStepB = loopStep % 128
                    val encoded = source[position]
                    decoded[position] = try {
                        var method: Any? = ReflectionCache.methods.get(239555709)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 1443,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4,
                                    (46078 - View.resolveSize(0, 0)).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName((nameSeed and 0x17).toShort(), 0, -1, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(239555709, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Copies chars from start up to start + length; a slice that runs past the table end
            // throws ArrayIndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length)
            // When flags are given, each position is mixed with the previous output char: flag 1
            // selects one cached helper and any other value selects another.
            if (flags != null) {
                val step = cipherStepB + 75
                cipherStepA = step % 128
                val mixed: CharArray
                if (step % 2 != 0) {
                    mixed = CharArray(length)
                    cursor.index = 1
                } else {
                    mixed = CharArray(length)
                    cursor.index = 0
                }
                // The chain starts from char code 0, so the first mixed char depends only on its
                // own input char.
                var previous = '\u0000'
                // cursor.index is moved forward by the reflective call at the end of each pass;
                // nothing else in this loop writes it.
                while (cursor.index < length) {
                    if (flags[cursor.index].toInt() == 1) {
                        val flagStep = cipherStepA + 33
                        cipherStepB = flagStep % 128
                        if (flagStep % 2 == 0) {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            mixed[position] = try {
                                var method: Any? = ReflectionCache.methods.get(-1437533432)
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 998,
                                            ((Process.getThreadPriority(0) + 20) shr 6) + 51,
                                            (64611 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(23, 0, -1, name)
                                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1437533432, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val overflow = 38 / 0
                        } else {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            mixed[position] = try {
                                var method: Any? = ReflectionCache.methods.get(-1437533432)
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() shr 16) + 998,
                                            50 - ImageFormat.getBitsPerPixel(0),
                                            (View.getDefaultSize(0, 0) + 64611).toChar()) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(23, 0, -1, name)
                                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1437533432, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        mixed[position] = try {
                            var method: Any? = ReflectionCache.methods.get(1470903126)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val uptimeMillis1 = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(uptimeMillis.compareTo(0L) + 1503,
                                        uptimeMillis1.compareTo(0L) + 18,
                                        TextUtils.indexOf("", "", 0).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1470903126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output char just produced feeds the next position, so changing one char
                    // affects every char after it.
                    previous = mixed[cursor.index]
                    try {
                        var method: Any? = ReflectionCache.methods.get(1614150256)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(99 - View.MeasureSpec.getSize(0),
                                    uptimeMillis.compareTo(0L) + 53,
                                    TextUtils.indexOf("", "", 0, 0).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1614150256, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val endStep = cipherStepA + 21
                    cipherStepB = endStep % 128
                }
                chars = mixed
            }
            // Rotates left by rotation. For length 5 and rotation 2, split is 3: copy[0..2) moves
            // to positions 3 and 4 and copy[2..5) to positions 0 to 2, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                val step = cipherStepB + 117
                cipherStepA = step % 128
            }
            // Reversal happens after rotation, so swapping the two blocks would give a different
            // result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts the shift from every char code; for example a shift of 3 turns 'd' into
            // 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - layout[2]).toChar()
                    cursor.index++
                }
            }
            // The result combines the table slice with every enabled step, applied in the order
            // mixing, rotation, reversal, shift.
            out[0] = String(chars)
        }

        @JvmStatic
        internal fun initKeys() {
            xorKeyChar = '\ub94e'
            xorKeyInt = 1028135413
            xorKeyLong = 5915167692817963509L
            cipherTable = charArrayOf()
        }

        /**
         * Writes count * 3 + 1 bytes starting from seed + 97. With count 0, as in every call here,
         * only one byte is written and the loop returns before it reads the table.
         */
        private fun decodeName(seed: Short, count: Short, offset: Byte, out: Array<Any?>) {
            // With offset -1, as every call passes, the index starts at 3; it is incremented
            // before each table read, so the first byte after the seed would read table[4].
            var index = offset + 4
            val last = count * 3
            val table = nameTable
            var value = seed + 97
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                value += -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Same single-byte-to-char construction as the callback's decodeName: each
                    // byte is the low half of a char with a high byte of 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                position++
                value += -table[index]
            }
        }
    }
}
