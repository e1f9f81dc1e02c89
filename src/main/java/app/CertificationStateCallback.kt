/*
 * Turns certification manager state changes into view model updates. Every state except
 * IN_PROGRESS first runs a cached reflective static call. COMPLETED then starts a token job for
 * the current account's user key in the view model's scope, and passes the manager and the screen
 * state to two hidden calls. FAILED copies a non-null message into the view model's error message.
 */
package app

import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch

/**
 * 인증 상태 변경을 CertificationViewModel 에 반영
 */
internal class CertificationStateCallback(private val viewModel: CertificationViewModel) :
    CertificationManager.Listener {
    override fun onStateChanged(state: CertificationManager.State, message: String?) {
        // The reflective call runs before the when below, so if it throws, the state is not
        // handled at all.
        if (state != CertificationManager.State.IN_PROGRESS) {
            try {
                var method = RuntimeClassLoader.methodCache.get(1708068130)
                // The Method is resolved once and cached under a fixed key, so later state changes
                // skip the class lookup.
                if (method == null) {
                    method = (RuntimeClassLoader.resolveClass(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 50161).toChar(),
                        26 - TextUtils.indexOf("", '0'),
                        227 - Process.getGidForName("")
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                    RuntimeClassLoader.methodCache.put(1708068130, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in an InvocationTargetException;
                // rethrowing the cause surfaces the original error, or the throwable itself when
                // it has no cause.
                throw e.cause ?: e
            }
        }

        when (state) {
            CertificationManager.State.COMPLETED -> {
                val account = ServiceLocator.userSessionStore().currentAccount()
                // With no account or no user key the job is skipped, but the two calls below still
                // run.
                if (account != null) {
                    val token = account.userKey()
                    if (token != null) {
                        viewModel.viewModelScope.launch {
                            DecryptTokenJob(viewModel, token).run()
                        }
                    }
                }

                val manager = viewModel.certificationManager
                CertificationManager.invokeHiddenCall(
                    arrayOf<Any?>(manager),
                    -141283589, 141283599,
                    System.identityHashCode(manager)
                )
                val screenState = viewModel.screenState()
                DialogController.invokeCall(
                    arrayOf<Any?>(screenState),
                    -878216885, 878216885,
                    System.identityHashCode(screenState)
                )
            }
            CertificationManager.State.FAILED -> {
                if (message != null) {
                    viewModel.errorMessage().value = message
                }
            }
            else -> {}
        }
    }
}
