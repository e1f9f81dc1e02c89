/*
 * Shows a color picker in a bottom sheet and reports the chosen color through a callback. create
 * stores the starting color and callback on the fragment. onViewCreated passes both to the view
 * model, seeds the picker from it, and forwards each picker change to it. Only the positive button
 * asks the view model to complete before dismissing.
 */
package fcl.garnetec.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import fcl.garnetec.R
import fcl.garnetec.setting.ChartGlobalSetting
import fcl.garnetec.setting.viewModel.ChartColorSettingViewModel
import yuku.ambilwarna.AmbilWarnaView

internal open class ColorSettingBottomSheetDialogFragment : FenvoZaBottomSheetDialogFragment() {

    companion object {
        fun create(color: Int, completion: ((Int) -> Unit)): ColorSettingBottomSheetDialogFragment {
            return ColorSettingBottomSheetDialogFragment().apply {
                this.color = color
                this.completion = completion
            }
        }
    }

    protected val viewModel by viewModels<ChartColorSettingViewModel>()
    protected var colorPicker: AmbilWarnaView? = null
    protected var positiveButton: View? = null
    protected var negativeButton: View? = null

    protected var color: Int? = null
    protected var completion: ((Int) -> Unit)? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The layout comes from ChartGlobalSetting, so any replacement must be a ViewGroup holding
        // the three IDs below; a missing ID leaves its field null, and the safe calls then skip
        // that view's setup.
        val layout =
                inflater.inflate(ChartGlobalSetting.chartColorPopupResourceId, null) as ViewGroup

        colorPicker =
                layout.findViewById(R.id.chart_color_setting_picker)
        positiveButton = layout.findViewById(R.id.chart_color_setting_btn_positive)
        negativeButton = layout.findViewById(R.id.chart_color_setting_btn_negative)

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setInfo(color = color, completion = completion)

        // Nothing to show until both colors are known
        val initColor = viewModel.initialColor ?: return

        // If either color is null, no listeners are attached, so neither button responds.
        val current = viewModel.currentColor ?: return

        colorPicker?.setInitialColor(initColor)
        colorPicker?.setCurrentColor(current)

        // Each pick only updates the view model; complete, on the positive button, is what passes
        // a color on.
        colorPicker?.colorChangeListener = { _, color ->
            viewModel.applyCurrentColor(color)
        }

        positiveButton?.setOnClickListener {
            viewModel.complete()
            dismiss()
        }

        // Dismissing here skips complete.
        negativeButton?.setOnClickListener {
            dismiss()
        }
    }
}
