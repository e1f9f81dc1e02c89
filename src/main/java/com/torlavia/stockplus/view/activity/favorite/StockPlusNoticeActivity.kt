/*
 * Shows one notice from the launching intent in a web view with a check box row, and tells the
 * repository to dismiss the notice on every close. finishAndSync first marks the notice read if
 * the box is ticked. onBindingReady must set notice before the lazy fields are read, or they stay
 * fixed at 0 or "".
 */
package com.torlavia.stockplus.view.activity.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.notice.Notice
import javax.inject.Inject
import o.NoticeRepository
import app.WebPageLoader as PageLoader
import databinding.ActivityStockplusNoticeBinding as StockplusNoticeBinding
import o.ToggleClickListener
import o.WebViewHelper as WebViewBridge
import app.WebViewNavigator

class StockPlusNoticeActivity : app.BaseBindingActivity<StockplusNoticeBinding>() {

    override val layoutResId: Int = R.layout.activity_stockplus_notice
    private var notice: Notice? = null

    // Read lazily, the notice is only known once onBind has run
    private val noticeId: Long by lazy { notice?.id ?: 0L }
    private val url: String by lazy { notice?.url ?: "" }
    private val frequencyText: String by lazy { notice?.frequencyText ?: "" }
    /**
     * This is only ever false here, so the check box always opens unchecked.
     */
    private var isChecked = false

    // State of the check box at the moment the notice is closed
    private val isConfirmChecked: Boolean by lazy { binding.checkBox.isChecked }

    override fun setupObservers() {
    }

    override fun onBindingReady(binding: StockplusNoticeBinding, savedInstanceState: Bundle?) {
        // If the extra is missing, the screen closes at once, and finish still calls
        // dismissNotice.
        notice = intent.getParcelableExtra<Notice>("notice_item") ?: run {
            finish()
            return
        }

        binding.apply {
            checkBox.text = frequencyText
            checkBox.isChecked = isChecked
            checkBoxContainer.setOnClickListener(ToggleClickListener(this@StockPlusNoticeActivity))

            WebViewBridge.bindToActivity(webView, this@StockPlusNoticeActivity)

            // Reading url and noticeId here is their first access, so it must come after notice is
            // assigned above.
            PageLoader.loadPage(
                this@StockPlusNoticeActivity,
                webView,
                url,
                noticeId,
                "fullscreen"
            )
        }
    }

    override fun finish() {
        // This runs on every close, including the missing-extra exit and the close from
        // finishAndSync.
        super.finish()
        noticeRepository.dismissNotice()
    }

    companion object {

        /** A click on the check box row flips the check box. */
        @JvmStatic
        fun toggleCheck(activity: StockPlusNoticeActivity) {
            activity.binding.checkBox.toggle()
        }

        @JvmStatic
        fun finishAndSync(activity: StockPlusNoticeActivity) {
            // The first read fixes the lazy value to the box's state at this moment.
            if (activity.isConfirmChecked) {
                // The non-null assertion relies on onBindingReady having set notice.
                activity.noticeRepository.markAsRead(activity.notice!!.id)
            }
            activity.finish()
        }

        fun createIntent(
            context: Context,
            notice: Notice
        ) = Intent(context, StockPlusNoticeActivity::class.java).apply {
            // The key must match the one read in onBindingReady.
            putExtra("notice_item", notice)
        }
    }

    @Inject
    lateinit var noticeRepository: NoticeRepository
}
