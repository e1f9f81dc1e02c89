package realtime

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet drawn from its data-bound layout: the subclass names the layout, sets up its
 * views, says whether a touch outside dismisses it, and may handle the back key.
 */
abstract class BaseBottomSheetFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB

    /** The sheets' injected view models come from the host screen's factory (Hilt's on the app's screens). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    open val layoutId: Int
        get() = layoutResId

    /** The layout under the name other sheets give it; [layoutId] returns it unless overridden. */
    open val layoutResId: Int
        get() = 0

    /** Whether the sheet opens fully expanded. */
    open val isExpandedOnStart: Boolean = false

    /** Whether the screen behind the sheet is dimmed. */
    open val isScrimVisible: Boolean = true

    /** Whether the sheet skips its collapsed state when it is dragged down. */
    open val skipCollapsed: Boolean = true

    open val isDismissibleOnTouchOutside: Boolean = true

    /** Whether the sheet can be dragged. */
    open val isDraggable: Boolean = true

    /** Whether the sheet can be swiped away. */
    open val isHideable: Boolean = true

    /** Sets up the views; by default the view and listener hooks of the sheets that name them so. */
    open fun setupViews() {
        initView()
        initListener()
        initViewDataBinding()
        initObserver()
    }

    /** Binding and Compose setup of the sheets that name it so; setupViews() runs it after the view hooks. */
    open fun initViewDataBinding() {}

    /** State observation of the sheets that name it so; setupViews() runs it last. */
    open fun initObserver() {}

    open fun initView() {}

    open fun initListener() {}

    /** Called once the sheet is shown. */
    open fun onSheetReady() {}

    /** Returns true when the back key was handled here. */
    open fun handleBackPressed(): Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(isDismissibleOnTouchOutside)
        dialog.behavior.skipCollapsed = skipCollapsed
        dialog.behavior.isDraggable = isDraggable
        dialog.behavior.isHideable = isHideable
        if (isExpandedOnStart) dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (!isScrimVisible) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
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
