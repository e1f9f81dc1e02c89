/*
 * Shows a draggable bottom sheet hosting a Compose screen for spending points on an alarm price.
 * The alarm price and usable points go from newInstance through the fragment arguments to
 * initViewDataBinding, which passes them to PointBottomSheetScreen. Confirming calls the view
 * model, and its Success event is forwarded to onPointSelected before the sheet closes.
 */
package o

import com.torlavia.stockplus.event.Event

import common.AppTheme

import android.content.DialogInterface
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.point.PointInfoActivity
import com.torlavia.stockplus.view.dialog.alarm.PointViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import realtime.BaseBottomSheetFragment

class PointBottomSheet : BaseBottomSheetFragment<FeedEmptyBinding>() {
    override val layoutResId: Int = R.layout.fragment_compose_view

    private val viewModel: PointViewModel by viewModels()

    companion object {
        fun newInstance(alarmPrice: Int, usablePoint: Int): PointBottomSheet {
            val fragment = PointBottomSheet()
            // These keys must match the ones read in initViewDataBinding exactly, including
            // "usable_pint"; an unmatched key makes getInt return 0.
            fragment.arguments = bundleOf(
                "alarm_price" to alarmPrice,
                "usable_pint" to usablePoint
            )
            return fragment
        }
    }

    override val isHandleVisible: Boolean = true

    override val isDraggable: Boolean
        get() = true

    override val isFullScreen: Boolean
        get() = false

    /**
     * Kept only in a field, not in the arguments, so the caller must set it on each instance;
     * while it is null, Success only dismisses.
     */
    var onPointSelected: ((alarmPrice: Int, usablePoint: Int, point: Int) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    override fun initViewDataBinding() {
        val alarmPrice = requireArguments().getInt("alarm_price")
        val usablePoint = requireArguments().getInt("usable_pint")

        binding.composeView.apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, not merely until
            // the ComposeView detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                AppTheme {
                    // Confirm goes through the view model, so its result arrives in
                    // observeViewModel. The point-info link opens that screen and closes the
                    // sheet.
                    PointBottomSheetScreen(
                        alarmPrice = alarmPrice,
                        usablePoint = usablePoint,
                        onConfirmClick = { viewModel.confirm() },
                        myPointClick = {
                            startActivity(PointInfoActivity.createIntent(requireContext()))
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        val eventFlow = viewModel.event
        lifecycleScope.launch {
            // Collection runs from CREATED onward and is cancelled once the lifecycle is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventFlow.debounce(0L).collect { event ->
                    when (event) {
                        is PointViewModel.Event.Success -> {
                            onPointSelected?.invoke(
                                event.alarmPrice,
                                event.usablePoint,
                                event.point
                            )
                            dismiss()
                        }
                        is PointViewModel.Event.Close -> dismiss()
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, so the callback fires once the dialog is already dismissed.
        onDismissCallback?.invoke()
    }
}
