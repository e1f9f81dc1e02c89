/*
 * Shows a bottom sheet listing themes for one country, either Korea or the USA. initViews sets the
 * country-specific title, wires the list and help button, and logs a screen-entry event.
 * observeViewModel then feeds each UI state from the view model into the subtitle and the list
 * adapter. The country passed to newInstance is stored in the fragment arguments under "country".
 */
package o

import o.ContextProvider as AppContextProvider

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.favorite.BottomSheetThemeViewModel
import com.torlavia.stockplus.ui.theme.ThemeCountry
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import binding.FragmentBottomSheetThemeBinding

class ThemeBottomSheetFragment : BaseBindingFragment<FragmentBottomSheetThemeBinding>() {

    private val viewModel by viewModels<BottomSheetThemeViewModel>()

    /**
     * Built once, on first use in initViews, with the country the view model holds at that moment.
     */
    private val themeAdapter by lazy { ThemeBottomSheetAdapter(viewModel.country) }

    override val layoutId: Int = R.layout.fragment_bottom_sheet_theme

    override fun initViews() {
        // Any country other than KOREA gets the USA title, and a null context gives an empty
        // title.
        binding.title.text = if (viewModel.country == ThemeCountry.KOREA) {
            AppContextProvider.getContext()?.getString(R.string.bottom_sheet_theme_korea_title) ?: ""
        } else {
            AppContextProvider.getContext()?.getString(R.string.bottom_sheet_theme_usa_title) ?: ""
        }
        binding.themeList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = themeAdapter
        }
        binding.helpButton.setOnClickListener { showHelpInfo() }

        // Logged each time initViews runs.
        AnalyticsTracker.logEvent(
            "관심종목_관심그룹", "화면진입", "Swipe", "테마별토픽"
        )
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle(CREATED) keeps collecting while the view is stopped, so the
            // subtitle and list stay current in the background; collection is cancelled and
            // restarted when the view lifecycle drops below CREATED and comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState
                    .debounce(0L)
                    .collect { state ->
                        binding.subtitle.text = state.updateMin
                        // Each state replaces the whole list shown by the adapter.
                        themeAdapter.submitList(state.themeList)
                    }
            }
        }
    }

    private fun showHelpInfo() {
        // The when is an expression, and each branch builds the dialog with a title and a
        // description; the result is shown as a child fragment tagged "theme_help_info".
        when (viewModel.country) {
            ThemeCountry.KOREA -> {
                ThemeHelpDialog.newInstance(
                    "국내 테마",
                    "국내 테마는 10분 주기로 등락률이 높은 테마의 순위를 보여줍니다."
                )
            }
            ThemeCountry.USA -> {
                ThemeHelpDialog.newInstance(
                    "미국 테마",
                    "미국 테마는 10분 주기로 등락률이 높은 테마의 순위를 보여줍니다. (15분 지연 시세 적용)"
                )
            }
        }.show(childFragmentManager, "theme_help_info")
    }

    companion object {
        const val THEME_LIMIT = 8

        /**
         * bundleOf throws IllegalArgumentException if ThemeCountry is not a type a Bundle can
         * hold.
         */
        fun newInstance(country: ThemeCountry) = ThemeBottomSheetFragment().apply {
            arguments = bundleOf(
                "country" to country
            )
        }
    }
}
