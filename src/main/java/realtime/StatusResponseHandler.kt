package realtime

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import app.ProtectedClasses
import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlin.jvm.internal.DefaultConstructorMarker
import shared.AppEvents
import app.AppResources
import common.ResponseCallback
import o.ResponseStatus
import app.NotificationHelper

/**
 * Callers get status handling for free: handlesErrors, showsProgress and isCancelable all return
 * true.
 */
abstract class StatusResponseHandler<T> : ResponseCallback {

    protected var resultType: ResultType<T>

    constructor(resultType: ResultType<T>) {
        this.resultType = resultType
    }

    /**
     * Returns true when the status code was acted on. Codes not listed, and 8001, return false.
     */
    override fun handleStatus(status: ResponseStatus): Boolean {
        var returnValue = false
        val topActivity = ActivityTracker.getCurrentActivity()
        when (status.code) {
            1 -> {
                val client = AppGlobals.client()
                unwrapped {
                    protectedMethod(-1873932941, 61978.toChar(), 38, 570, "BuiltInFictitiousFunctionClassFactory")
                        .invoke(client)
                }
                val credentials = AppState.credentials()
                unwrapped {
                    protectedMethod(1994467528, 0.toChar(), 38, 150, "UserApiClientshippingAddresses1", String::class.java)
                        .invoke(credentials, *arrayOf<Any?>(null))
                }
                // The client and credential calls run even when no activity can show the dialog,
                // and true is returned either way.
                if (topActivity != null && !topActivity.isFinishing) {
                    val builder = AlertDialog.Builder(topActivity, AppResources.Style.alertDialog)
                        .setTitle("알림-" + AppState.config().server()?.displayName())
                        .setMessage("인증유효시간이 만료되어 인증센터 홈으로 이동합니다.")
                    // The listener comes from a separate class, so the button's action is defined
                    // there and not in this handler.
                    val listener = unwrapped {
                        encryptedConstructor(2103838903, 25, 71, 0.toChar()).newInstance() as DialogInterface.OnClickListener
                    }
                    builder.setPositiveButton("확인", listener).show()
                }
                returnValue = true
            }
            2 -> {
                val client = AppGlobals.client()
                unwrapped {
                    protectedMethod(-1873932941, 61978.toChar(), 38, 570, "BuiltInFictitiousFunctionClassFactory")
                        .invoke(client)
                }
                val credentials = AppState.credentials()
                unwrapped {
                    protectedMethod(1994467528, 0.toChar(), 38, 150, "UserApiClientshippingAddresses1", String::class.java)
                        .invoke(credentials, *arrayOf<Any?>(null))
                }
                if (topActivity != null && !topActivity.isFinishing) {
                    val builder = AlertDialog.Builder(topActivity, AppResources.Style.alertDialog)
                        .setTitle("알림-" + AppState.config().server()?.displayName())
                        .setMessage("접속이 해제 되었습니다. 재 접속 하여 주십시요")
                    val listener = unwrapped {
                        encryptedConstructor(231610006, 22, 49, 0.toChar()).newInstance() as DialogInterface.OnClickListener
                    }
                    builder.setPositiveButton("확인", listener).show()
                }
                returnValue = true
            }
            7000 -> {
                Toast.makeText(
                    AppGlobals.application(
                        arrayOf<Any?>(),
                        4314037,
                        -4314034,
                        System.currentTimeMillis().toInt()
                    ) as Application,
                    status.message,
                    Toast.LENGTH_LONG
                ).show()
                returnValue = true
            }
            8000, 9999 -> {
                showStatusDialog(status, topActivity)
                returnValue = true
            }
            8001 -> {     // show notification
                if (status.message != null && status.message!!.isNotEmpty()) {
                    NotificationHelper.showNotification(
                        AppGlobals.application(
                            arrayOf<Any?>(),
                            4314037,
                            -4314034,
                            System.currentTimeMillis().toInt()
                        ) as Application,
                        status.code,
                        null, "알림", status.message
                    )
                }
                // Code 8001 only posts a notification and still reports false, so onResult treats
                // the status as unhandled.
                returnValue = false
            }
            8002, 9997 -> {
                // No screen opens if no activity is on top or it is finishing, yet the code is
                // still reported as handled.
                if (topActivity != null && !topActivity.isFinishing) {
                    topActivity.startActivity(Intent(topActivity, StatusActivity::class.java))
                }
                returnValue = true
            }
            9998 -> {     // log out, then show the message dialog
                // The logout event is posted before the dialog, so the dialog can show over the
                // screen the logout leads to.
                AppEvents.post(AppEvent.LOGOUT)
                showStatusDialog(status, topActivity)
                returnValue = true
            }
            else -> {
            }
        }

        return returnValue

    }

    private fun showStatusDialog(status: ResponseStatus, topActivity: Activity?) {
        // Code 8000 keeps the client as it is. 9999 and 9998 run the client call first and then
        // show the same dialog.
        if (status.code != 8000) {
            val client = AppGlobals.client()
            unwrapped {
                protectedMethod(-1873932941, 61978.toChar(), 38, 570, "BuiltInFictitiousFunctionClassFactory")
                    .invoke(client)
            }
        }
        // An empty or null message shows no dialog, but the client call above has already run.
        if (status.message != null && status.message!!.isNotEmpty() && topActivity != null && !topActivity.isFinishing) {
            AlertDialog.Builder(topActivity, AppResources.Style.alertDialog)
                .setTitle("알림-" + AppState.config().server()?.displayName())
                .setMessage(status.message)
                .setPositiveButton("확인", null)
                .show()
        }
    }

