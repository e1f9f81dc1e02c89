/*
 * Turns raw request callbacks into typed outcomes for subclasses. onResponse casts the payload to
 * ApiResponse and asks handleStatus whether the status code is consumed, and only unconsumed
 * responses reach onSuccess. onResponse and onFinish then make the same static reflective call,
 * sharing one MethodCache slot. Session codes also trigger a reflective call on the current
 * session, and the companion builds one shared instance when the class is initialised.
 */
package common

import o.ResultCallback as ResultListener
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlin.jvm.internal.DefaultConstructorMarker
import o.MethodCache

/**
 * @param <T> 결과 리스너가 받는 데이터 유형
 */
abstract class BaseRequestListener<T>(
    @JvmField protected var resultListener: ResultListener<T>,
) : RequestListener {

    /**
     * A payload that is not an ApiResponse fails the cast with ClassCastException before any
     * status handling. If handleStatus throws, neither onSuccess nor the trailing call runs.
     */
    override fun onResponse(obj: Any?) {
        val compact = obj as ApiResponse
        val uncaughtExceptionHandler = compact.status

        val handled: Boolean = handleStatus(uncaughtExceptionHandler)
        if (!handled) {
            this.onSuccess(compact)
        }
        // 숨겨진 메서드를 찾아 캐시한 뒤 호출합니다.
        try {
            // The key 1708068130 is shared with onFinish, so whichever runs first stores the
            // Method and the other reuses it. The invoke passes a null receiver, so the method
            // must be static.
            var method = MethodCache.methods[1708068130]
            if (method == null) {
                method = (MethodCache.loadClass(
                    (Color.alpha(0) + 50161).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 27,
                    227 - TextUtils.lastIndexOf("", '0', 0),
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                MethodCache.methods[1708068130] = method
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            // Rethrowing the cause lets callers see what the invoked method threw instead of the
            // reflective wrapper. A throwable with no cause is rethrown as it is.
            throw e.cause ?: e
        }
    }

    /**
     * This makes the same static call as the end of onResponse, with no status check.
     */
    override fun onFinish() {
        try {
            var method = MethodCache.methods[1708068130]
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (MethodCache.loadClass(
                    (50162 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 27,
                    Color.red(0) + 228,
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                MethodCache.methods[1708068130] = method
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    protected abstract fun onSuccess(callback: ApiResponse)
    /**
     * For example, code 2 fetches the current session, invokes the cached method on it and returns
     * true, so onResponse skips onSuccess. Code 8000 returns false, so that response still reaches
     * onSuccess.
     */
    override fun handleStatus(environment: ResponseStatus): Boolean {
        val errorCode: Int = environment.code
        // 1, 2는 세션을 처리한 뒤 true, 9999는 true, 8000과 그 밖의 코드는 false를 반환합니다.
        if (errorCode != 1 && errorCode != 2) {
            if (errorCode != 8000 && errorCode != 9999) {
                return false
            }
            return environment.code == 9999
        }
        // The session is the receiver, so the cached method is an instance method. If it throws,
        // its cause propagates and nothing is returned.
        val session: Any? = SessionHolder.currentSession()
        try {
            var method = MethodCache.methods[-1873932941]
            if (method == null) {
                val c = ((ViewConfiguration.getTouchSlop() shr 8) + 61978).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (MethodCache.loadClass(
                    c,
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 37,
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 569,
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                MethodCache.methods[-1873932941] = method
            }
            (method as Method).invoke(session)
            return true
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * These three flags all report false. As overrides they stay open, so a subclass can change
     * any of them.
     */
    override fun isCacheable(): Boolean {
        return false
    }

    override fun shouldRetry(): Boolean {
        return false
    }

    override fun isSilent(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sharedInstance: Any

        const val DEFAULT_CODE: kotlin.Int = 8

        init {
            // 숨겨진 클래스의 생성자를 찾아 캐시한 뒤 인스턴스를 만듭니다.
            sharedInstance = try {
                // This runs once, while the class is initialised, so an exception here aborts that
                // initialisation.
                var constructor = ConstructorCache.constructors[1573382502]
                if (constructor == null) {
                    val i = 35 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val i1 = 187 - TextUtils.indexOf("", '0')
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    // The single null passed to newInstance fills the DefaultConstructorMarker
                    // parameter, the only one this constructor declares.
                    constructor = (ConstructorCache.loadClass(
                        i,
                        i1,
                        (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                    ) as Class<*>).getDeclaredConstructor(DefaultConstructorMarker::class.java)
                    ConstructorCache.constructors[1573382502] = constructor
                }
                (constructor as Constructor<*>).newInstance(*arrayOf<Any?>(null))
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
