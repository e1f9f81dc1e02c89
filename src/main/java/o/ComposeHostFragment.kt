/*
 * Hosts a Compose screen in a Fragment: each view creation prepares the fragment-scoped view
 * model, then renders HostScreen from its uiState.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class ComposeHostFragment: Fragment() {
    private val viewModel by viewModels<ComposeHostViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model outlives view recreation, so prepare can run repeatedly on one instance.
        viewModel.prepare()
        return ComposeView(inflater.context).apply {
            setContent {
                HostScreen(viewModel.uiState)
            }
        }
    }
}
