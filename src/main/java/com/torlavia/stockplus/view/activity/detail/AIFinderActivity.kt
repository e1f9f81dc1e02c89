package com.torlavia.stockplus.view.activity.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel
import com.torlavia.stockplus.feature.aifinder.loadAIFinderType
import com.torlavia.stockplus.model.data.lead_investor.AIFinderFilter
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import app.AIFinderFilterActivity
import databinding.ActivityAiFinderBinding
import kotlinx.coroutines.launch
import o.DataBindingHiltActivity

/**
 * The AI stock finder (layout activity_ai_finder): the searcher of the given [AIFinderType], or,
 * when none is given, the one the user's paid access opens (AIFinderViewModel.loadAIFinderType).
 */
class AIFinderActivity : DataBindingHiltActivity<ActivityAiFinderBinding>() {

    val viewModel: AIFinderViewModel by viewModels()

    /** The filter screen's result: the filter it applied (under "filter"), which the list then searches by. */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("DEPRECATION")
        val filter = result.data?.getParcelableExtra<AIFinderFilter>("filter")
        if (filter != null) viewModel.updateFilter(filter)
    }

    override val layoutResId: Int
        get() = R.layout.activity_ai_finder

    override fun onBindingReady(binding: ActivityAiFinderBinding, savedInstanceState: Bundle?) {
        val type = finderType(intent)
        lifecycleScope.launch {
            // A type named by the caller is opened only with access to it.
            viewModel.loadAIFinderType(type, type != null)
        }
    }

    override fun setupObservers() {
        viewModel.titleText.observe(this) { text ->
            if (!text.isNullOrEmpty()) title = text
        }
        // The filter button (AIFinderListener.onFilterClick) names the tab whose filter opens.
        viewModel.typeLiveData.observe(this) { type ->
            if (type != null) filterLauncher.launch(AIFinderFilterActivity.createIntent(this, type))
        }
        viewModel.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun createIntent(context: Context, type: AIFinderType?): Intent =
            Intent(context, AIFinderActivity::class.java).apply {
                if (type != null) putExtra(EXTRA_TYPE, type)
            }

        private fun finderType(intent: Intent): AIFinderType? =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(EXTRA_TYPE, AIFinderType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_TYPE) as? AIFinderType
            }
    }
}
