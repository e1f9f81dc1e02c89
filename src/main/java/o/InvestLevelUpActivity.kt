/*
 * Hosts the invest level-up screen: it sets Compose content, swallows system back presses and
 * collects the view model's UI state until the activity is destroyed, passing each state to
 * InvestLevelUpStateCollector. onResume starts the first load once and refreshes when the view
 * model asks for it; onPause cancels the view model's job.
 */
package o

import android.os.Bundle
import android.content.Context
import android.content.Intent
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.membership.invest.InvestLevelUpViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class InvestLevelUpActivity : BaseActivity() {
    private val viewModel: InvestLevelUpViewModel by viewModels()

    companion object {
        fun createIntent(context: Context) = Intent(context, InvestLevelUpActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty callback consumes every back press, so the screen closes only through the
        // collector's navigation.
        onBackPressedDispatcher.addCallback(this) { /* block back */ }
        setContent(content = InvestLevelUpComposables.lambda2)
        val uiState = viewModel.uiState
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The collector gets this activity so it can start other screens and finish this
                // one.
                uiState.debounce(0L).collect(InvestLevelUpStateCollector(this@InvestLevelUpActivity))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            if (!isLoaded) {
                // The flag is set before launching, so a later resume during the load does not
                // start a second one.
                isLoaded = true
                viewModelScope.launch {
                    loadInvestLevelUiState()
                }
            }
            if (shouldRefresh) {
                refresh()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // job is nullable; when it is unset the call does nothing.
        viewModel.job?.cancel()
    }
}
