/*
 * Hosts the sign-in screen: onCreate reads a LoginType extra from the launching intent, hands it
 * to LoginViewModel and shows Compose content, or shows a toast and closes when the extra is
 * missing. Companion entry points send work through dispatch, which picks a helper from the sum of
 * its first two arguments. observeCompat wires the view model's LiveData streams to navigation,
 * dialogs and finishing. Navigation uses navController, which stays null until storeController
 * sets it. openNext starts MainActivity with the view model's payload and then finishes this
 * screen.
 */
package app

import o.LogAction
import o.LogScreen

import android.app.Activity
import com.torlavia.stockplus.ui.main.MainActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController

import java.io.Serializable
import java.lang.reflect.Method
import o.DecodeState
import com.torlavia.stockplus.ui.login.LoginViewModel
import o.AppSwitchContent
import o.GsonProvider
import o.LogCategory as LogEvent
import o.LogLabel as LogTarget
import o.EventLogger
import o.MessageDialog
import o.RealtimeViewModel
import o.navigateIfDifferentRoute as navigateTo
import realtime.LoadingDialog

class LoginActivity : o.BaseActivity() {
    /**
     * Watched in onResume; its checkState result decides whether the lock screen is launched.
     */
    private val realtime: RealtimeViewModel by viewModels<RealtimeViewModel>()
    /**
     * Holds the current login type, the loading and error streams, and the payload that openNext
     * sends to the next screen.
     */
    private val pageModel: LoginViewModel by viewModels<LoginViewModel>()
    /**
     * Supplies the stream of pending actions, each of which is run reflectively with this activity
     * as its Context.
     */
    private val scatterMap: ActionViewModel by viewModels<ActionViewModel>()

