/*
 * Shows the simulated investment status list in a RecyclerView. A progress bar tracks the view
 * model's refresh flag, and its status items replace the adapter's contents. initObservers
 * registers both observers before calling loadStatus, so the first values reach the views.
 */
package o

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.fragment.simulated_investment.SimulatedInvestmentStatusViewModel
import common.observe

class SimulatedInvestmentStatusFragment : BaseBindingFragment<FragmentSimulatedInvestmentStatusBinding>() {

    @LayoutRes
    override val layoutId = R.layout.fragment_simulated_investment_status

    private val viewModel by viewModels<SimulatedInvestmentStatusViewModel>()

    private val statusAdapter by lazy { SimulatedInvestmentStatusAdapter() }

    override fun initViews() {
        viewBinding().recyclerView.run {
            addItemDecoration(ListDividerDecoration(context = requireContext()))
            // No item animator, so replacing the list runs no change animations.
            itemAnimator = null
            adapter = statusAdapter
        }
    }

    override fun initObservers() {
        with(viewModel) {
            observe(mutableIsRefreshing) {
                // Both observed values must be non-null; the !! throws on null.
                viewBinding().progressBar.visibility = if (it!!) View.VISIBLE else View.GONE
            }
            observe(statusItems) {
                statusAdapter.setItems(it!!)
            }
            loadStatus()
        }
    }
}
