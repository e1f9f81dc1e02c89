/*
 * Routes a tapped contact entry on the call center screen to its action. Each handled type first
 * logs a click event through the activity's tracker, then starts a screen or a coroutine on that
 * activity. The class is itself a function of ContactType, so it can serve as the click callback.
 */
package com.torlavia.stockplus.ui.cs

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.notice.NoticeListActivity
import common.SplusApp
import common.ToastUtil
import kotlinx.coroutines.launch

/**
 * 항목 클릭 시 처리한다.
 */
internal class ContactTypeClickHandler(
    private val activity: CallCenterActivity
) : (ContactType) -> Unit {
    /**
     * Lets the handler be passed directly wherever a (ContactType) -> Unit callback is expected.
     */
    override fun invoke(type: ContactType) {
        handleItemClick(type)
    }

    /**
     * 항목별 클릭 기능을 처리한다.
     */
    fun handleItemClick(type: ContactType) {
        when (type) {
            ContactType.CALL -> {
                activity.amplitudeTracker.info("고객센터_클릭", "", label = "")

                // Starting the view intent can throw, for example when no app can handle it; the
                // catch shows a toast instead of crashing.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("")))
                } catch (exception: Exception) {
                    // The app context is nullable, so a null context falls back to the default
                    // after the elvis operator instead of throwing.
                    val message = SplusApp.context?.getString(
                        R.string.error_message_telephone_link,
                        "",
                        ""
                    ) ?: ""

                    ToastUtil.showMessage(message)
                }
            }
            ContactType.NOTICE -> {
                activity.amplitudeTracker.info("고객센터_클릭", "", label = "")
                activity.startActivity(Intent(activity, NoticeListActivity::class.java))
            }
            ContactType.FAQ -> {
                activity.amplitudeTracker.info("고객센터_클릭", "", label = "")
                // The FAQ action runs in the activity's lifecycleScope, so it is cancelled when
                // the activity is destroyed.
                activity.lifecycleScope.launch(block = contactLaunchBlock(activity))
            }
            ContactType.ONE_TO_ONE -> {
                activity.amplitudeTracker.info("고객센터_클릭", "", label = "")
                // Wraps the intent from newIntent in a new Intent before starting it.
                activity.startActivity(Intent(ZendeskRequestListActivity.newIntent(activity)))
            }
            else -> { /* 다른 항목은 여기서 처리하지 않는다. */ }
        }
    }
}
