package com.torlavia.stockplus.feature.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import common.AppContextProvider
import common.MessageToast
import common.WebIntentFactory

class StrictNewsFragment : Fragment() {
    /**
     * Suspends until this fragment's lifecycle is destroyed; collection restarts each time it
     * reaches CREATED and is cancelled when it drops below. Debounce means only a value left
     * unchanged for timeoutMillis reaches the button, so rapid changes are dropped.
     */
    suspend fun collectFloatingButtonState(stateFlow: StateFlow<Int>, timeoutMillis: Long) = repeatOnLifecycle(Lifecycle.State.CREATED) {
        stateFlow.debounce(timeoutMillis).collect {
            binding.floatingButton.bindLayout(it)
        }
    }

    suspend fun openYouthPolicy() {
        val youthPolicyUrl = viewModel.fetchRemoteConfigValues()?.youthPolicyUrl

        // Null and empty URLs both take the toast branch, so the later fallback to "" is never
        // used.
        if (youthPolicyUrl.isNullOrEmpty().not()) {
            val intent = WebIntentFactory.newIntent(
                requireContext(),
                AppContextProvider.getContext()?.getString(R.string.youth_policy).orEmpty(),
                youthPolicyUrl ?: ""
            )

            startActivity(intent)
        } else {
            // No youth policy URL is configured
            MessageToast.show(R.string.lock_setting_failed)
        }
    }
}
