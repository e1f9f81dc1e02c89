/*
 * Shows a Compose dialog for choosing a community user's alarm modes and closes itself when the
 * view model's state says so. newInstance stores the user id and the current push flags as
 * fragment arguments. The view model's uiState is read in two places: the composition collects it
 * to render the dialog or to dismiss when relay is set, and onViewCreated collects it to dismiss
 * when isFinish is set. The selection and confirm callbacks are forwarded to the view model.
 */
package o

import common.AppTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.ui.alarm.community.CommunityUserAlarmModeSelectDialogViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class CommunityUserAlarmModeSelectDialogFragment : BaseDialogFragment() {
    private val viewModel: CommunityUserAlarmModeSelectDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A dialog window feature has to be requested before the dialog's content is installed, so
        // it is requested here, while the view is being created.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    // Each uiState emission recomposes this block, so a state with relay set to
                    // true calls dismiss from inside composition instead of drawing the dialog.
                    val uiState = viewModel.uiState.collectAsState().value
                    if (uiState.relay) {
                        dismiss()
                    } else {
                        CommunityUserAlarmModeSelectDialog(
                            uiState = uiState,
                            onSelectRankerPostDigest = viewModel::selectRankerPostDigest,
                            onSelectRankerRankingDigest = viewModel::selectRankerRankingDigest,
                            onConfirm = {
                                viewModel.updateAlarm(viewModel.uiState.value)
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val uiState = viewModel.uiState

        lifecycleScope.launch {
            // Collection continues while the fragment is only CREATED, for example when it is
            // stopped, so a finished state still closes the dialog then.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Close the dialog once the state reports that the work is finished
                uiState.debounce(timeoutMillis = 0L).collect { value: CommunityUserAlarmModeSelectDialogViewModel.CommunityUserAlarmModeSelectDialogUiState ->
                    if (value.isFinish) {
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(
            spUid: String,
            isRanker: Boolean,
            isRankingPushEnable: Boolean,
            isPostPushEnable: Boolean,
        ): CommunityUserAlarmModeSelectDialogFragment =
            CommunityUserAlarmModeSelectDialogFragment().apply {
                // Anything that reads these arguments must use exactly these key strings.
                arguments = bundleOf(
                    "sp_uid" to spUid,
                    "is_ranker" to isRanker,
                    "is_ranking_push_enable" to isRankingPushEnable,
                    "is_post_push_enable" to isPostPushEnable,
                )
            }
    }
}
