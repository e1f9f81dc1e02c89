/*
 * Hosts a tabbed pager of one user's follow lists. createIntent packs the extras; the pager
 * adapter and the starting page are read back from them; the title text follows the view model's
 * state. onBindingReady wires the tab strip to the pager before jumping to the requested tab.
 * Reselecting a tab sends a scroll-to-top event for that tab through the view model.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.follow.FollowTab
import com.torlavia.stockplus.ui.follow.FollowUserListViewModel
import com.torlavia.stockplus.util.setupTitleView
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import databinding.ActivityFollowUserListBinding
import app.FollowPagerAdapter

class FollowUserListActivity : BindingActivity<ActivityFollowUserListBinding>() {

    companion object {
        fun createIntent(
            context: Context,
            spUid: String,
            name: String,
            isMe: Boolean,
            tab: FollowTab
        ): Intent {
            return Intent(context, FollowUserListActivity::class.java).apply {
                // These keys must match the reads below: "sp_uid" is read from the view model's
                // saved state and "tab" from the intent extras.
                putExtra("sp_uid", spUid)
                putExtra("name", name)
                putExtra("is_me", isMe)
                putExtra("tab", tab)
            }
        }
    }

    private val viewModel by viewModels<FollowUserListViewModel>()

    override val layoutResId get() = R.layout.activity_follow_user_list

    /**
     * Built lazily on first access, so the view model is ready by then; the same instance serves
     * the pager, the tab titles and the reselect handler.
     */
    private val tabAdapter by lazy {
        FollowPagerAdapter(
            this@FollowUserListActivity,
            viewModel.savedStateHandle["sp_uid"] as String? ?: ""
        )
    }

    override fun onBindingReady(
        binding: ActivityFollowUserListBinding,
        savedInstanceState: Bundle?
    ) {
        setupTitleView(com.appsflyer.R.id.title)

        binding.tabComponent.setOnReselectTab {
            viewModel.mutableEvents.tryEmit(
                FollowUserListViewModel.Event.ScrollToTop(
                    tabAdapter.tabs[it]
                )
            )
        }

        // Set view pager adapter
        binding.viewPager.adapter = tabAdapter

        // Link tab layout with view pager
        binding.tabComponent.createMediator(binding.viewPager) { position ->
            tabAdapter.tabs[position].title
        }.attach()

        // Set view pager position
        intent.extras?.let {
            // API 33 added the typed lookup. Older releases use the deprecated call, where the
            // safe cast turns a value of the wrong type into null, so no page jump happens.
            val initialTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "tab",
                    FollowTab::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("tab") as? FollowTab
            }
            // The page index is the tab's position in FollowTab.entries, so the adapter's tabs
            // must follow enum order. For example, the second entry opens page 1, with no scroll
            // animation.
            initialTab?.let { tab ->
                val initialPos = FollowTab.entries.indexOf(tab)
                binding.viewPager.setCurrentItem(initialPos, false)
            }
        }
    }

    override fun setupObservers() {
        val uiState = viewModel.state
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and is cancelled once it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                uiState.debounce(0L).collect {
                    binding.titleText.text = it.name
                }
            }
        }
    }

}
