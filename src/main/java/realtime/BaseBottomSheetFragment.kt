package realtime

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet drawn from its data-bound layout: the subclass names the layout, sets up its
 * views, says whether a touch outside dismisses it, and may handle the back key.
 */
abstract class BaseBottomSheetFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB

    abstract val layoutId: Int

    /** Whether the sheet skips its collapsed state when it is dragged down. */
    open val skipCollapsed: Boolean = true

    open val isDismissibleOnTouchOutside: Boolean = true

    abstract fun setupViews()

    /** Called once the sheet is shown. */
    open fun onSheetReady() {}

    /** Returns true when the back key was handled here. */
    open fun handleBackPressed(): Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(isDismissibleOnTouchOutside)
        dialog.behavior.skipCollapsed = skipCollapsed
        dialog.setOnShowListener { onSheetReady() }
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && handleBackPressed()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
