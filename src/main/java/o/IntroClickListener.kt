package o

import android.view.View

/** The register intro's start button: opens the simulated investment information screen. */
class IntroClickListener(private val fragment: SimulatedInvestmentRegisterIntroFragment) : View.OnClickListener {
    override fun onClick(view: View) = SimulatedInvestmentRegisterIntroFragment.startInformation(fragment)
}
