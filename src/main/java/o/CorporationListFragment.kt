package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.info.company.investment.ExpandItemMapper
import com.torlavia.stockplus.ui.detail.info.company.investment.InvestmentCompanyDetailListItem
import com.torlavia.stockplus.ui.detail.info.company.investment.InvestmentCompanyDetailViewModel
import kotlinx.coroutines.launch

/**
 * One page of the investment company screen: the companies the stock invests in, or with
 * [KEY_IS_INVESTED] the companies that invest in it. Both pages read the screen's one view model;
 * the header switches the rows between share ratio and share count.
 */
class CorporationListFragment : Fragment() {

    private val viewModel: InvestmentCompanyDetailViewModel by activityViewModels()

    private val isInvested: Boolean get() = arguments?.getBoolean(KEY_IS_INVESTED) ?: false

    /** The rows show the share ratio (true) or the share count; the first view shows the ratio. */
    private var showsRatio = true

    private var items: List<InvestmentCompanyDetailListItem> = emptyList()

    private val adapter = InvestmentCompanyDetailAdapter { isChecked ->
        showsRatio = isChecked
        submit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_investment_company_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                    items = if (isInvested) state.investorList else state.investeeList
                    submit()
                }
            }
        }
    }

    private fun submit() {
        adapter.submitList(items.map(ExpandItemMapper(showsRatio)))
    }

    companion object {
        private const val KEY_IS_INVESTED = "isInvested"

        fun newInstance(isInvested: Boolean): CorporationListFragment =
            CorporationListFragment().apply { arguments = bundleOf(KEY_IS_INVESTED to isInvested) }
    }
}
