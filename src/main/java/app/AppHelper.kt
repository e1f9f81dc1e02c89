/*
 * Holds app-wide helpers: it reads the package name and version, flags emulator-like devices,
 * sends logs and non-fatal exceptions to Firebase Crashlytics, and starts an in-app page or an
 * external store link. The Application comes from AppContext.dispatch on first use. Every helper
 * that touches `application` depends on that call. startBankCode, openStoreLink and appVersionCode
 * all pass through dispatch, which picks openPage, versionCodeOf or launchStoreLink from its
 * integer arguments. Log text, intent keys and reflective method names are rebuilt at run time by
 * three private decoders. Reflective methods are looked up once and kept in
 * ClassResolver.methodCache under fixed integer keys.
 */
package app

import common.Tracker

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import o.ClassResolver
import o.DecodeState

/**
 * 应用工具：应用信息、模拟器检测、日志上报与页面跳转
 */
object AppHelper {
    /**
     * Delegates.notNull throws IllegalStateException if read before it is assigned, so
     * initConstants must set this and the four chars before any decoder runs. keyInt goes to the
     * per-character helper in decodeStringB, and keyCharA to keyCharD feed the rounds of
     * decodeBlockString.
     */
    private var keyInt by kotlin.properties.Delegates.notNull<Int>()
    private var keyCharA by kotlin.properties.Delegates.notNull<Char>()
    private var keyCharB by kotlin.properties.Delegates.notNull<Char>()
    private var keyCharC by kotlin.properties.Delegates.notNull<Char>()
    private var keyCharD by kotlin.properties.Delegates.notNull<Char>()
    /**
     * Read at fixed indexes 26 and 42 to seed reflective method names, and used as the byte source
     * of decodeByteString. tableD plays the same role for decodeStringD.
     */
    private val tableA = ByteArray(0)
    private val tableD = ByteArray(0)
    /**
     * Lazy, so AppContext.dispatch runs only on the first read of `application`. The default
     * synchronized mode means concurrent first reads share that single call.
     */
    private val applicationHolder = lazy {
        AppContext.dispatch(arrayOfNulls<Any?>(0), 4314037, -4314034, System.currentTimeMillis().toInt()) as Application
    }
    /**
     * Runs after the initializers above, in declaration order. No decoder can read the notNull
     * keys before this assigns them.
     */
    init {
        initConstants()
    }
    private val application: Application
        get() {
            return applicationHolder.value
        }

    /**
     * 根据参数组合计算出分支并执行对应操作
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        // The bitwise mix simplifies, bit by bit, to selector = first + second; third never
        // changes the result. Each column (first, second, third) weighs 0, 1, 1 or 2, which is
        // just first + second.
        val notSecond = second.inv()
        val notThird = third.inv()
        val mixed = (notSecond or first).inv() or (notSecond or notThird).inv() or (notThird or first).inv()
        val notFirst = first.inv()
        val selector = first * -589 + second * 591 + ((third or (notFirst or second)).inv() or mixed) * 590 +
                mixed * -1180 + ((notFirst or notThird).inv() or (second or notThird).inv()) * 590
        // With the callers below: startBankCode gives -507203860 + 507203861 = 1 and openStoreLink
        // gives -1773611224 + 1773611224 = 0, which falls to else. appVersionCode gives -173779578
        // + 173779580 = 2.
        return when (selector) {
            1 -> {
                // Index 1 holds the bank code, because startBankCode puts the object itself at
                // index 0.
                openPage(args[1] as String?)
                null
            }
            2 -> versionCodeOf(application.packageName)
            else -> {
                launchStoreLink(args[0] as String?)
                null
            }
        }
    }

    /**
     * 检测是否运行在模拟器上
     */
    fun isEmulator(): Boolean {
        // The reflective device checks run first and may report to Crashlytics before any Build
        // field is looked at.
        if (checkDeviceSignals()) {
            return true
        }
        // Each test runs only when the ones before it failed, so the nest acts as an OR over
        // FINGERPRINT, MANUFACTURER and MODEL matched against string resources.
        var isUnhandledCase = Build.FINGERPRINT.startsWith(application.getString(R.string.emulator_build_prefix))
        if (!isUnhandledCase) {
            isUnhandledCase =
                Build.FINGERPRINT.startsWith(application.getString(R.string.emulator_fingerprint_prefix))
            if (!isUnhandledCase) {
                isUnhandledCase =
                    Build.MANUFACTURER.contains(application.getString(R.string.emulator_manufacturer))
                if (!isUnhandledCase) {
                    isUnhandledCase =
                        Build.MODEL.contains(application.getString(R.string.emulator_model))
                    if (!isUnhandledCase) {
                        // The emulator_product resource is matched here against MODEL with
                        // contains, and further down against PRODUCT with exact equality.
                        isUnhandledCase =
                            Build.MODEL.contains(application.getString(R.string.emulator_product))
                        if (!isUnhandledCase) {
                            isUnhandledCase =
                                Build.MODEL.contains(application.getString(R.string.emulator_model_alt))
                            if (!isUnhandledCase) {
                                isUnhandledCase =
                                    Build.MODEL.contains(application.getString(R.string.emulator_model_extra))
                            }
                        }
                    }
                }
            }
        }
        if (isUnhandledCase) {
            return true
        }
        // BRAND and DEVICE must both start with the same prefix resource; one alone is not enough.
        isUnhandledCase = Build.BRAND.startsWith(application.getString(R.string.emulator_build_prefix))
                && Build.DEVICE.startsWith(application.getString(R.string.emulator_build_prefix))
        if (isUnhandledCase) {
            return true
        }
        isUnhandledCase = application.getString(R.string.emulator_product) == Build.PRODUCT
        if (isUnhandledCase) {
            return true
        }
        // Every earlier true case has already returned, so this always returns false.
        return isUnhandledCase
    }

