/*
 * Shows information about one premium service in a web view, chosen either from a deep-link URI or
 * from a serialized "service" extra. bindContent resolves the service and the hide_banner flag,
 * closing with a toast on an invalid host. It then sets the title, the history button, an optional
 * banner and the web page, and tracks the screen entry. Back presses step back through web history
 * before closing. createIntent builds the extra-based launch that the no-URI path reads.
 */
package com.torlavia.stockplus.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.premium.ChartAnalysisService
import com.torlavia.stockplus.model.data.premium.FundamentalService
import com.torlavia.stockplus.model.data.premium.LeadInvestorService
import com.torlavia.stockplus.model.data.premium.PremiumService
import com.torlavia.stockplus.ui.premium.PremiumServiceHistoryActivity
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.util.hideKeyboard
import java.util.Locale
import o.ContextProvider as AppContextHolder
import o.LayoutBindingActivity as DataBindingActivity
import o.EventTracker
import databinding.ActivityPremiumServiceInformationBinding as PremiumServiceBinding
import shared.PremiumServiceEvent
import org.greenrobot.eventbus.EventBus

class PremiumServiceInformationActivity : DataBindingActivity() {

    override val layoutId: Int = R.layout.activity_premium_service_information

    /**
     * Both fields are set in bindContent; with no URI, hideBanner keeps false and the banner is
     * shown.
     */
    private var premiumService: PremiumService? = null
    private var hideBanner: Boolean = false

    override fun onLayoutReady() {}

    override fun bindContent(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val serviceBinding = binding as PremiumServiceBinding

        hideKeyboard(this, serviceBinding.titleView)

        try {
            // The lowercased host picks the service: serviceinfo and payment look at the last path
            // segment, where anything but chartanalysis or fundamental, even no segment, gives
            // LeadInvestorService. A null or unknown host throws into the catch below. For
            // example, host payment with path /fundamental gives FundamentalService.
            intent.data?.also { uri ->
                premiumService = when (uri.host?.lowercase(Locale.getDefault()) ?: throw IllegalArgumentException("invalid host : ${uri.host}")) {
                    "serviceinfo", "payment" -> {
                        when (uri.lastPathSegment?.lowercase(Locale.getDefault())) {
                            "chartanalysis" -> ChartAnalysisService
                            "fundamental" -> FundamentalService
                            else -> LeadInvestorService
                        }
                    }
                    "leadinvestorinformation" -> LeadInvestorService
                    "fundamentalinformation" -> FundamentalService
                    else -> throw IllegalArgumentException("invalid host : ${uri.host}")
                }

                // toBoolean is true only for the text true in any letter case, so any other value
                // or a missing parameter keeps the banner.
                hideBanner = uri.getQueryParameter("hide_banner")?.toBoolean() ?: false
            } ?: run {
                // Reads the extra that createIntent puts under the same key.
                premiumService = intent.getSerializableExtra("service") as PremiumService
            }
        } catch (e: IllegalArgumentException) {
            Toast.makeText(this, R.string.invalid_access, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // The title falls back to no text when the context holder yields null.
        premiumService?.also { service ->
            serviceBinding.titleView.text =
                AppContextHolder.consume()?.getString(R.string.premium_service_usage_info, service.title) ?: ""
            serviceBinding.infoButton.setOnClickListener {
                startActivity(PremiumServiceHistoryActivity.createIntent(this))

                EventTracker.track("서비스안내", "이용내역_버튼클릭", null, service.title)
            }

            // Only the URI path can set hideBanner, so intent-based launches always show the
            // banner.
            if (!hideBanner) {
                StockPlusBannerHelper.showBanner(this, service.bannerId, serviceBinding.bannerContainer)
            }

            serviceBinding.webViewLayout.lifecycleOwner = this
            serviceBinding.webViewLayout.webViewHolder.webView.loadUrl(service.getUrl(this))

            EventTracker.track("서비스안내", "화면진입", null, service.title)

            // Posted once per successful bind, after tracking, to any EventBus subscribers.
            EventBus.getDefault().post(PremiumServiceEvent())
        }
    }

    /**
     * Goes back through the web view's history while it has any, so the activity itself closes
     * only from the first loaded page.
     */
    override fun onBackPressed() {
        val serviceBinding = binding as PremiumServiceBinding
        val webView = serviceBinding.webViewLayout.webViewHolder.webView

        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /** The usage history button's click for [service], as [o.PremiumServiceClickListener] hands it on. */
        @JvmStatic
        fun onPremiumServiceClick(activity: PremiumServiceInformationActivity, service: PremiumService) {
            activity.startActivity(PremiumServiceHistoryActivity.createIntent(activity))
            EventTracker.track("서비스안내", "이용내역_버튼클릭", null, service.title)
        }

        /**
         * Builds the launch handled by bindContent's no-URI branch, passing the service under the
         * "service" extra.
         */
        @JvmStatic
        fun createIntent(context: Context, service: PremiumService): Intent {
            return Intent(context, PremiumServiceInformationActivity::class.java).apply {
                putExtra("service", service)
            }
        }
    }
}
