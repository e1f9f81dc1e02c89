/*
 * Models each row of the investment recommendation screen as one subtype of a sealed class. Each
 * subtype carries its own data and passes a fixed view type to the base constructor, so code that
 * reads viewType can choose a layout and then cast to the matching subtype.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import chart.ChartMiningData
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry

/**
 * The type is set only through the subtype constructors, so every instance of one subtype reports
 * the same view type.
 */
sealed class InvestmentRecommendUiState(val type: ViewType) {
    /** The row's view type, as the adapter and the screen's state updates read it. */
    val viewType: ViewType get() = type

    data class StockPlusPick(
        val posts: List<PostEntity>
    ) : InvestmentRecommendUiState(type = ViewType.PlusPick)

    data class ThemeDashboard(
        val currentThemeCountry: ThemeCountry,
        val themeList: List<ThemeEntity>,
        val themeUpdateTime: Long
    ) : InvestmentRecommendUiState(type = ViewType.Theme) {
        companion object {
            @JvmStatic
            fun create(
                country: ThemeCountry,
                list: List<ThemeEntity>,
                updateTime: Long
            ) = ThemeDashboard(
                currentThemeCountry = country,
                themeList = list,
                themeUpdateTime = updateTime
            )
        }
    }

    /**
     * The data is nullable, so this row can exist before chart data is available.
     */
    data class AiChartAnalysis(
        val chartMiningData: ChartMiningData?
    ) : InvestmentRecommendUiState(type = ViewType.AiChartAnalysis)

    /** The popular search keywords row. */
    data class PopularItems(
        val items: List<PopularKeywordItem>
    ) : InvestmentRecommendUiState(type = ViewType.PopularItems)

    /** The recommendation row; a null or hidden section shows nothing. */
    data class Recommend(
        val section: shared.RecommendSection?
    ) : InvestmentRecommendUiState(type = ViewType.Recommend)

    /**
     * Each constant is used by exactly one subtype, so a new row needs both a new subtype and a
     * new constant.
     */
    enum class ViewType {
        PlusPick,
        Theme,
        AiChartAnalysis,
        PopularItems,
        Recommend
    }
}
