/*
 * Asks the user to confirm logout in a popup shown on create. Cancel only closes the activity.
 * Confirm clears the session, logs out through kakaoUserManager, then closes.
 */
package com.torlavia.stockplus.view.activity.setting

import android.os.Bundle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import app.BaseActivity
import common.Injected as Inject
import common.KakaoUserManager
import shared.SessionManager

class LogoutActivity : o.HiltAppBaseActivity() {

    @Inject
    lateinit var kakaoUserManager: KakaoUserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dialog = CommonPopupDialogFragment.newInstance(
            getString(R.string.alarm),
            getString(R.string.logout_content_message),
            getString(R.string.cancel),
            getString(R.string.confirm)
        ).apply {
            // Both callbacks end in finish, so the activity closes whichever button is pressed.
            setOnCancelCallback { finish() }
            setOnConfirmCallback {
                SessionManager.clearSession()
                kakaoUserManager.logout(this@LogoutActivity, true)
                finish()
            }
        }

        dialog.show(supportFragmentManager, "logout")
    }
}
