/*
 * Runs a search screen for rankers: each edit of the search box is trimmed and passed to the view
 * model's search, and the matching list comes back through its results flow. observeState collects
 * that flow and feeds a RecyclerView adapter while toggling the empty-state title and result
 * count. The clear button and the keyboard's search or done action only act on the input field and
 * keyboard. A screen-entry analytics event is logged once the binding is ready.
 */
package o

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.community.league.ranker.RankerSearchViewModel
import com.torlavia.stockplus.util.setKoreanBreakWordWrap

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import databinding.ActivityRankerSearchBinding
import common.SummaryItemDecoration as RankerListDividerDecoration
import o.KeyboardHelper as ImeUtil

class RankerSearchActivity : BaseBindingActivity<ActivityRankerSearchBinding>() {

    override val layoutRes = R.layout.activity_ranker_search

    private val viewModel: RankerSearchViewModel by viewModels()
    /**
     * The same lazy adapter is attached to the list in onBindingReady and fed in observeState.
     */
    private val adapter by lazy { RankerSearchAdapter() }

    override fun onBindingReady(binding: ActivityRankerSearchBinding, savedInstanceState: Bundle?) {
        setKoreanBreakWordWrap(this, binding.titleView)
        binding.titleView.setText(R.string.ranker_search_title)
        binding.resultList.run {
            layoutManager = LinearLayoutManager(this@RankerSearchActivity)
            adapter = this@RankerSearchActivity.adapter
            addItemDecoration(
                RankerListDividerDecoration(
                    offsetProvider = { outRect, _, _ ->
                        outRect.bottom = 1f.dp
                    },
                    colorProvider = { paint, _ ->
                        paint.color = ContextCompat.getColor(this@RankerSearchActivity, R.color.line_light)
                    }
                )
            )
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, not only on submit, and trims anything at or below a
                // space, including control characters.
                viewModel.search(s.toString().trim { it <= ' ' })
                // Checks the untrimmed text, so whitespace-only input still shows the clear
                // button.
                binding.clearButton.isVisible = !s.isNullOrEmpty()
            }
        })
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Returning true consumes the action, so only the keyboard hides and no new search
                // starts.
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                    ImeUtil.hideKeyboardFor(this, binding.searchInput)
                    true
                }
                else -> false
            }
        }
        binding.clearButton.setOnClickListener {
            // Setting empty text fires onTextChanged, which searches for "" and hides the clear
            // button.
            binding.searchInput.setText("")
        }
        Analytics.logEvent(
            screen = "실전랭킹_랭커찾기",
            action = "화면진입"
        )
    }

    override fun observeState() {
        val results = viewModel.results
        lifecycleScope.launch {
            // Collection keeps running while the activity is stopped but created, and restarts
            // after it is recreated.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                results.debounce(0L).collect {
                    val values = it.values
                    // A null list hides both views, while an empty list shows only the empty
                    // title.
                    binding.emptyTitle.isVisible = values != null && values.isEmpty()
                    binding.resultCount.isVisible = values != null && !values.isEmpty()
                    adapter.submitList(values ?: emptyList())
                }
            }
        }
    }
}
