/*
 * Shows a bottom sheet where the user picks a firm and submits a simulated-investment request,
 * with the submit button kept near the visible bottom edge of the sheet. onCreateDialog sizes the
 * sheet, and once it is shown works out the button's collapsed top margin. The slide callback then
 * moves that margin as the sheet expands, and both write to the same shared layout-params object.
 * setupViews sends clicks and firm choices to the view model, and observeViewModel renders its
 * state and reacts to its events by showing a toast, dismissing, or opening the information
 * screen.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentFirmViewModel
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentFirmViewModel.Event
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SimulatedInvestmentFirmBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentSimulatedInvestmentFirmBottomSheetBinding>() {
    override val layoutId: Int = R.layout.fragment_simulated_investment_firm_bottom_sheet
    override val isFullScreen: Boolean = false

    /**
     * These four fields are shared between the show listener, which fills them once the sheet is
     * shown, and onSlide, which reads them; before the first show they hold null and zeros.
     */
    private var contentLayoutParams : ConstraintLayout.LayoutParams? = null
    private var contentHeight : Int = 0
    private var sheetHeight : Int = 0
    private var topMarginValue : Int = 0

    private val viewModel: SimulatedInvestmentFirmViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Caps the sheet at 30dp short of the screen height, and the show listener sets the
            // same value as the sheet's fixed height.
            behavior.maxHeight = (resources.displayMetrics.heightPixels - ViewUtils.dpToPx(30f))
            this.setOnShowListener {dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    contentLayoutParams = binding.submitButton.layoutParams as ConstraintLayout.LayoutParams
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = (resources.displayMetrics.heightPixels - ViewUtils.dpToPx(30f))
                    sheetHeight = layoutParams.height
                    // The peek height is the sheet height divided by 1.7, so a 1910 px sheet peeks
                    // at 1123 px after truncation.
                    val velocityPercent = (sheetHeight) / 1.7

                    bottomSheet.layoutParams = layoutParams
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(velocityPercent.toInt())
                    BottomSheetBehavior.from(bottomSheet).setMaxHeight(sheetHeight)
                    // The button's height is read only after the dialog is shown, and it feeds
                    // both the collapsed margin and the slide interpolation.
                    contentHeight = binding.submitButton.height

                    // Places the button right above the bottom edge of the collapsed sheet
                    topMarginValue = velocityPercent.toInt() - contentHeight
                    // With a 1123 px peek and a 100 px button, the margin is 1023 px.
                    contentLayoutParams?.topMargin = topMarginValue
                    binding.submitButton.layoutParams = contentLayoutParams
                }
            }
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Moves the button from its collapsed position toward the bottom of the expanded sheet
                    if (slideOffset > 0) {
                        // Interpolates linearly from the collapsed margin to sheetHeight minus
                        // contentHeight. With a 1910 px sheet, a 100 px button and a 1023 px
                        // margin, an offset of 0.5 gives 1416 and an offset of 1.0 gives 1810.
                        contentLayoutParams?.topMargin = (topMarginValue + ((sheetHeight - contentHeight - topMarginValue) * slideOffset)).toInt()
                    }
                    else{
                        // Negative offsets happen while the sheet is dragged below its collapsed
                        // state, and the margin stays at the collapsed value then.
                        contentLayoutParams?.topMargin = (topMarginValue)
                    }
                    // Assigning layoutParams again requests a new layout, so the changed margin
                    // takes effect.
                    binding.submitButton.layoutParams = contentLayoutParams
                }
            })
        }
        return dialog
    }

    override fun setupViews() {
        binding.submitButton.setOnClickListener {
            viewModel.submit()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        with(binding.recyclerView) {
            // Each firm selected in the list goes to the view model through a method reference.
            adapter = FirmAdapter (viewModel::selectFirm)
            // Dividers in both orientations draw lines between cells, and the drawable is set only
            // when it resolves; otherwise the decoration keeps its default.
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_line_light_1dp)?.let { setDrawable(it) }
            })
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_line_light_1dp)?.let { setDrawable(it) }
            })
        }
    }

    override fun observeViewModel() {
        // State and events are collected in separate coroutines so that neither collector waits on
        // the other, and each collection restarts whenever the lifecycle reaches CREATED again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.debounce(0L).collect {
                    // Each state emission sets the button's enabled flag and the firm list
                    // together.
                    binding.submitButton.isEnabled = it.isEnabled
                    (binding.recyclerView.adapter as FirmAdapter).submitList(it.items)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.debounce(0L).collect {
                    when (it) {
                        is Event.Failure -> ToastUtils.showToast(it.message)
                        is Event.Dismiss -> dismiss()
                        is Event.Success -> {
                            // On success a fixed message is shown, the sheet closes, the
                            // information screen opens flagged as just registered, and the hosting
                            // activity finishes so that back navigation does not return to it.
                            ToastUtils.showToast("모의투자 신청이 완료되었습니다.")
                            dismiss()
                            startActivity(SimulatedInvestmentInformationActivity.createIntentJustRegistered(requireContext(), true))
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates the sheet with no arguments, since all its data comes from the view model.
         */
        fun newInstance(): SimulatedInvestmentFirmBottomSheetFragment {
            return SimulatedInvestmentFirmBottomSheetFragment()
        }
    }
}
