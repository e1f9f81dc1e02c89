/*
 * Shows a full-width dialog with Compose content that suggests turning on notifications and
 * reports the user's choice back through a callback. Callers create it with newInstance and pass
 * the callback. The settings button reports true, while the close button and cancellation report
 * false, and each button press also logs an analytics event tagged with title. onCreate logs an
 * entry event and asks the view model to refresh its suggestion.
 */
package com.torlavia.stockplus.util.permission

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torlavia.stockplus.R
import javax.inject.Inject
import o.AmplitudeTracker
import o.BaseDialogFragment
import common.AppTheme
import o.Root as NotificationPermissionContent

class NotificationPermissionSuggestBottomSheet : o.HiltBaseDialogFragment() {

    companion object {
        /**
         * The callback is set as a plain field, not saved in the arguments, so a recreated
         * instance falls back to the no-op default.
         */
        fun newInstance(onResult: (Boolean) -> Unit): NotificationPermissionSuggestBottomSheet {
            return NotificationPermissionSuggestBottomSheet().apply {
                this.onResult = onResult
            }
        }
    }

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    private val viewModel: NotificationPermissionSuggestViewModel by viewModels()
    /**
     * The no-op default lets clicks and cancellation run even when no callback was supplied.
     */
    private var onResult: (Boolean) -> Unit = {}
    private val title = "핵심이슈체크 알림 설정"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the UI
            // follows the view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Both buttons dismiss with state loss allowed, so closing does not throw
                    // after the host's state has been saved.
                    NotificationPermissionContent(
                        model = viewModel,
                        onSettingClick = {
                            amplitudeTracker.trackEvent(
                                event = "설정_클릭",
                                page = title,
                                "",
                                properties = mapOf(
                                    "eventDetail" to "설정하기 버튼"
                                )
                            )
                            onResult(true)
                            dismissAllowingStateLoss()
                        },
                        onCloseClick = {
                            amplitudeTracker.trackEvent(
                                event = "닫기_클릭",
                                page = title,
                                "",
                                properties = mapOf(
                                    "eventDetail" to "닫기 버튼"
                                )
                            )
                            onResult(false)
                            dismissAllowingStateLoss()
                        }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseDialogTheme)

        // A non-null bundle means the dialog was recreated and its callback is gone, so it closes
        // itself.
        savedInstanceState?.let {
            dismissAllowingStateLoss()
        }

        // This still runs in the recreated case, so the entry event is logged even when the dialog
        // is being dismissed.
        amplitudeTracker.trackEvent(
            event = "온보딩_진입",
            page = title
        )

        viewModel.refreshSuggestion()
    }

    /**
     * Back press or an outside touch lands here; a plain dismiss from the buttons does not call
     * onCancel, so false is not reported twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onResult(false)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the layout is set here: full width, with height
        // wrapping the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
