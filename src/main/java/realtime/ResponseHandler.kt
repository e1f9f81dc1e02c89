/*
 * Routes each API response through shared result-code handling before any subclass logic sees it,
 * and shows the app's network-error feedback on failure. onResponse first makes a reflective
 * static call, then passes the result to handleEvent. Only when handleEvent returns false is the
 * abstract onSuccess called, and afterward the body value is dispatched through AppBridge for
 * every response. Reflective methods and constructors are looked up once and stored in
 * ReflectionCache.cache under fixed integer keys, and any invocation failure is rethrown as its
 * underlying cause. The companion keeps one shared dialog reference, so showDialog opens at most
 * one popup until isCompatVectorFromResourcesEnabled clears it.
 */
package realtime

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.jvm.internal.DefaultConstructorMarker
import o.ReflectionCache
import common.ApiResponse
import common.ResponseCallback
import app.core.EventDispatcher
import app.NotificationHelper
import com.torlavia.stockplus.ui.splash.SplashActivity

/**
 * 응답 결과 코드에 따라 공통 처리를 수행하고, 처리되지 않은 응답만 [onSuccess]로 전달합니다.
 */
@Suppress("unused")
abstract class ResponseHandler<T>(@JvmField protected var details: RequestDetails<T>) :
    ResponseCallback {

    /**
     * Reported by enabled(). Like the other three flags it defaults to true, and as a JvmField it
     * can be set directly from Java callers.
     */
    @JvmField
    var isEnabledFlag = true

    /**
     * Returned by BuiltInFictitiousFunctionClassFactory().
     */
    @JvmField
    var isCompatEnabled = true

    /**
     * Returned by iconEnabled().
     */
    @JvmField
    var isIconEnabled = true

    /**
     * Only gates the AppBridge dispatch for result code 7000; that code is reported as handled
     * whether or not this is true.
     */
    @JvmField
    var isIgnoreEnabled = true

    /**
     * Called from onResponse only when handleEvent returns false, for example for codes 8000 and
     * 8001 or any code without a case.
     */
    abstract fun onSuccess(response: ApiResponse)

    override fun onResponse(response: Any?) {
        // The cast throws if the callback receives null or any other type, before any handling
        // runs.
        val apiResponse = response as ApiResponse
        try {
            // The lookup is cached by key: the first call resolves the method by reflection and
            // stores it, and later calls reuse it. invoke(null) means the target is static and
            // takes no arguments.
            var method: Any? = ReflectionCache.cache.get(1708068130)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ExpandableListView.getPackedPositionGroup(0L) + 50161).toChar(),
                    android.os.Process.getGidForName("") + 28,
                    228 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                ReflectionCache.cache.put(1708068130, method)
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            // Reflection wraps the target's exception in InvocationTargetException; rethrowing the
            // cause lets callers see the original exception.
            throw e.cause ?: e
        }
        val result = apiResponse.result
        // Example: code 8000 shows an alert and returns false, so onSuccess still runs; code 9999
        // shows the same alert and returns true, so onSuccess is skipped.
        if (!handleEvent(result)) {
            onSuccess(apiResponse)
        }
        val body = apiResponse.body
        // Runs after handleEvent and onSuccess for every response, handled or not; a null body
        // passes null as the single array element.
        AppBridge.dispatch(
            arrayOf<Any?>(body?.value), -558773503, 558773507,
            System.currentTimeMillis().toInt()
        )
    }

    override fun enabled(): Boolean {
        return isEnabledFlag
    }

    /**
     * Exposes isCompatEnabled under the interface's method name.
     */
    override fun BuiltInFictitiousFunctionClassFactory(): Boolean {
        return isCompatEnabled
    }

    override fun iconEnabled(): Boolean {
        return isIconEnabled
    }

    /**
     * This call shares cache key 1708068130 with onResponse, so whichever path runs first stores
     * the method that both use.
     */
    override fun onError() {
        try {
            var method: Any? = ReflectionCache.cache.get(1708068130)
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (ReflectionCache.loadClass(
                    (50161 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)).toChar(),
                    Drawable.resolveOpacity(0, 0) + 27,
                    227 - KeyEvent.getModifierMetaStateMask().toByte()
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                ReflectionCache.cache.put(1708068130, method)
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The host becomes the receiver of the reflective gT_ call below.
        val host = DialogHost.current
        val listener: Any?
        try {
            // A cached no-argument constructor creates the listener that is handed to gT_ together
            // with the message.
            var constructor: Any? = ReflectionCache.cache.get(-1907718537)
            if (constructor == null) {
                val c = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7037).toChar()
                val i = AndroidCharacter.getMirror('0').code - 35
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                constructor = (ReflectionCache.loadClass(
                    c, i,
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 61
                ) as Class<*>).getDeclaredConstructor()
                ReflectionCache.cache.put(-1907718537, constructor)
            }
            listener = (constructor as Constructor<*>).newInstance()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The dispatch result is cast to Application to read the error_network string; the cast
        // throws if anything else is returned.
        val message = (AppBridge.dispatch(
            arrayOf<Any?>(), 4314037, -4314034,
            System.currentTimeMillis().toInt()
        ) as Application).getString(R.string.error_network)
        val shown: Boolean
        try {
            val args = arrayOf<Any?>(listener, message)
            var method: Any? = ReflectionCache.cache.get(-453473019)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 61297).toChar(),
                    Color.red(0) + 48,
                    ImageFormat.getBitsPerPixel(0) + 285
                ) as Class<*>).getMethod("gT_", DialogInterface.OnClickListener::class.java, String::class.java)
                ReflectionCache.cache.put(-453473019, method)
            }
            // gT_ must return a Boolean. False means the host did not take the message, which
            // triggers the fallback below.
            shown = (method as Method).invoke(host, *args) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The fallback runs only when there is a current activity that is not finishing; otherwise
        // the error produces no further UI.
        if (!shown) {
            val activity = ActivityTracker.getCurrentActivity()
            if (activity != null && !activity.isFinishing) {
                val runnable: Runnable
                try {
                    val args = arrayOf<Any?>(activity)
                    var constructor: Any? = ReflectionCache.cache.get(-254262047)
                    if (constructor == null) {
                        val c = KeyEvent.getDeadChar(0, 0).toChar()
                        val i = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        constructor = (ReflectionCache.loadClass(
                            c, i,
                            76 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>).getDeclaredConstructor(Activity::class.java)
                        ReflectionCache.cache.put(-254262047, constructor)
                    }
                    // The Runnable comes from a constructor taking the Activity, so it is tied to
                    // the activity found above.
                    runnable = (constructor as Constructor<*>).newInstance(*args) as Runnable
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // runOnUiThread runs it at once when already on the UI thread, and otherwise posts
                // it to that thread.
                activity.runOnUiThread(runnable)
            }
        }
    }

    /**
     * 결과 코드별 공통 처리
     *
     * @return true일 경우 처리 완료, false일 경우 [onSuccess]로 전달
     */
    override fun handleEvent(result: ResultStatus): Boolean {
        // Read once up front. Every case that uses the activity checks that it is non-null and not
        // finishing, so a missing activity skips the UI but keeps the same return value.
        val activity = ActivityTracker.getCurrentActivity()
        when (result.code) {
            1, 2 -> {
                // The controller method runs before the dialog, whether or not an activity is
                // available.
                val controller = AppBridge.getController()
                try {
                    var method: Any? = ReflectionCache.cache.get(-1873932941)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (61978 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            38 - TextUtils.getTrimmedLength(""),
                            570 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                        ReflectionCache.cache.put(-1873932941, method)
                    }
                    (method as Method).invoke(controller)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (activity != null && !activity.isFinishing) {
                    val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    val info = AppEnvironment.getAppInfoStore().getAppInfo()
                    // With no app info, name is null and the Kotlin template yields a title ending
                    // in "null".
                    val name = info?.displayName()
                    val builder1 = builder.setTitle("알림-$name")
                    val builder2 = builder1.setMessage(
                        (AppBridge.dispatch(
                            arrayOf<Any?>(), 4314037, -4314034,
                            System.currentTimeMillis().toInt()
                        ) as Application).getString(R.string.error_session)
                    )
                    val listener: DialogInterface.OnClickListener
                    try {
                        // The button listener comes from a cached no-argument constructor. It must
                        // implement DialogInterface.OnClickListener or the cast throws.
                        var constructor: Any? = ReflectionCache.cache.get(1809120982)
                        if (constructor == null) {
                            constructor = (ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0).toChar(),
                                TextUtils.indexOf("", '0', 0) + 19,
                                43 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>).getDeclaredConstructor()
                            ReflectionCache.cache.put(1809120982, constructor)
                        }
                        listener = (constructor as Constructor<*>).newInstance() as DialogInterface.OnClickListener
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    builder2.setPositiveButton("확인", listener).show()
                }
                // Session codes are always treated as handled, so onSuccess never sees them.
                return true
            }
            7000 -> {
                if (isIgnoreEnabled) {
                    AppBridge.dispatch(
                        arrayOf<Any?>(result.message), -558773503, 558773507,
                        System.currentTimeMillis().toInt()
                    )
                }
                return true
            }
            8000, 9999 -> {
                if (!result.message.isNullOrEmpty() && activity != null && !activity.isFinishing) {
                    showAlert(activity, result)
                }
                // Code 8000 returns false and still reaches onSuccess; 9999 returns true.
                return result.code != 8000
            }
            8001 -> {
                if (!result.message.isNullOrEmpty()) {
                    NotificationHelper.showNotification(
                        AppBridge.dispatch(
                            arrayOf<Any?>(), 4314037, -4314034,
                            System.currentTimeMillis().toInt()
                        ) as Application,
                        result.code, null, "알림", result.message
                    )
                }
                // The notification is only informational; returning false hands the response to
                // onSuccess as well.
                return false
            }
            // 화면 이동
            8002, 9997 -> {
                // A new SplashActivity is started without extra intent flags. The current activity
                // is not finished here.
                if (activity != null && !activity.isFinishing) {
                    activity.startActivity(Intent(activity, SplashActivity::class.java))
                }
                return true
            }
            9998 -> {
                // The event is posted even when the message is empty or no activity exists.
                EventDispatcher.post(AppEvent.SHOW_ALERT)
                if (!result.message.isNullOrEmpty() && activity != null && !activity.isFinishing) {
                    showAlert(activity, result)
                }
                // The code here is 9998, so this evaluates to true and onSuccess is skipped.
                return result.code != 8000
            }
            else -> return false
        }
    }

    /**
     * The positive button has no listener, so tapping it only closes the dialog. Unlike
     * showDialog, each call builds a new dialog with no duplicate check.
     */
    private fun showAlert(activity: Activity, item: ResultStatus) {
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
        val info = AppEnvironment.getAppInfoStore().getAppInfo()
        val name = info?.displayName()
        builder.setTitle("알림-$name")
            .setMessage(item.message)
            .setPositiveButton("확인", null).show()
    }

    companion object {

        /**
         * Built once during companion initialization by a constructor that takes a
         * DefaultConstructorMarker, which is passed null; a failure here makes class
         * initialization fail.
         */
        @JvmField
        val instanceHolder: Any = try {
            val args = arrayOf<Any?>(null)
            var constructor: Any? = ReflectionCache.cache.get(-675016624)
            if (constructor == null) {
                val length = PointF.length(0f, 0f)
                constructor = (ReflectionCache.loadClass(
                    (if (length > 0f) 1 else if (length == 0f) 0 else -1).toChar(),
                    KeyEvent.keyCodeFromString("") + 59,
                    Color.argb(0, 0, 0, 0) + 91
                ) as Class<*>).getDeclaredConstructor(DefaultConstructorMarker::class.java)
                ReflectionCache.cache.put(-675016624, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        const val instanceCode = 8

        /**
         * Shared by all handlers. A non-null value means a popup was shown, and it blocks further
         * showDialog calls.
         */
        private var dialog: AlertDialog? = null

        @JvmStatic
        fun sendCurrentState() {
            val store = AppEnvironment.getSessionStore()
            // Two separate argument arrays are used, one for each dispatch call.
            val args = arrayOf<Any?>(store)
            val args1 = arrayOf<Any?>(store)
            // Order matters: this first dispatch sees the store before reset, and the second sees
            // it after. The store's identity hash code is passed as the fourth argument of both.
            SessionStore.dispatch(args1, -1312455656, 1312455660, System.identityHashCode(store))
            store.reset()
            SessionStore.dispatch(args, -460319142, 460319143, System.identityHashCode(store))
        }

        /**
         * 메세지 팝업 출력 (이미 출력된 경우 무시)
         */
        @JvmStatic
        fun showDialog(activity: Activity) {
            // Duplicate guard: only the first call opens a popup, and dismissing the dialog alone
            // does not clear the field.
            if (dialog == null) {
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                val info = AppEnvironment.getAppInfoStore().getAppInfo()
                val name = info?.displayName()
                // The title has spaces around the dash, unlike the other dialogs in this class.
                val builder1 = builder.setTitle("알림 - $name")
                val listener: DialogInterface.OnClickListener
                try {
                    var constructor: Any? = ReflectionCache.cache.get(2033741710)
                    if (constructor == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        constructor = (ReflectionCache.loadClass(
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(),
                            27 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            17 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getDeclaredConstructor()
                        ReflectionCache.cache.put(2033741710, constructor)
                    }
                    listener = (constructor as Constructor<*>).newInstance() as DialogInterface.OnClickListener
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val builder2 = builder1.setPositiveButton("확인", listener)
                // The shown dialog is kept, so later calls are ignored until the field is cleared.
                dialog = builder2.setMessage(
                    (AppBridge.dispatch(
                        arrayOf<Any?>(), 4314037, -4314034,
                        System.currentTimeMillis().toInt()
                    ) as Application).getString(R.string.dialog_message)
                ).show()
            }
        }

        @JvmStatic
        fun dismissDialog() {
            // Only posts an event and does not touch the dialog field, so
            // isCompatVectorFromResourcesEnabled must still be called before showDialog can open
            // another popup.
            EventDispatcher.post(AppEvent.DISMISS_DIALOG)
        }

        @JvmStatic
        fun isCompatVectorFromResourcesEnabled() {
            // Clearing the reference re-arms showDialog; nothing else in this class resets it.
            dialog = null
        }
    }
}
