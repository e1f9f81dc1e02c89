/*
 * Shows a password screen in one of three modes, chosen by an int extra that createIntent stores
 * and onBindingReady reads. The mode picks the toolbar title and which PasswordViewHelper flow
 * drives the bound password view; all three flows share one callback. The activity's result starts
 * as RESULT_CANCELED and becomes RESULT_OK only when that callback reports a confirmed password.
 * Success also emits false on the injected lock manager's unlock relay before the screen closes.
 */
package com.torlavia.stockplus.view.activity.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setGradientForGradientText
import com.torlavia.stockplus.util.favorite.PasswordViewHelper
import support.PasswordViewBinding
import databinding.ActivityHoldStockPasswordChangeBinding
import shared.BaseBindingActivity
import common.Injected as Inject
import common.PasswordLockManager

class HoldStockPasswordChangeActivity : o.HiltSharedBindingActivity() {

    @Inject
    lateinit var passwordLockManager: PasswordLockManager

    override fun onPostBinding() {

    }

    override fun onBindingReady(dataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        with(dataBinding as ActivityHoldStockPasswordChangeBinding) {
            // A missing extra falls back to -1, so it fails the check below just like an explicit
            // negative code; for example, createIntent(ctx, 2) reaches the confirm branch.
            val passwordState = intent.getIntExtra("password_state", -1)
            if (passwordState < 0) throw IllegalStateException("Intent must have password state code(key = password_state).")
            // The helper drives this included subview, found by id under the activity's root, not
            // the whole activity layout.
            val statePasswordView = PasswordViewBinding.bind(root.findViewById(R.id.state_password_view))
            val callback = object : PasswordViewHelper.Callback {
                override fun onPasswordConfirmed() {
                    // The relay is signalled before RESULT_OK is set and the activity finishes, so
                    // a confirmed password is reported both ways.
                    passwordLockManager.unlockEventRelay.tryEmit(false)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            // 0: set a new password, 1: change it, anything else: confirm it
            when (passwordState) {
                0 -> {
                    setToolbarTitle("비밀번호 설정")
                    PasswordViewHelper.newCreate(statePasswordView, callback)
                }
                1 -> {
                    setToolbarTitle("비밀번호 변경")
                    PasswordViewHelper.newInputChange(statePasswordView, callback)
                }
                else -> {
                    setToolbarTitle("비밀번호 확인")
                    PasswordViewHelper.newInput(statePasswordView, callback)
                }
            }

            // The gradient is applied after the branch above has set the title text.
            setGradientForGradientText(R.id.toolbar_title_only_title_textview)

            // This default is set last, so backing out without confirming returns RESULT_CANCELED;
            // the callback's later RESULT_OK overrides it.
            setResult(Activity.RESULT_CANCELED)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hold_stock_password_change
    }

    companion object {

        /**
         * passwordState should be 0, 1 or another non-negative value; a negative value makes
         * onBindingReady throw.
         */
        fun createIntent(context: Context, passwordState: Int): Intent {
            return Intent(context, HoldStockPasswordChangeActivity::class.java).apply {
                // This key must match the one read in onBindingReady.
                putExtra("password_state", passwordState)
            }
        }

        const val PASSWORD_LENGTH = 8

    }

}
