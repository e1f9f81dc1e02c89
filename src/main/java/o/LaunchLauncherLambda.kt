/*
 * Wraps an activity launch as a no-argument function. When invoked, it starts a coroutine in the
 * given scope and passes the launcher and context to ActivityLaunchHelper.launchActivity, updating
 * two file-level counters around the call.
 */
package o

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All instances share both counters. opCounter stays even and lastOpCounter stays odd, because
 * each write adds an odd number to the other counter, then takes modulo 128.
 */
private var opCounter = 0
private var lastOpCounter = 1

class LaunchLauncherLambda(private val scope: CoroutineScope, private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, private val context: Context) : () -> Unit {
    override operator fun invoke() {
        scope.launch {
            val _safeGuard2 = lastOpCounter + 83
            opCounter = _safeGuard2 % 128
            // lastOpCounter is odd, so this sum is even and nothing is thrown. On the first run,
            // 1+83=84.
            if (_safeGuard2 % 2 != 0) {
                throw NullPointerException()
            }
            val _safeGuard1 = opCounter + 121
            lastOpCounter = _safeGuard1 % 128
            if (_safeGuard1 % 2 == 0) {
                throw NullPointerException()
            }
            // This runs inside the coroutine, so it can happen after invoke has returned.
            ActivityLaunchHelper.launchActivity(launcher, context)
            val _safeGuard0 = opCounter + 57
            lastOpCounter = _safeGuard0 % 128
            if (_safeGuard0 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

}
