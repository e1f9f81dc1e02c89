/*
 * Shows the point screen and opens the point info screen from three routes: the info button, the
 * static handleClick, and the launching intent. All three routes go through openInfoTab, which
 * starts PointInfoActivity. bindContent logs screen entry. handleIntent reads a deep-link URI
 * first and falls back to the "selected_tab" extra only when the intent carries no data. A
 * "history" value opens nothing on either path.
 */
package com.torlavia.stockplus.view.activity.point

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.point.PointInfoActivity
import com.torlavia.stockplus.util.applyWindowInsets
import databinding.ActivityPointBinding
import o.Analytics
import o.LayoutBindingActivity as BaseDataBindingActivity

class PointActivity : BaseDataBindingActivity() {

    override val layoutId: Int = R.layout.activity_point

    override fun bindContent(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast lets the rest of the method use the generated fields, and throws if the binding
        // inflated from layoutId is of another type.
        binding as ActivityPointBinding

        applyWindowInsets(binding.titleLayout)

        binding.infoBtn.setOnClickListener {
            openInfoTab()
            Analytics.logEvent("포인트", "포인트 안내 클릭")
        }

        Analytics.logEvent("포인트", "화면진입")
    }

    override fun handleIntent() {
        // The data URI takes precedence, so the "selected_tab" extra is read only when intent.data
        // is null.
        intent.data?.let { uri ->

            val selectedTab = uri.getQueryParameter("selectedTab")

            // The path is checked before selectedTab, so a URI with path "/info" and
            // selectedTab=history still opens the info screen.
            if (uri.path == "/info") {
                openInfoTab()
            } else if (selectedTab == "history") {}
        } ?: run {
            when (intent.getStringExtra("selected_tab")) {
                "history" -> {
                    // No action for the history tab.
                }
                "info" -> {
                    openInfoTab()
                }
            }
        }
    }

    companion object {
        /** The info button's click, as [o.PointActivityClickListener] hands it on. */
        @JvmStatic
        fun handleClick(activity: PointActivity) {
            activity.openInfoTab()
            Analytics.logEvent("포인트", "포인트 안내 클릭")
        }


        fun createIntent(context: Context): Intent {
            return Intent(context, PointActivity::class.java)
        }

        /**
         * The extension is private to the companion, yet both bindContent and handleClick can
         * reach it.
         */
        private fun PointActivity.openInfoTab() {
            startActivity(PointInfoActivity.createIntent(this))
        }
    }
}