    /**
     * 通过反射查询设备状态，任一项不为 1 时上报并返回 true
     */
    @JvmStatic
    fun checkDeviceSignals(): Boolean {
        // Runs up to three reflective state queries in a fixed order, each one first tagged and
        // logged through AppLogger. The first result other than 1 sends a non-fatal report and
        // returns true, so the later queries are skipped. If all three return 1, the function logs
        // once more and returns false.
        val typeRuntimeService = AppLogger
        val typeBuilder = typeRuntimeService.tag(decodeBlockString(19 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()).intern())
        typeBuilder.log(decodeStringB(ViewConfiguration.getScrollFriction().compareTo(0.0f) + 231, View.MeasureSpec.getMode(0) + 1, false, (ViewConfiguration.getWindowTouchSlop() shr 8) + 30, charArrayOf()).intern())
        val context: Context = application
        val firstState = try {
            // On a cache miss, the class is resolved, the method is found by a decoded name with
            // signature (Context, int), and it is stored. Later calls skip the lookup.
            var method = ClassResolver.methodCache.get(-168513273)
            if (method == null) {
                val owner = ClassResolver.resolve(287 - (Process.myTid() shr 22), 21 - (ViewConfiguration.getScrollBarSize() shr 8), ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17865).toChar()) as Class<*>
                val nameSeed = tableA[26]
                method = owner.getMethod(decodeByteString(nameSeed.toInt(), nameSeed.toShort(), nameSeed), Context::class.java, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(-168513273, method)
            }
            (method as Method).invoke(null, context, 1) as Int
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the target in InvocationTargetException;
            // rethrowing its cause surfaces the original error. Lookup errors with no cause are
            // rethrown unchanged.
            throw e.cause ?: e
        }
        if (firstState != 1) {
            recordStringNoValid(decodeBlockString(21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()).intern())
            return true
        }
        val typeBuilder1 = typeRuntimeService.tag(decodeBlockString(Process.getGidForName("") + 20, charArrayOf()).intern())
        typeBuilder1.log(decodeBlockString(Process.getElapsedCpuTime().compareTo(0L) + 36, charArrayOf()).intern())
        // The second query takes only an int, with no Context. It has its own cache key and is
        // named from tableA[42].
        val secondState = try {
            var method = ClassResolver.methodCache.get(1796638652)
            if (method == null) {
                val owner = ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 287, TextUtils.indexOf("", '0', 0, 0) + 22, (17865 - Color.red(0)).toChar()) as Class<*>
                val nameSeed = tableA[42]
                method = owner.getMethod(decodeByteString(nameSeed.toInt(), nameSeed.toShort(), nameSeed), Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(1796638652, method)
            }
            (method as Method).invoke(null, 1) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (secondState != 1) {
            recordStringNoValid(decodeBlockString(27 - ExpandableListView.getPackedPositionType(0L), charArrayOf()).intern())
            return true
        }
        val typeBuilder2 = typeRuntimeService.tag(decodeBlockString(18 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()).intern())
        typeBuilder2.log(decodeStringB(234 - SystemClock.elapsedRealtime().compareTo(0L), 12 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), true, 38 - KeyEvent.getDeadChar(0, 0), charArrayOf()).intern())
        val context1: Context = application
        // Uses the same name seed, tableA[42], as the second query, but the (Context, int)
        // signature and a separate cache key. It therefore binds a different overload.
        val thirdState = try {
            var method = ClassResolver.methodCache.get(1024857198)
            if (method == null) {
                val owner = ClassResolver.resolve(287 - View.resolveSizeAndState(0, 0, 0), -16777195 - Color.rgb(0, 0, 0), (17865 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar()) as Class<*>
                val nameSeed = tableA[42]
                method = owner.getMethod(decodeByteString(nameSeed.toInt(), nameSeed.toShort(), nameSeed), Context::class.java, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(1024857198, method)
            }
            (method as Method).invoke(null, context1, 1) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (thirdState != 1) {
            recordStringNoValid(decodeBlockString((Process.myTid() shr 22) + 29, charArrayOf()).intern())
            return true
        }
        val typeBuilder3 = typeRuntimeService.tag(decodeBlockString(19 - (Process.myPid() shr 22), charArrayOf()).intern())
        typeBuilder3.log(decodeStringB(TextUtils.indexOf("", "", 0, 0) + 234, 19 - (ViewConfiguration.getTapTimeout() shr 16), true, (Process.myPid() shr 22) + 24, charArrayOf()).intern())
        return false
    }
    @JvmStatic
    fun packageName(): String = application.packageName
    @JvmStatic
    fun versionName(): String  {
        try {
            return application.packageManager.getPackageInfo(application.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return decodeStringB(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 246, TextUtils.indexOf("", "", 0, 0) + 2, true, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 7, charArrayOf()).intern()
    }
    @JvmStatic
    private fun versionCodeOf(packageName: String) = try {
            application.packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            AppLogger.report(e)
            0
        } catch (e: Exception) {
            AppLogger.report(e)
            0
        }
    @JvmStatic
    fun versionCode(): String {
        var versionCode = 0
        try {
            versionCode = application.packageManager.getPackageInfo(application.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            AppLogger.report(e)
        } catch (e: Exception) {
            AppLogger.report(e)
        }
        return versionCode.toString()
    }
    @JvmStatic
    fun buildTradeId(): String {
        val versionCode = versionCode()
        var suffix = TradeIdManager.getInstance().tradeSuffix()
        if (suffix.isNullOrEmpty()) {
            suffix = "" + "".format((Math.random() * 9.9999999E7).toInt())
        }
        return "and_trade_%s_%s".format(versionCode, suffix)
    }

    private fun openPage(url: String?) {
        // The tracker event is recorded before the activity starts, so it is logged even if
        // startActivity throws.
        Tracker.record(TrackerEvents.OPEN_PAGE)
        val intent = Intent(application, PageActivity::class.java)
        // NEW_TASK is needed because the activity is started from the Application context, which
        // has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!TextUtils.isEmpty(null)) {
            intent.putExtra(decodeBlockString(Color.green(0) + 5, charArrayOf()).intern(), null as String?)
        }
        // The url extra is added only when non-empty, so PageActivity sees it missing rather than
        // blank.
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra(decodeBlockString(7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf()).intern(), url)
        }
        application.startActivity(intent)
    }
    @JvmStatic
    fun logMessage(messgae: String?) {
        // The emptiness check rules out null before the !! assertion.
        if (!TextUtils.isEmpty(messgae)) {
            FirebaseCrashlytics.getInstance().log(messgae!!)
        }
    }
    @JvmStatic
    fun recordError(error: Exception?) {
        // A null error is ignored rather than reported.
        error?.let {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
    @JvmStatic
    private fun recordStringNoValid(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            // Wrapping the text in a RuntimeException makes it show up in Crashlytics as a
            // non-fatal exception with a stack trace. Null or empty text is dropped.
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(msg))
        }
    }
    @JvmStatic
    fun checkActivityOpen(intent: Intent): Boolean {
        var isOpen = false
        val manager = application.packageManager
        val list = manager.queryIntentActivities(intent, 0)
        if (list.size > 0) {
            isOpen = true
        }
        return isOpen
    }

    /**
     * Called only from the init block; the decoders depend on these values being set first.
     */
    private fun initConstants() {
        keyInt = 1398395631
        keyCharA = '\u4355'
        keyCharB = '\u8ef6'
        keyCharC = '\u5065'
        keyCharD = '\u709d'
    }
    fun startBankCode(bankCode: String) {
        // Selector 1 routes to openPage with the bank code as the url extra. The identity hash
        // third argument has no effect on the branch.
        dispatch(
                arrayOfNulls<Any?>(2).also {
                    it[0] = this
                    it[1] = bankCode
                },
                -507203860,
                507203861,
                System.identityHashCode(this)
        )
    }
    @JvmStatic
    fun openStoreLink(appCode: String?) {
        // Selector 0 falls to the else branch, launchStoreLink, with appCode at index 0.
        dispatch(arrayOf<Any?>(appCode), -1773611224, 1773611224, System.currentTimeMillis().toInt())
    }
    @JvmStatic
    fun appVersionCode(): Int {
        // Selector 2 returns versionCodeOf(packageName) boxed as Any?, so the cast to Int
        // succeeds; the failure value is 0.
        return dispatch(arrayOfNulls<Any?>(0), -173779578, 173779580, System.currentTimeMillis().toInt()) as Int
    }
    private fun launchStoreLink(appCode: String?) {
        // A null or empty code opens nothing.
        if (TextUtils.isEmpty(appCode)) {
            return
        }
        try {
            // The first attempt uses the store_link_format resource. Only
            // ActivityNotFoundException falls back to store_link_fallback_format; other errors
            // from this attempt propagate.
            val storeOpenUri = Uri.parse(application.getString(R.string.store_link_format)
                .format(appCode))
            // The intent action is decoded at run time rather than written as a literal.
            val intent = Intent(
                decodeStringB(229 - (Process.myTid() shr 22), (ViewConfiguration.getLongPressTimeout() shr 16) + 7, true, PointF.length(0.0f, 0.0f).compareTo(0.0f) + 26, charArrayOf()).intern(),
                    storeOpenUri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            application.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                val storeOpenUri =
                    application.getString(R.string.store_link_fallback_format).format(appCode)
                val intent = Intent(
                    decodeStringB(
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 230,
                        View.combineMeasuredStates(0, 0) + 7,
                        true,
                        View.resolveSizeAndState(0, 0, 0) + 26,
                        charArrayOf()
                    ).intern(),
                    Uri.parse(storeOpenUri)
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                application.startActivity(intent)
            } catch (e: Exception) {
                // A failure of the fallback is reported and swallowed, so the caller never sees
                // it.
                AppLogger.report(e)
            }
        }
    }

    /**
     * 按两字符一组、经 16 轮反射运算还原字符串
     */
    private fun decodeBlockString(length: Int, chars: CharArray): String {
        // Decodes chars two at a time, running 16 rounds on each pair, then returns the first
        // `length` results. chars must have an even size of at least `length`. The loop never
        // advances state.index itself; it ends only because the reflective call after each pair
        // moves the index on.
        val state = DecodeState()
        val result = CharArray(chars.size)
        state.index = 0
        val block = CharArray(2)
        while (state.index < chars.size) {
            block[0] = chars[state.index]
            block[1] = chars[state.index + 1]
            // The round constant drops by 40503 each round as an Int: 58224, then 17721, then
            // -22782, and so on, going negative from the third round.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                val left = block[0]
                // Only the low 16 bits of keyCharA xor the 64-bit constant survive the
                // toInt().toChar() narrowing.
                val mixed = (left.code + sum) xor ((left.code shl 4) + (keyCharA.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar().code)
                val shifted = left.code ushr 5
                val keyB = keyCharB
                val firstHalf = try {
                    var method = ClassResolver.methodCache.get(1414262073)
                    if (method == null) {
                        val owner = ClassResolver.resolve(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 287, SystemClock.elapsedRealtime().compareTo(0L) + 20, (ImageFormat.getBitsPerPixel(0) + 17866).toChar()) as Class<*>
                        method = owner.getMethod(decodeStringD(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, right.code, mixed, shifted, keyB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // block[1] is replaced before block[0] is computed, because the second half is
                // mixed from the new block[1]; swapping the order changes every output.
                block[1] = firstHalf
                val leftAgain = block[0]
                val mixed2 = (firstHalf.code + sum) xor ((firstHalf.code shl 4) + (keyCharC.code.toLong() xor 0xea3e5308874d9d2euL.toLong()).toInt().toChar().code)
                val shifted2 = firstHalf.code ushr 5
                val keyD = keyCharD
                val secondHalf = try {
                    var method = ClassResolver.methodCache.get(1414262073)
                    if (method == null) {
                        val owner = ClassResolver.resolve(287 - PointF.length(0.0f, 0.0f).compareTo(0.0f), Process.getGidForName("") + 22, (View.MeasureSpec.getSize(0) + 17865).toChar()) as Class<*>
                        method = owner.getMethod(decodeStringD(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, leftAgain.code, mixed2, shifted2, keyD.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = secondHalf
                sum -= 40503
                round++
            }
            // After 16 rounds the pair is written back at the same positions it was read from.
            result[state.index] = block[0]
            result[state.index + 1] = block[1]
            try {
                var method = ClassResolver.methodCache.get(-1543416063)
                if (method == null) {
                    method = (ClassResolver.resolve(Process.getGidForName("") + 1, TextUtils.getTrimmedLength("") + 27, ((Process.getThreadPriority(0) + 20) shr 6).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(-1543416063, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(result, 0, length)
    }

    /**
     * 按偏移、轮转和反转还原字符串
     */
    private fun decodeStringB(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray): String {
        // Each of the first `length` chars gets `offset` added and then passes through a
        // reflective helper keyed by keyInt. The result is then rotated left and, optionally,
        // reversed. chars needs at least `length` entries, and as in decodeBlockString the
        // reflective call advances state.index.
        val state = ShiftState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = chars[state.index].code
            result[state.index] = (offset + state.current).toChar()
            val position = state.index
            val current = result[position]
            val key = keyInt
            val decoded = try {
                var method = ClassResolver.methodCache.get(-126473159)
                if (method == null) {
                    val owner = ClassResolver.resolve(TextUtils.indexOf("", "") + 655, 58 - MotionEvent.axisFromString(""), (11422 - TextUtils.indexOf("", "")).toChar()) as Class<*>
                    method = owner.getMethod(decodeStringD(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-126473159, method)
                }
                (method as Method).invoke(null, current.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result[position] = decoded
            try {
                var method = ClassResolver.methodCache.get(-582734498)
                if (method == null) {
                    method = (ClassResolver.resolve(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 1465, Color.blue(0) + 38, (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(-582734498, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by `rotation`: with length 5 and rotation 2, "abcde" becomes "cdeab".
        // rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation
            val rotated = CharArray(length)
            System.arraycopy(result, 0, rotated, 0, length)
            System.arraycopy(rotated, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(rotated, state.rotation, result, 0, length - state.rotation)
        }
        // Reversal runs after rotation, so "cdeab" would end up as "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                try {
                    var method = ClassResolver.methodCache.get(-582734498)
                    if (method == null) {
                        method = (ClassResolver.resolve(Color.blue(0) + 1466, 37 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        return String(result)
    }

    /**
     * 由 tableA 逐字节累加还原字符串
     */
    private fun decodeByteString(seed: Int, count: Short, start: Byte): String {
        val data = tableA
        // The output length is 27 - 10 * count, so count 0 gives 27 bytes and count 2 gives 7;
        // count 3 or more gives a negative size and throws.
        val scaled = count * 10
        var index = 19 - seed * 16
        var value = start * 3 + 102
        val out = ByteArray(27 - scaled)
        val last = 26 - scaled
        var position = 0
        if (data == null) {
            value = index + -last + 2
        }
        // Writes the current value before checking for the end, so exactly last + 1 bytes are
        // produced. Each later byte is the previous value plus 2 minus the next tableA entry.
        while (true) {
            out[position] = value.toByte()
            index++
            if (position == last) {
                // ISO-8859-1 maps each byte to one char, so the string length equals the byte
                // count, and toByte keeps only the low 8 bits of each value.
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            value = value + -data[index] + 2
        }
    }

    /**
     * 由 tableD 逐字节累加还原字符串
     */
    private fun decodeStringD(seed: Int, count: Byte, start: Short): String {
        // The output length is 1 - 4 * count; count 0 gives a single byte.
        val scaled = count * 4
        var index = seed * 4 + 4
        var value = 107 - start * 9
        val data = tableD
        val out = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position = 0
        if (data == null) {
            index++
            value += last
        }
        // The first byte is written and returned before tableD is read, so a one-byte result never
        // touches the table. Longer results add successive tableD entries to the running value.
        while (true) {
            out[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            val step = data[index]
            index++
            value += step
            position = next
        }
    }
}
