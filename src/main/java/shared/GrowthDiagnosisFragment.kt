package shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel

/**
 * The growth tab of the fundamental detail screen: shows the growth layout and has the shared
 * view model load the growth diagnosis (with its profit and growth charts) once per stock.
 */
class GrowthDiagnosisFragment : Fragment() {
    private val viewModel: FundamentalDetailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fundamental_detail_growth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadEntryDiagnosis(EntryDiagnosisType.GROWTH)
    }
}
