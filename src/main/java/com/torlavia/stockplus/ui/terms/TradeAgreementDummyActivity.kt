/*
 * Shows the trading-module user agreement as soon as the binding is ready, then returns the user's
 * choice to the caller and closes. Acceptance sets RESULT_OK. Any other answer sets
 * RESULT_CANCELED and sends a cancel notification. The lateinit manager must be injected before
 * onBindingReady runs.
 */
package com.torlavia.stockplus.ui.terms

import android.app.Activity
import android.os.Bundle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.agreement.UserAgreementService
import javax.inject.Inject
import databinding.ActivityOrderIdentifierAgreementBinding
import shared.AgreementCancelNotifier
import common.BaseActivity
import o.UserAgreementManager

class TradeAgreementDummyActivity : o.HiltCommonBaseActivity<ActivityOrderIdentifierAgreementBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_order_identifier_agreement

    override fun beforeSetContentView() {
    }

    @Inject
    lateinit var agreementManager: UserAgreementManager

    override fun onBindingReady(binding: ActivityOrderIdentifierAgreementBinding, savedInstanceState: Bundle?) {
        agreementManager.showAgreement(supportFragmentManager, UserAgreementService.Trading, "거래모듈") { agree ->
            if (agree == true) {
                setResult(Activity.RESULT_OK)
            } else {
                setResult(Activity.RESULT_CANCELED)
                AgreementCancelNotifier.notifyCanceled()
            }
            finish()
        }
    }

    companion object
}
