package com.torlavia.stockplus.feature.experiment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.AppTheme
import o.BaseActivity
import javax.inject.Inject

/**
 * The experiment (lab) screen. Its injection base is [BaseActivity], which fills
 * [moduleDependencyBridge] through ExperimentActivityInjector when the context becomes available.
 */
class ExperimentActivity : BaseActivity() {

    @Inject
    lateinit var moduleDependencyBridge: ModuleDependencyBridge

    val viewModel: ExperimentViewModel by ViewModelLazy(
        ExperimentViewModel::class,
        ExperimentViewModelStoreProvider(this),
        ExperimentActivityFactoryProvider(this),
        ExperimentCreationExtrasProvider(this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val state = viewModel.uiState.collectAsStateWithLifecycle()
            AppTheme { ExperimentScaffoldSlot(this, state)() }
        }
    }

    /** The lab's rows under the top bar, one per component. */
    @Composable
    fun ExperimentScreen(
        padding: PaddingValues,
        components: List<ExperimentUiState.ExperimentComponent>,
        selection: ExperimentUiState.DarkModeSelector?,
        onModeClick: () -> Unit,
        onSwitchChange: (ExperimentUiState.SwitchKey, Boolean) -> Unit,
        onCsClick: (String) -> Unit,
    ) {
        LazyColumn(
            contentPadding = padding,
            content = ExperimentListBuilder(components, selection, onModeClick, onCsClick, onSwitchChange),
        )
    }

    /**
     * The deep link's action, or an empty string when the screen was opened without one.
     */
    val action: String
        get() = intent?.getStringExtra(EXTRA_ACTION).orEmpty()

    /**
     * Opens the dialer with the customer-centre number; nothing is called without the user's tap.
     */
    fun onClickedCs(phoneNumber: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    companion object {
        private const val EXTRA_ACTION = "action"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, action: String? = null): Intent =
            Intent(context, ExperimentActivity::class.java).apply {
                if (action != null) putExtra(EXTRA_ACTION, action)
            }
    }
}
