package com.torlavia.stockplus.ui.detail.info.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import binding.DialogDetailServiceInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.premium.FundamentalService
import com.torlavia.stockplus.model.data.premium.LeadInvestorService
import com.torlavia.stockplus.model.data.premium.PremiumService
import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity

/**
 * The sheet a stock detail shows for a premium service the user has not subscribed to: the
 * service's title, a button that opens its information screen, and a close button.
 */
class DetailServiceInfoDialogFragment : BottomSheetDialogFragment() {

    /** The premium services the stock detail offers. */
    enum class ServiceType(val service: PremiumService) {
        FUNDAMENTAL(FundamentalService),
        LEAD_INVESTOR(LeadInvestorService),
    }

    private val serviceType: ServiceType
        get() = ServiceType.entries.getOrNull(requireArguments().getInt(KEY_SERVICE_TYPE, -1)) ?: ServiceType.LEAD_INVESTOR

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogDetailServiceInfoBinding.inflate(inflater, container, false)
        val root = binding.root as ViewGroup
        val context = requireContext()
        val padding = (20 * resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding, padding, padding)
        root.addView(TextView(context).apply {
            text = getString(R.string.premium_service_info, serviceType.service.title)
        })
        root.addView(TextView(context).apply {
            text = getString(R.string.view_service_information)
            setPadding(0, padding, 0, 0)
            setOnClickListener(app.DetailServiceInfoClickListener(this@DetailServiceInfoDialogFragment))
        })
        root.addView(TextView(context).apply {
            text = getString(android.R.string.cancel)
            setPadding(0, padding, 0, 0)
            setOnClickListener(o.DetailServiceInfoClickListener(this@DetailServiceInfoDialogFragment))
        })
        return root
    }

    companion object {
        private const val KEY_SERVICE_TYPE = "service_type"

        @JvmStatic
        fun newInstance(serviceType: ServiceType): DetailServiceInfoDialogFragment =
            DetailServiceInfoDialogFragment().apply {
                arguments = bundleOf(KEY_SERVICE_TYPE to serviceType.ordinal)
            }

        /** The information button: opens the service's information screen and closes the sheet. */
        @JvmStatic
        fun onViewClicked(fragment: DetailServiceInfoDialogFragment) {
            val context = fragment.context ?: return
            context.startActivity(PremiumServiceInformationActivity.createIntent(context, fragment.serviceType.service))
            fragment.dismiss()
        }

        /** The close button. */
        @JvmStatic
        fun dismiss(fragment: DetailServiceInfoDialogFragment) {
            fragment.dismiss()
        }
    }
}
