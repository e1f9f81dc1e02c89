/*
 * Runs on each resume to check whether power-saving mode is on, and finishes at once if it is not.
 * When it is on, it reads the background-data restriction status the first time. Statuses 1 and 2
 * go straight to the battery-optimization request. Status 3 shows a two-button dialog that leads
 * to the system's background-data settings for this package. The flags dialogShown and
 * optimizationRequested keep later resumes from repeating either step before the activity
 * finishes.
 */
package o

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import androidx.core.net.ConnectivityManagerCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.AndroidUtilsKt.requestIgnoreBatteryOptimization
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment
import databinding.ActivityRestrictInfoBinding as RecordInfoOverlay

public class RestrictModeActivity : BaseBindingActivity<RecordInfoOverlay>() {
    private var dialogShown = false

    private var optimizationRequested = false

    private val powerManager: PowerManager by lazy {
        // The string "power" is the platform's power service key, so the cast yields the
        // PowerManager.
        getSystemService("power") as PowerManager
    }

    private val connectivityManager: ConnectivityManager by lazy {
        getSystemService("connectivity") as ConnectivityManager
    }

    /**
     * This is the default dialog message; it is replaced only when the launching intent carries a
     * string under key_for_message.
     */
    private var restrictMessage: String = "현재 절전모드가 설정되어 있습니다. 정상적인 위젯 사용을 위해 백그라운드 데이터 사용 허용 설정을 켜주시기 바랍니다."

    public override fun getLayoutId(): Int = R.layout.activity_restrict_info

    public override fun onBindingCreated(binding: RecordInfoOverlay, savedInstanceState: Bundle?) {
        val intent = getIntent()
        val msg = getMessageExtra(intent)
        // A missing extra leaves the default message in place.
        if((msg != null)) {
            this.restrictMessage = msg
        }
    }

    public override fun onResume() {
        super.onResume()

        val isPowerSaveMode: Boolean = powerManager.isPowerSaveMode()
        if(isPowerSaveMode) {
            // After the user returns from settings, the next resume skips this block. With
            // optimizationRequested still false, it falls through to the request at 196.
            if(!dialogShown) {
                val restrictBackgroundStatus = ConnectivityManagerCompat.getRestrictBackgroundStatus(connectivityManager)
                // 1: restriction disabled, 2: app whitelisted, 3: restriction enabled
                when(restrictBackgroundStatus) {
                    1, 2 -> {
                        dialogShown = true
                        requestIgnoreOptimization()
                    }
                    3 -> {
                        dialogShown = true
                        val title = "설정 변경 요청 안내"
                        val restrictMessage = this.restrictMessage
                        val negativeText = "취소"
                        val positiveText = "설정 변경하기"
                        val fragment = TwoButtonDialogFragment.newInstance(title, restrictMessage, negativeText, positiveText, false)
                        // The left button dismisses the dialog first and then starts the
                        // optimization request.
                        fragment.leftButtonCallback = {
                            fragment.dismiss()
                            requestIgnoreOptimization()
                            false
                        }
                        // The right button opens this package's background-data restriction
                        // settings from the fragment and then dismisses it.
                        fragment.rightButtonCallback = {
                            val intent = Intent("android.settings.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS")
                            val packageName = getPackageName()
                            intent.setData(Uri.parse((("package:" + packageName))))
                            fragment.startActivity(intent)
                            fragment.dismiss()
                            false
                        }
                        // Cancelling runs the request before dismissing, which is the reverse of
                        // the left button's order.
                        fragment.cancelCallback = {
                            requestIgnoreOptimization()
                            fragment.dismiss()
                        }
                        fragment.show(getSupportFragmentManager(), "restrict_mode")
                        // Returning keeps the activity alive while the dialog is up. Without it,
                        // the finish at 198 would end the activity under the dialog.
                        return
                    }
                }
            }
            // For statuses 1 and 2, the request already ran and set the flag, so this check skips
            // a second request.
            if(!this.optimizationRequested) {
                requestIgnoreOptimization()
            }
            finish()
        } else {
            finish()
        }
    }

    /**
     * The flag is set before the check so that resumes never repeat the request. If the package is
     * not yet exempt, the helper is called and the activity stays open; otherwise it finishes
     * here.
     */
    private fun requestIgnoreOptimization() {
        this.optimizationRequested = true
        if(!powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
            requestIgnoreBatteryOptimization(this, false)
            return
        }
        finish()
    }

    public fun setupViews() {}

    public companion object {
        @JvmField
        public val RESTRICT_FLAG: Int = 8

        public fun getMessageExtra(intent: Intent): String? = intent.getStringExtra("key_for_message")
    }
}
