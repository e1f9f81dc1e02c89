package common

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager
import com.torlavia.stockplus.ui.main.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

object HoldingAccountSyncLauncher {
    @JvmStatic
    fun syncAndOpenMain(activity: AppCompatActivity, syncManager: UpbitHoldingAccountSyncManager) {
        activity.lifecycleScope.launch {
            // Any exception from the sync other than cancellation is treated like a null result, so
            // both reach the failure branch.
            val favoriteGroup = runCatching { syncManager.syncHolding(activity, isManual = true) }
                .onFailure { if (it is CancellationException) throw it }.getOrNull()
            if (favoriteGroup != null) {
                val intent = Intent(activity, MainActivity::class.java)
                // These flags reuse an existing MainActivity and clear activities above it instead
                // of stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
            } else {
                // The failed sync leaves its alarm (dialog or toast) pending; it is shown here.
                syncManager.showPendingAlarm(activity)
            }
        }
    }
}