    /**
     * A failed request runs the same static call that onResponse makes after handling, then the
     * client call. The Runnable only runs if a live activity is on top to host it.
     */
    override fun onFailure() {
        unwrapped {
            protectedMethod(910132071, 50161.toChar(), 27, 228, "BuiltInFictitiousFunctionClassFactory")
                .invoke(null)
        }
        val client = AppGlobals.client()
        unwrapped {
            protectedMethod(249334862, 61978.toChar(), 38, 570, "isValidPerfMetric")
                .invoke(client)
        }
        val topActivity = ActivityTracker.getCurrentActivity()
        if (topActivity != null && !topActivity.isFinishing) {
            val runnable = unwrapped {
                encryptedConstructor(1320512221, 49, 0, 48822.toChar(), Activity::class.java)
                    .newInstance(topActivity) as Runnable
            }
            // runOnUiThread runs the Runnable at once if already on the UI thread, otherwise it
            // posts it.
            topActivity.runOnUiThread(runnable)
        }
    }

    override fun onResponse(result: Any) {
        // A result that is not a ServerResponse throws ClassCastException here, and nothing after
        // this line runs.
        result as ServerResponse
        val holder = statusHolder
        // The shared holder is given 0 before the status is handled, so handleStatus and onResult
        // never see a value left over from an earlier response.
        unwrapped {
            encryptedMethod(340794261, 63, 96, 64031.toChar(), "BuiltInFictitiousFunctionClassFactory", Int::class.javaPrimitiveType!!)
                .invoke(holder, 0)
        }
        // The status is handled first so onResult learns whether a dialog, toast or screen was
        // already shown. A null status throws here, before onResult runs.
        onResult(result, handleStatus(result.status!!))
        unwrapped {
            protectedMethod(910132071, 50161.toChar(), 27, 228, "BuiltInFictitiousFunctionClassFactory")
                .invoke(null)
        }

        // Show message from response
        if (result.notice?.message != null && result.notice!!.message!!.isNotEmpty()) {
            Toast.makeText(
                AppGlobals.application(
                    arrayOf<Any?>(),
                    4314037,
                    -4314034,
                    System.currentTimeMillis().toInt()
                ) as Application,
                result.notice!!.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    abstract fun onResult(response: ServerResponse, handled: Boolean)


    companion object {
        // Only updateUserWifiInfo writes this field.
        private var userWifiInfo: Int = 0

        @JvmField
        val statusHolder: Any = unwrapped {
            encryptedConstructor(1749710404, 63, 96, 64031.toChar(), DefaultConstructorMarker::class.java)
                .newInstance(*arrayOf<Any?>(null))
        }

        const val TYPE = 8

        @JvmStatic
        fun updateUserWifiInfo(userWifiInfoVal: Int) {
            userWifiInfo = userWifiInfoVal
        }

        @JvmStatic
        fun requestReset() {
            AppEvents.post(AppEvent.RESET)
        }

        @JvmStatic
        fun showDisconnectedDialog(activity: Activity) {
            AlertDialog.Builder(activity, AppResources.Style.alertDialog)
                .setTitle("알림 - " + AppState.config().server()?.displayName())
                .setMessage("접속이 되지 않습니다. 네트워크 연결을 확인해주십시요 013")
                .setPositiveButton("확인", null)
                .show()
        }

        @JvmStatic
        fun sendReset() {
            AppEvents.post(AppEvent.RESET)
        }

    }

    override fun handlesErrors(): Boolean = true

    override fun showsProgress(): Boolean = true

    override fun isCancelable(): Boolean = true

}

// Rethrows the cause of a failed reflective call, or the failure itself.
private inline fun <R> unwrapped(block: () -> R): R {
    try {
        return block()
    } catch (e: Throwable) {
        // Reflective calls wrap the real exception, so the cause is rethrown and callers see the
        // original failure. A throwable with no cause is rethrown as it is.
        throw e.cause ?: e
    }
}

// Looks up a method of a hidden class, caching it under the given key.
private fun encryptedMethod(key: Int, first: Int, second: Int, third: Char, name: String, vararg types: Class<*>): Method {
    var method = EncryptedClasses.cache.get(key)
    // The class is loaded and looked up only on a cache miss. Later calls with the same key reuse
    // the stored member, so one key must never be shared by two different lookups.
    if (method == null) {
        method = (EncryptedClasses.load(first, second, third) as Class<*>).getMethod(name, *types)
        EncryptedClasses.cache.put(key, method)
    }
    return method as Method
}

// Looks up a constructor of a hidden class, caching it under the given key.
private fun encryptedConstructor(key: Int, first: Int, second: Int, third: Char, vararg types: Class<*>): Constructor<*> {
    var constructor = EncryptedClasses.cache.get(key)
    if (constructor == null) {
        // getDeclaredConstructor also finds non-public constructors, unlike getMethod in the
        // lookups beside it, which only sees public members.
        constructor = (EncryptedClasses.load(first, second, third) as Class<*>).getDeclaredConstructor(*types)
        EncryptedClasses.cache.put(key, constructor)
    }
    return constructor as Constructor<*>
}

// Looks up a method of a hidden class, caching it under the given key.
private fun protectedMethod(key: Int, first: Char, second: Int, third: Int, name: String, vararg types: Class<*>): Method {
    var method = ProtectedClasses.cache.get(key)
    if (method == null) {
        method = (ProtectedClasses.load(first, second, third) as Class<*>).getMethod(name, *types)
        ProtectedClasses.cache.put(key, method)
    }
    return method as Method
}
