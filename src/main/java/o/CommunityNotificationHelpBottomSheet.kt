/*
 * Shows a bottom sheet whose content is a Compose view placed inside a data-binding layout, with
 * no scrim behind it. The composition collects the view model's state in a way that respects the
 * lifecycle. Each state emission picks what happens: show nothing, close the sheet, or render the
 * help content.
 */
package o

import common.AppTheme

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavia.stockplus.R
import common.FragmentComposeViewBinding
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationHelpViewModel

class CommunityNotificationHelpBottomSheet : HiltRealtimeBottomSheetFragment<FragmentComposeViewBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): CommunityNotificationHelpBottomSheet =
            CommunityNotificationHelpBottomSheet()
    }

    private val viewModel by viewModels<CommunityNotificationHelpViewModel>()
    override val layoutId: Int = R.layout.fragment_compose_view

    /**
     * The scrim is turned off, so the screen behind the sheet is not dimmed.
     */
    override val isScrimVisible: Boolean
        get() = false

    override fun initViewDataBinding() {
        // This strategy keeps the composition alive until the fragment's view tree is destroyed,
        // not only until the view is detached, so the sheet's content survives while it is being
        // shown.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            AppTheme {
                val uiState by viewModel.state.collectAsStateWithLifecycle()
                when (uiState) {
                    // Initial renders nothing, leaving the sheet empty until content arrives.
                    CommunityNotificationHelpViewModel.UiState.Initial -> Unit
                    // Reaching NoData closes the sheet from inside composition, so the state
                    // drives both content and closing.
                    CommunityNotificationHelpViewModel.UiState.NoData -> dismiss()
                    is CommunityNotificationHelpViewModel.UiState.Data -> {
                        // The cast is needed because a property delegated with `by` cannot be
                        // smart-cast after the `is` check.
                        Root(uiState as CommunityNotificationHelpViewModel.UiState.Data)
                    }
                }
            }
        }
    }

    /**
     * The state is collected inside the composition, so nothing needs to be observed here.
     */
    override fun initObserver() {}
}
