package o

import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendUiState

/**
 * Shows a country-tabbed list of recommended themes. Click handlers are wired once in init and
 * read the latest Loaded state stored by bind.
 */
internal class RecommendListViewHolder(
    private val rootBinding: RecommendListBinding,
    private val listener: InvestmentRecommendAdapter.Listener,
) : BaseBindingViewHolder(rootBinding) {

    /**
     * This stays null until the first Loaded bind, so button clicks before that do nothing.
     */
    private var selectedState: InvestmentRecommendUiState.Loaded? = null
    private val listAdapter by lazy { ThemeListAdapter("종목발굴") }

    init {
        rootBinding.moreButton.setOnClickListener {
            selectedState?.let { state ->
                listener.onMoreClick(state.country)
            }
        }

        rootBinding.recyclerView.apply {
            // With no item animator, setItems refreshes the list without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        // The tab position indexes the same ThemeCountries.countries() list that bind uses for the
        // tab titles. The lookup therefore depends on both using the same order.
        rootBinding.tabView.setOnSelectTab { position ->
            listener.onCountrySelected(ThemeCountries.countries()[position])
        }

        rootBinding.countryButton.setOnClickListener {
            selectedState?.let { state ->
                listener.onCountryClick(state.country)
            }
        }
    }

    override fun bind(state: InvestmentRecommendUiState) {
        // Non-Loaded states leave the views and selectedState as they were.
        if (state is InvestmentRecommendUiState.Loaded) {
            selectedState = state
            with(rootBinding) {
                titleText.text = TextViewFormatter.format(state.amount, state.country)
                tabView.setTabList(
                    ThemeCountries.countries().map { country -> country.title }
                )
                tabView.setSelectedTab(
                    ThemeCountries.countries().indexOf(state.country)
                )
                moreText.text = "${state.country.title} 테마 더보기"
                // The themes shown are the entities of the Loaded state, for the country it names.
                listAdapter.setItems(state.entities)
            }
        }
    }
}
