/*
 * Binds this screen's layout to its view model, shows or hides the progress bar with the loading
 * state, and applies color resources from the view model to the balance, profit, rate and name
 * texts before starting the account load.
 */
package realtime

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.fragment.simulated_investment.SimulatedInvestmentUserAccountViewModel
import kotlinx.coroutines.launch
import common.BaseBindingFragment as MyFragment
import common.observe
import o.FragmentSimulatedInvestmentAccountBinding

class SimulatedInvestmentAccountFragment : o.HiltBaseBindingFragment<FragmentSimulatedInvestmentAccountBinding>() {
    override val layoutResId: Int = R.layout.fragment_simulated_investment_account

    private val viewModel: SimulatedInvestmentUserAccountViewModel by viewModels()

    override fun initLayoutDefaultValue() { }

    override fun observeViewModel() {
        // Assigning the view model to the binding lets the layout's binding expressions read from
        // it.
        requireBinding().viewModel = viewModel
        viewModel.run {
            observe(isLoading) {
                requireBinding().progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }

            observe(balanceColor) {
                // Each color value is used as a color resource id and resolved with the fragment's
                // context, which requireContext demands be attached.
                requireBinding().balanceText.setTextColor(ContextCompat.getColor(requireContext(), it))
            }
            observe(profitColor) {
                requireBinding().profitText.setTextColor(ContextCompat.getColor(requireContext(), it))
            }
            observe(rateColor) {
                requireBinding().rateText.setTextColor(ContextCompat.getColor(requireContext(), it))
            }
            observe(nameColor) {
                requireBinding().nameText.setTextColor(ContextCompat.getColor(requireContext(), it))
            }
            // The load runs in the view model's scope, so it is tied to the view model's lifetime
            // rather than this view's, and each call of this method starts another load.
            viewModelScope.launch {
                loadAccount()
            }
        }
    }
}
