/*
 * Shows SMS brokerage firms in a four-column grid for joining a league, fed by a view model flow,
 * and offers to call a firm when it is tapped. The fragment is the adapter's listener, so taps
 * return through onSmsFirmItem. Two item decorations draw 1dp separators: one on right edges and
 * one on bottom edges.
 */
package o

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.HorizontalMarginItemDecoration as OffsetItemDecoration
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.league.SmsFirmItem
import com.torlavia.stockplus.ui.community.league.join.LeagueSmsFirmViewModel
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import common.dpToPx
import o.AuthDoubleCheckBody as LeagueSmsFirmBinding
import o.SmsFirmListener as SmsFirmContract

/**
 * 리그 참가 > SMS 증권사 목록 화면
 */
class LeagueSmsFirmFragment : BaseBindingFragment<LeagueSmsFirmBinding>(), SmsFirmContract {
    private val viewModel: LeagueSmsFirmViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on first use with this fragment as its listener; both
     * decorations read its itemCount at layout time.
     */
    private val adapter: SmsFirmAdapter by lazy { SmsFirmAdapter(this) }

    override fun layoutId(): Int = R.layout.fragment_league_sms_firm

    override fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = this@LeagueSmsFirmFragment.adapter
            // Columns with spanIndex 0 to 2 get a 1dp right offset; column 3 and any view without
            // grid layout params get 0.
            addItemDecoration(
                OffsetItemDecoration(
                    color = ContextCompat.getColor(requireContext(), R.color.line_light),
                    offsets = { rect, view, _ ->
                        rect.right = (view.layoutParams as? GridLayoutManager.LayoutParams)?.takeIf { it.spanIndex < 3 }?.run { 1f.dpToPx() } ?: 0
                    },
                    drawOver = false
                )
            )
            // Example: with 10 items, fullRows is 2 and partialRow is 1, so positions 0 to 7 (rows
            // 0 and 1) get 1dp and positions 8 and 9 get 0; with 8 items only row 0 gets it.
            addItemDecoration(
                OffsetItemDecoration(
                    color = ContextCompat.getColor(requireContext(), R.color.line_light),
                    offsets = { rect, _, position ->
                        // no bottom offset on the last row
                        val fullRows = this@LeagueSmsFirmFragment.adapter.itemCount / 4
                        val partialRow = if (this@LeagueSmsFirmFragment.adapter.itemCount % 4 > 0) 1 else 0
                        rect.bottom = if (position / 4 < fullRows + partialRow - 1) 1f.dpToPx() else 0
                    },
                    drawOver = false
                )
            )
        }
    }

    override fun observeViewModel() {
        val uiState = viewModel.firms
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and restarts if it returns to
            // that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                uiState.debounce(0).collect {
                    when (it.firms.isEmpty()) {
                        true -> binding.emptyContainer.gone()
                        false -> {
                            binding.emptyContainer.visible()
                            // The list is submitted only when non-empty, so an empty emission
                            // leaves the previous items in the adapter.
                            adapter.submitList(it.firms)
                        }
                    }
                }
            }
        }
    }

    override fun onSmsFirmItem(item: SmsFirmItem) {
        TwoButtonDialogFragment.newInstance(
            title = item.rankingTitle,
            content = item.rankingMessage,
            leftButton = getString(R.string.cancel),
            rightButton = "전화걸기"
        ).apply {
            // Opens the dialer with a tel: URI for the firm's number; any exception from
            // startActivity is caught and dropped.
            rightButtonCallback = {
                val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("tel:${item.callNumber}") }
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
                false
            }
        }.show(childFragmentManager, "sms_call")
    }

    companion object
}
