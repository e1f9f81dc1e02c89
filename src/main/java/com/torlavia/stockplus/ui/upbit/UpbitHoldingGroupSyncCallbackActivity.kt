/*
 * Links an account from an auth code passed in the launching intent, using the injected sync
 * manager. If linking succeeds the activity closes at once. If it fails, a one-button dialog
 * explains the failure, and both its button and a cancel close the dialog and then the activity.
 */
package com.torlavia.stockplus.ui.upbit

import android.os.Bundle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager
import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.ContextProvider as AppResourcesProvider
import o.BaseActivity

@AndroidEntryPoint
class UpbitHoldingGroupSyncCallbackActivity : BaseActivity() {
    @Inject
    lateinit var upbitHoldingAccountSyncManager: UpbitHoldingAccountSyncManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The code is null when the intent or its extra is missing; it is passed on unchanged, and
        // the manager's result alone picks the branch.
        val code = intent?.getStringExtra("authCode")

        if (upbitHoldingAccountSyncManager.linkUpbitAccount(code)) {
            finish()
        } else {
            // If the resource provider gives nothing, the title and text fall back to empty
            // strings.
            OneButtonDialogFragment.newInstance(
                AppResourcesProvider.get()?.getString(R.string.failed_link_title)
                    ?: "",
                AppResourcesProvider.get()?.getString(R.string.failed_link_desc)
                    ?: ""
            ).apply {
                buttonCallback = { dialogFragment ->
                    dialogFragment.dismiss()
                    finish()
                    true
                }
                cancelCallback = {
                    it.dismiss()
                    finish()
                }
            }.show(supportFragmentManager, "failed_link")
        }
    }
}
