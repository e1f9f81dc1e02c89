/*
 * Shows a bottom sheet whose Compose content lists board filters and reports the chosen asset
 * through a callback held in the companion object. The callback is set by newInstance, shared by
 * all instances and cleared in onDestroyView. The content asks the view model to load filters,
 * then draws items from its state. A pick invokes the callback and dismisses the sheet. The screen
 * can switch dragging on or off, and the draggable field keeps that choice so onResume can apply
 * it again.
 */
package app

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torlavia.stockplus.core.model.social.AssetComponent
import com.torlavia.stockplus.feature.web.filter.BoardFilterViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.AppTheme
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment

class BoardFilterBottomSheetDialog : BaseBottomSheetDialogFragment<BoardFilterDialogBinding>() {

    companion object {
        /**
         * Only one callback exists, so each newInstance call replaces the one given to any earlier
         * instance.
         */
        private var callback: ((AssetComponent) -> Unit)? = null

        fun newInstance(
            id: String,
            selectedCode: String?,
            onSelected: (AssetComponent) -> Unit,
        ): BoardFilterBottomSheetDialog {
            val instance = BoardFilterBottomSheetDialog()
            instance.arguments = bundleOf(
                "id" to id,
                "selected_code" to selectedCode
            )
            callback = onSelected
            return instance
        }
    }

    /**
     * Starts as true, so dragging stays on until the screen turns it off; onResume copies this
     * value to the sheet behavior.
     */
    private var draggable = true

    override val isCancelableOnBackPress = false

    private val viewModel: BoardFilterViewModel by viewModels()

    override fun getThemeResId() = ThemeResources.Style.bottomSheetDialog

    override fun setupObservers() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selection callback does not survive recreation, so a restored dialog is closed
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The peek height is set once the dialog is shown, and the cast expects a
        // BottomSheetDialog; 440 dp becomes pixels through the display density, so a density of
        // 2.0 gives 880 px.
        dialog.setOnShowListener { di ->
            (di as BottomSheetDialog).behavior.peekHeight =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440f, resources.displayMetrics)
                    .toInt()
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = draggable
    }

    override fun initViewDataBinding() {
        val composeView = (requireBinding() as BoardFilterDialogBinding).composeView

        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            // With a Unit key, loadFilters runs when this content first enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                viewModel.loadFilters()
            }
            AppTheme {
                BoardFilterScreen(
                    items = viewModel.uiState.collectAsState().value.items,
                    onItemSelect = {
                        callback?.invoke(it.asset)
                        dismiss()
                    },
                    setDraggable = { draggable ->
                        this@BoardFilterBottomSheetDialog.draggable = draggable
                        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = draggable
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, a pick does nothing, because invoke is called through a null-safe call.
        callback = null
    }
}
