/*
 * Inflates the simulated-investment registration intro layout and hands its start button a
 * listener built with this fragment. The static startInformation method opens the information
 * activity using the fragment's host activity as the context.
 */
package o

import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity
import o.ObjectEncoderContext as FragmentSimulatedInvestmentRegisterIntroBinding

class SimulatedInvestmentRegisterIntroFragment : BaseBindingFragment<FragmentSimulatedInvestmentRegisterIntroBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_simulated_investment_register_intro
    }

    override fun setupViews() {
        binding.startButton.setOnClickListener(IntroClickListener(this))
    }

    override fun initObservers() {
    }

    companion object {

        @JvmStatic
        fun startInformation(fragment: SimulatedInvestmentRegisterIntroFragment) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this may only run while the fragment is attached.
            val context = fragment.requireActivity()
            fragment.startActivity(SimulatedInvestmentInformationActivity.createIntent(context))
        }
    }
}