    /**
     * Used for the lock screen from onResume, so a cancelled or failed unlock closes this
     * activity.
     */
    private val startLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) finish()
    }
    /**
     * The reverse rule: this screen closes only when the launched activity reports RESULT_OK;
     * other code reaches it through finishLauncherOf.
     */
    private val finishLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) finish()
    }

    /**
     * Null until storeController runs, so login-type changes that arrive earlier are dropped by
     * the safe call in observeCompat.
     */
    private var navController: NavHostController? = null

    /**
     * Selector is -1380413787 + 1380413787 = 0, so dispatch falls through to isValidOnCreate; the
     * identity hash has no effect on the choice.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(arrayOf<Any?>(this, savedInstanceState), -1380413787, 1380413787, System.identityHashCode(this))
    }

    /**
     * Registers every observer with this activity as lifecycle owner, so callbacks stop when the
     * activity is destroyed; calling it twice would add a second set.
     */
    private fun observeCompat() {
        val pageArgs = arrayOfNulls<Any>(1)
        pageModel.apply {
            pageArgs[0] = this
            start()
            // The same dispatch arguments are used in onResume, onBackPressed and isValidOnCreate
            // to read the login-type LiveData, here cast so its values arrive typed.
            @Suppress("UNCHECKED_CAST")
            val loginTypes = LoginViewModel.dispatch(pageArgs, 1052667825, -1052667815,
                System.identityHashCode(this)) as LiveData<LoginType>
            // Each new login type moves the NavHost to the route named by loginTypeName;
            // navigateTo is given the route and an empty options block.
            loginTypes.observe(this@LoginActivity) { loginType: LoginType ->
                navController?.navigateTo(loginType.loginTypeName) { }
            }

            // Any emission closes the activity; the emitted value itself is ignored.
            finishEvent()
                .observe(this@LoginActivity) {
                    finish()
                }

            // true shows the shared loading dialog and false hides it, both through the support
            // fragment manager.
            loading()
                .observe(this@LoginActivity) {
                    if (it) LoadingDialog.show(supportFragmentManager)
                    else LoadingDialog.hide(supportFragmentManager)
                }
            errorMessage()
                .observe(this@LoginActivity) { modelId: String? ->
                    if (modelId.isNullOrEmpty()) return@observe
                    // The confirm callback does nothing; the dialog only displays the text.
                    MessageDialog.newInstance(
                        onConfirm = {},
                        message = modelId
                    ).open(supportFragmentManager)
                }
        }

        // The action view model is passed as the only array element, the same single-receiver
        // layout used for LoginViewModel above.
        val actionArgs = arrayOfNulls<Any>(1)
        val actions = scatterMap
        actionArgs[0] = actions
        @Suppress("UNCHECKED_CAST")
        val pendingActions = ActionViewModel.dispatch(actionArgs, 295126339, -295126329,
            System.identityHashCode(actions)) as LiveData<Any?>
        // Null emissions are ignored, so only a real action object triggers the reflective call.
        pendingActions.observe(this) { action ->
            if (action != null) {
                try {
                    // The Method is looked up once and stored under a fixed key; later actions
                    // read it back from ClassRegistry.methods and skip the class load.
                    var handler = ClassRegistry.methods.get(1626482981)
                    if (handler == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        // The class-loader arguments are computed from platform calls at run time;
                        // the resolved method takes a single Context and is invoked on the action
                        // object.
                        handler = (ClassRegistry.load(
                            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 24374).toChar(),
                            TextUtils.indexOf("", '0') + 34,
                            ImageFormat.getBitsPerPixel(0) + 1760
                        ) as Class<*>).getMethod("ProtoBufTypeBuilder", Context::class.java)
                        ClassRegistry.methods.put(1626482981, handler)
                    }
                    (handler as Method).invoke(action, this@LoginActivity)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                    // cause surfaces the handler's own exception to the observer.
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Reached through launchNext (dispatch selector 3), not called directly.
     */
    private fun openNext() {
        storeCheck(false)

        val intent = Intent(this@LoginActivity, MainActivity::class.java).apply {
            // Suppresses the window transition when MainActivity opens.
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION

            val payloadKey = arrayOfNulls<Any>(1)
            // decode fills payloadKey[0] with the extra's name; interning only canonicalises the
            // string before it is used as a key.
            decode(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23,
                ViewConfiguration.getEdgeSlop() shr 16,
                ((ViewConfiguration.getScrollBarSize() shr 8) + 17194).toChar(),
                payloadKey
            )
            // The payload is serialized to JSON with the shared Gson instance, so MainActivity
            // receives it as a String extra.
            putExtra((payloadKey[0] as String).intern(), GsonProvider.gson().toJson(pageModel.payload()))

            val flagKey = arrayOfNulls<Any>(1)
            decode(
                currentApplicationContext().packageName.codePointAt(11) - 107,
                currentApplicationContext().applicationInfo.targetSdkVersion - 11,
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                flagKey
            )
            // Adds a fixed true flag under a second decoded key.
            putExtra((flagKey[0] as String).intern(), true)

            val typeKey = arrayOfNulls<Any>(1)
            decode(
                currentApplicationContext().resources
                    .getString(com.torlavia.stockplus.R.string.mtrl_picker_day_of_week_column_header)
                    .substring(0, 4).codePointAt(1) - 44,
                currentApplicationContext().applicationInfo.targetSdkVersion - 3,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                typeKey
            )
            // The type code is always LoginType.PASSWORD's, whatever type was shown on this
            // screen.
            putExtra((typeKey[0] as String).intern(), LoginType.PASSWORD.typeCode())
        }

        startActivity(intent)
        // Finishing right after startActivity removes the login screen from the back stack.
        finish()
    }

    public override fun onResume() {
        super.onResume()

        // The callback receives a Boolean; only false leads on to the login-type check.
        realtime.checkState {
            if (!it) {
                val pageArgs = arrayOfNulls<Any>(1)
                val page = pageModel
                pageArgs[0] = page
                val current = (LoginViewModel.dispatch(pageArgs, 1052667825, -1052667815,
                    System.identityHashCode(page)) as LiveData<*>).value
                // A null current value also differs from NONE, so it too launches LockActivity.
                if (current != LoginType.NONE) {
                    startLauncher.launch(Intent(this@LoginActivity, LockActivity::class.java))
                }
            }
        }
    }

    /**
     * Logs the back press for the five known login types before the default back handling; null or
     * other types log nothing.
     */
    override fun onBackPressed() {
        val pageArgs = arrayOfNulls<Any>(1)
        val page = pageModel
        pageArgs[0] = page
        ((LoginViewModel.dispatch(pageArgs, 1052667825, -1052667815,
            System.identityHashCode(page)) as LiveData<*>).value as LoginType?)?.let { loginTypeData ->
            when (loginTypeData) {
                LoginType.PASSWORD -> logBackPressed(LogEvent.BACK_PASSWORD)
                LoginType.PIN -> logBackPressed(LogEvent.BACK_PIN)
                LoginType.PATTERN -> logBackPressed(LogEvent.BACK_PATTERN)
                LoginType.BIOMETRIC -> logBackPressed(LogEvent.BACK_BIOMETRIC)
                LoginType.CERTIFICATE -> logBackPressed(LogEvent.BACK_CERTIFICATE)
                else -> {}
            }
        }

        super.onBackPressed()
    }

    /**
     * Packs logger, screen, category, action and label into a five-slot array in that order for
     * logWithExtraDispatch.
     */
    private fun logBackPressed(event: LogEvent) {
        val logArgs = arrayOfNulls<Any>(5)
        val logger = EventLogger.getInstance()
        logArgs[0] = logger
        logArgs[1] = LogScreen.AUTH
        logArgs[2] = event
        logArgs[3] = LogAction.BACK
        logArgs[4] = LogTarget.DEFAULT
        EventLogger.logWithExtraDispatch(logArgs, 794361554, -794361554, System.identityHashCode(logger))
    }

    /**
     * Lets the companion's isValidOnCreate run Activity.onCreate, because super cannot be called
     * from outside the instance.
     */
    private fun superOnCreate(p0: Bundle?) {
        super.onCreate(p0)
    }

    /**
     * dispatch routes on first + second: 0 runs isValidOnCreate, 1 stores the nav controller, 2
     * returns the RealtimeViewModel and 3 runs openNext.
     */
    companion object {
        private const val KEY = 6074246880190197230L
        private val ENCODED_CHARS = charArrayOf()
        private val NAME_BYTES = byteArrayOf()

        /** Runs the helper selected by the first two numbers; the third does not change the choice. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val mask = (first.inv() or second).inv()
            val secondInverse = second.inv()
            val thirdInverse = third.inv()
            // Bit by bit the weighted terms add up to first + second for every combination of
            // bits, so third cancels out. For example, launchNext passes 114671188 and -114671185,
            // which gives 3.
            val selector = first * -1975 + second * 989 + (third or mask) * 988 +
                ((first or thirdInverse).inv() or (secondInverse or first).inv()) * -1976 +
                ((secondInverse or third).inv() or mask or (second or thirdInverse).inv()) * 988
            // Any sum other than 1, 2 or 3, including 0 from onCreate, reaches isValidOnCreate,
            // which expects the activity and a Bundle in args.
            return when (selector) {
                1 -> storeControllerFromArray(args)
                2 -> realtimeFromArray(args)
                3 -> startResultCheck(args)
                else -> isValidOnCreate(args)
            }
        }

        @JvmStatic
        fun refreshCompat(activity: LoginActivity) {
            // Registers the LiveData observers on the given activity; see observeCompat.
            activity.observeCompat()
        }

        @JvmStatic
        fun launchNext(activity: LoginActivity) {
            // Sum 3 selects startResultCheck; the timestamp only fills the ignored third argument.
            dispatch(arrayOf<Any?>(activity), 114671188, -114671185, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun storeController(activity: LoginActivity, navController: NavHostController) {
            // Sum 1 selects storeControllerFromArray, which saves the controller so later
            // login-type changes can navigate.
            dispatch(arrayOf<Any?>(activity, navController), 9467205, -9467204, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun controllerOf(activity: LoginActivity): NavHostController? {
            return activity.navController
        }

        @JvmStatic
        fun startLauncherOf(t: LoginActivity): ActivityResultLauncher<Intent> {
            return t.startLauncher
        }

        @JvmStatic
        fun finishLauncherOf(t: LoginActivity): ActivityResultLauncher<Intent> {
            return t.finishLauncher
        }

        @JvmStatic
        fun realtimeOf(t: LoginActivity): RealtimeViewModel {
            return t.realtime
        }

        @JvmStatic
        fun pageOf(t: LoginActivity): LoginViewModel {
            return t.pageModel
        }

        /**
         * Selector 2; returns the activity's RealtimeViewModel.
         */
        private fun realtimeFromArray(args: Array<Any?>): Any? {
            val `this` = args[0] as LoginActivity
            return `this`.realtime
        }

        private fun startResultCheck(args: Array<Any?>): Any? {
            val `this` = args[0] as LoginActivity
            `this`.openNext()
            return null
        }

        private fun storeControllerFromArray(args: Array<Any?>): Any? {
            val `this` = args[0] as LoginActivity
            val navController = args[1] as NavHostController
            `this`.navController = navController
            return null
        }

        /**
         * Runs the body of onCreate: super first, then the login type is read and the content view
         * is set.
         */
        private fun isValidOnCreate(args: Array<Any?>): Any? {
            val `this` = args[0] as LoginActivity
            val p0 = args[1] as Bundle?
            `this`.superOnCreate(p0)
            val pageModel = `this`.pageModel
            val intent = `this`.intent

            // API 33 adds a typed getSerializableExtra; older levels use the untyped form with a
            // safe cast, so a wrong type becomes null rather than throwing.
            val extra: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                val nameOut = arrayOfNulls<Any>(1)
                decode(
                    currentApplicationContext().applicationInfo.targetSdkVersion - 29,
                    currentApplicationContext().applicationInfo.targetSdkVersion + 2,
                    TextUtils.indexOf("", "").toChar(),
                    nameOut
                )
                intent.getSerializableExtra((nameOut[0] as String).intern(), LoginType::class.java)
            } else {
                val nameOut = arrayOfNulls<Any>(1)
                decode(
                    currentApplicationContext().packageName.length - 15,
                    Color.alpha(0) + 36,
                    (currentApplicationContext().applicationInfo.targetSdkVersion - 34).toChar(),
                    nameOut
                )
                intent.getSerializableExtra((nameOut[0] as String).intern()) as? LoginType
            }

            // A missing or wrong-typed extra shows a short toast and finishes, with no content
            // view set.
            val loginType = extra as LoginType?
            if (loginType == null) {
                val messageOut = arrayOfNulls<Any>(1)
                decode(
                    KeyEvent.getModifierMetaStateMask().toByte() + 11,
                    41 - Color.green(0),
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    messageOut
                )
                Toast.makeText(`this`, (messageOut[0] as String).intern(), Toast.LENGTH_SHORT).show()
                `this`.finish()
                return null
            }
            // The value just set is read back through the view model's LiveData, so the route
            // comes from the model's own current value.
            pageModel.setLoginType(loginType)

            val pageArgs = arrayOfNulls<Any>(1)
            val page = `this`.pageModel
            pageArgs[0] = page
            // If that value is still null, LoginType.defaultLoginTypeName supplies the starting
            // route.
            val current = (LoginViewModel.dispatch(pageArgs, 1052667825, -1052667815,
                System.identityHashCode(page)) as LiveData<*>).value as LoginType?
            val loginTypeName = current?.loginTypeName ?: LoginType.defaultLoginTypeName()

            `this`.storeCheck(false)

            // The whole screen is one ComposeView whose content AppSwitchContent builds from the
            // activity and the starting route name.
            `this`.setContentView(ComposeView(`this`).apply {
                setContent {
                    AppSwitchContent(`this`, loginTypeName)()
                }
            })
            return null
        }

        /**
         * Reads the process Application through ActivityThread.currentApplication by reflection,
         * so the companion can get a Context without an activity instance.
         */
        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        /** Rebuilds the string stored at [offset] in [ENCODED_CHARS] and writes it to out[0]. */
        private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Each of the length characters is built in two passes: the first fills a LongArray
            // through reflected methods, the second narrows each long to a Char.
            try {
                val state = DecodeState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    // The i-th source char comes from ENCODED_CHARS at offset + i, so offset picks
                    // the start of the string and length its size.
                    val encoded = ENCODED_CHARS[offset + state.index]

                    // The three reflected methods are cached under fixed keys in
                    // ClassCache.methods, so each is resolved once and reused by later characters
                    // and calls.
                    var toCode = ClassCache.methods.get(2033456071)
                    if (toCode == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val uptime = SystemClock.elapsedRealtime()
                        val owner = ClassCache.load(
                            453 - Color.green(0),
                            33 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, seed.toInt(), seed, nameOut)
                        toCode = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ClassCache.methods.put(2033456071, toCode)
                    }
                    // The first method maps the source char's code to a long.
                    val code = (toCode as Method).invoke(null, encoded.code) as Long

                    var mix = ClassCache.methods.get(498817154)
                    if (mix == null) {
                        val owner = ClassCache.load(
                            1342 - Color.red(0),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ) as Class<*>
                        val seed = NAME_BYTES.size.toByte()
                        val offsetSeed = (seed - 4).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, offsetSeed.toInt(), offsetSeed, nameOut)
                        mix = owner.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassCache.methods.put(498817154, mix)
                    }
                    // The second method combines that long with the index, the KEY constant and
                    // the key char code; the result is stored at the index read before advancing.
                    values[position] = (mix as Method).invoke(null, code, state.index.toLong(), KEY, key.code) as Long

                    // The third method receives the same DecodeState twice and is what moves
                    // state.index forward; without it the while loop would not end.
                    var advance = ClassCache.methods.get(-2093452903)
                    if (advance == null) {
                        val owner = ClassCache.load(
                            1053 - TextUtils.getCapsMode("", 0, 0),
                            (Process.myTid() shr 22) + 27,
                            (Color.argb(0, 0, 0, 0) + 63876).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(3, 0, 0, nameOut)
                        advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ClassCache.methods.put(-2093452903, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }

                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Only the low 16 bits of each long survive the narrowing toInt().toChar().
                    chars[state.index] = values[state.index].toInt().toChar()
                    var advance = ClassCache.methods.get(-2093452903)
                    if (advance == null) {
                        val owner = ClassCache.load(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1053,
                            27 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (TextUtils.indexOf("", '0', 0) + 63877).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(3, 0, 0, nameOut)
                        advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ClassCache.methods.put(-2093452903, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Unwraps reflection's InvocationTargetException so callers see the underlying
                // error.
                throw e.cause ?: e
            }
        }

        /** Rebuilds a method name from [NAME_BYTES] and writes it to out[0]. */
        private fun decodeName(seed: Byte, lengthFactor: Int, offsetFactor: Byte, out: Array<Any?>) {
            // position = 4 - 4 * offsetFactor and length = 1 - 3 * lengthFactor; with lengthFactor
            // 0 the result is one byte, seed + 112, and NAME_BYTES is never read.
            var position = 4 - offsetFactor * 4
            val source = NAME_BYTES
            var value = seed + 112
            val length = 1 - lengthFactor * 3
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // Each byte is the running sum of seed + 112 and the NAME_BYTES read so far,
                // truncated to 8 bits; a lengthFactor of -2 gives 7 bytes and reads 6 source
                // entries.
                result[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
                index = next
            }
        }
    }
}
