/*
 * Shows a draggable, cancelable bottom sheet with no scrim whose Compose content asks the user to
 * grant a permission needed for limit-price alert popups. Callbacks are assigned only through the
 * newInstance overloads. Tapping the permission button runs onConfirm and then dismisses. Every
 * dismissal, including that one, then runs the optional dismiss callback.
 */
package com.torlavia.stockplus.ui.notification.bottomsheet

import android.content.DialogInterface
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import o.AmplitudeTracker
import common.AppTheme
import common.FragmentComposeViewBinding
import common.Injected as Inject
import ui.BottomSheetContainerForDefault

class NotificationNeedOverlayBottomSheet : o.HiltByTypeBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Invoked from the permission button's click handler, before dismiss() is called.
     */
    private var onConfirm: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    init {
        isCancelable = true
    }

    override val draggable: Boolean = true
    override fun layoutId(): Int = R.layout.fragment_compose_view
    override fun isScrimVisible(): Boolean = false
    override fun afterViewCreated() {}

    /**
     * Because the sheet is cancelable, this runs for a swipe or back press as well as after a
     * confirm tap. On a confirm tap, onDismissCallback therefore fires after onConfirm.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun initView() {
        binding.composeView.apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle, so
            // the content is released along with the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                AppTheme {
                    // onConfirm runs before dismiss(), so the caller's confirm action always
                    // precedes the dismiss callback.
                    BottomSheetContainerForDefault(
                        title = "지정가 도달 팝업을 받기 위해\n" +
                            "권한을 허용해 주세요.",
                        onPermissionClick = {
                            onConfirm?.invoke()
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Leaves the dismiss callback null, so onDismiss does nothing beyond the base behaviour.
         */
        fun newInstance(
            onConfirm: () -> Unit,
        ): NotificationNeedOverlayBottomSheet {
            return NotificationNeedOverlayBottomSheet().apply {
                this.onConfirm = onConfirm
                this.onDismissCallback = null
            }
        }

        fun newInstance(
            onConfirm: () -> Unit,
            onDismissCallback: (() -> Unit)?,
        ): NotificationNeedOverlayBottomSheet {
            return NotificationNeedOverlayBottomSheet().apply {
                this.onConfirm = onConfirm
                this.onDismissCallback = onDismissCallback
            }
        }
    }
}
