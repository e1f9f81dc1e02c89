package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterViewModel

/**
 * The register screen's apply page: the nickname to apply with. The entry is kept in the screen's
 * repository, and the submit button reads "신청완료" once one is entered (as the screen sets it on
 * entering the page).
 */
class SimulatedInvestmentApplyFragment : Fragment() {

    private val viewModel by activityViewModels<SimulatedInvestmentRegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_simulated_investment_apply, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.edit_text)
        input.setText(viewModel.repository.getInputText())
        input.doAfterTextChanged { text ->
            val nickname = text?.toString()?.trim().orEmpty()
            viewModel.repository.setInputText(nickname)
            viewModel.buttonText.value = if (nickname.isNotEmpty()) "신청완료" else "모의투자 신청하기"
        }
    }
}
