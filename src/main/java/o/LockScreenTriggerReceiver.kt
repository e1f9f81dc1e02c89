/*
 * Broadcast receiver that opens LockScreenActivity when the reason extra is lock, homekey or
 * assist, and then shows a toast saying to swipe right to unlock. The launch goes through an
 * immutable PendingIntent. On Android 14 and later, that PendingIntent also carries options that
 * allow a background activity start.
 */
package o

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity

class LockScreenTriggerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val reason = intent.getStringExtra("reason")
        // Any other reason, or a missing extra, returns here without launching anything or showing
        // the toast.
        when (reason) {
            "lock" -> {}
            "homekey" -> {}
            "assist" -> {}
            else -> return
        }

        // From here on, intent names the new launch intent and shadows the received broadcast.
        val intent = Intent(context, LockScreenActivity::class.java)
        intent.apply {
            // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TOP
            // with SINGLE_TOP reuses a running instance instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }

        val pending = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE,
            // Android 14 부터 생긴 BAL 정책 관련 사항.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ActivityOptions.makeBasic()
                    .setPendingIntentBackgroundActivityStartMode(
                        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                    ).toBundle()
            else null
        )
        // A cancelled PendingIntent is only logged, and the toast below is still shown.
        try {
            pending.send()
        } catch (e: PendingIntent.CanceledException) {
            StockPlusLog.error(e)
        }

        Toast.makeText(context, R.string.swipe_right_to_unlock, Toast.LENGTH_LONG).show()
    }
}
