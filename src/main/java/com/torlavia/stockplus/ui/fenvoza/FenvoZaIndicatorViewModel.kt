/*
 * Backs a searchable list of chart indicators grouped into sections. initialize builds a button
 * tag for each indicator in the state's bundle, stores them per section in allGroups, and then
 * runs applyQuery. applyQuery filters them into filteredGroups and publishes a flattened
 * section-then-tags list, plus list and empty-message visibilities, through LiveData. The chart
 * button callbacks change the settings or bundle held in state and then call load again with the
 * last query, so the selection marks and buttons are rebuilt under the same filter. selectedInfo
 * hands an indicator and its current settings to whatever observes it.
 */
package com.torlavia.stockplus.ui.fenvoza

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.utils.HangulUtils
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import common.AnalyticsLogger
import common.ChartButtonListener
import o.ChartCommonButtonTag
import common.FenvoZaListItem
import common.FenvoZaState
import app.FenvoZaGroupItem as SectionItem
import common.ToastUtil as ToastHelper
import javax.inject.Inject

class FenvoZaIndicatorViewModel @Inject constructor() : ViewModel(), ChartButtonListener {
    /**
     * Section headers in display order; a header's position decides which builder fills its tags
     * in load.
     */
    private val sectionItems = arrayListOf<SectionItem>()
    /**
     * Every tag per section, unfiltered; mutableMapOf keeps insertion order, so sections stay in
     * header order.
     */
    private val allGroups = mutableMapOf<SectionItem, List<ChartCommonButtonTag>>()
    /**
     * The subset of allGroups matching the current query, in the same section order; sections with
     * no match are left out.
     */
    private val filteredGroups = mutableMapOf<SectionItem, List<ChartCommonButtonTag>>()
    /**
     * Kept so load can reapply the same filter after a toggle or add/remove.
     */
    private var lastQuery: String? = null
    private var collectJob: Job? = null
    private var initialized = false
    private var pendingQuery: String? = null

    var state: FenvoZaState? = null

    /** 목록 콘텐츠 영역 visibility */
    @JvmField
    val listVisibility = MutableLiveData<Int>(View.VISIBLE)

    /** 검색 결과 빈 화면 visibility */
    val emptyVisibility = MutableLiveData<Int>(View.GONE)
    /** The empty message's visibility, under the name the indicator layout's binding reads. */
    @JvmField val messageVisibility: MutableLiveData<Int> = emptyVisibility

    /** 섹션과 그 아이템들을 차례로 펼친 리스트 */
    val flatItems = MutableLiveData<List<FenvoZaListItem>>()

    val extraItems = MutableLiveData<List<FenvoZaListItem>>()

    val pendingCount = MutableLiveData<Int>()

    /** 지표 설정 요청 (chartInfo, 현재 설정값) */
    val selectedInfo = MutableLiveData<Pair<SubChartBundle.ChartInfo, List<SettingInfo>?>>()

    /**
     * Before load has run, the query is only stored in pendingQuery and nothing is filtered or
     * published. Otherwise any running filter job is cancelled first, so an older query cannot
     * publish over a newer one.
     */
    fun applyQuery(query: String?) {
        if (!initialized) {
            pendingQuery = query
            return
        }
        pendingQuery = null
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            filteredGroups.clear()

            // A null or empty query shows every section unchanged.
            if (!query.isNullOrEmpty()) {
                filteredGroups.clear()

                // The query is matched against the space-stripped title in three ways: through the
                // initial-sound form built with the query's isChoSungList, through the plain
                // title, and through the plain initial-sound form. Each comparison is
                // case-insensitive by uppercasing both sides.
                val isChoSungList = HangulUtils.getIsChoSungList(query)

                allGroups.forEach { (sectionItem, tags) ->
                    val matchedTags = tags.filter { tag ->
                        val title = tag.title.replace(" ", "")
                        val searchedInitialSound = HangulUtils.getHangulInitialSound(title, isChoSungList)
                        val initialSound = HangulUtils.getHangulInitialSound(title)

                        searchedInitialSound.uppercase(Locale.getDefault()).contains(query.uppercase(Locale.getDefault())) ||
                                title.uppercase(Locale.getDefault()).contains(query.uppercase(Locale.getDefault())) ||
                                initialSound.uppercase(Locale.getDefault()).contains(query.uppercase(Locale.getDefault()))
                    }
                    // Only sections with at least one match are kept, so a query that matches
                    // nothing leaves filteredGroups empty and shows the empty message.
                    if (matchedTags.isNotEmpty()) filteredGroups[sectionItem] = matchedTags
                }
            } else {
                filteredGroups.putAll(allGroups)
            }

            rebuildFlatList()
            updateEmptyState()
        }
        lastQuery = query
    }

    fun initialize(state: FenvoZaState) {
        load(state, null)
    }

    /**
     * Rebuilds every section and tag from state on each call, so tag flags always reflect the
     * current settings and bundle.
     */
    private fun load(state: FenvoZaState, query: String?) {
        this.state = state

        // mutableSetOf keeps insertion order, so the keys come out as OVERLAY, STRENGTH,
        // ADDITIONAL, ETC. The order of these adds must match the index branches below.
        val sectionKeySet = mutableSetOf<FenvoZaSectionKey>()

        sectionKeySet.add(FenvoZaSectionKey.OVERLAY)
        sectionKeySet.add(FenvoZaSectionKey.STRENGTH)
        sectionKeySet.add(FenvoZaSectionKey.ADDITIONAL)
        sectionKeySet.add(FenvoZaSectionKey.ETC)

        // With no foi items, only three sections remain and index 3 is never reached.
        if (state.bundle.foiItems.isEmpty()) sectionKeySet.remove(FenvoZaSectionKey.ETC)

        sectionItems.clear()
        sectionItems.addAll(sectionKeySet.map { SectionItem(it.title) })

        // The builder is picked by position, not by key. For example, a fifth section would hit
        // the else branch and throw.
        sectionItems.forEachIndexed { index, sectionItem ->
            allGroups[sectionItem] = when (index) {
                0 -> buildOverlayTags(state)
                1 -> buildStrengthTags(state)
                2 -> buildAdditionalTags(state)
                3 -> buildEtcTags(state)
                else -> throw IllegalArgumentException("invalid index")
            }
        }

        initialized = true

        applyQuery(query)
    }

    private fun buildOverlayTags(state: FenvoZaState) = state.bundle.overlayItems.mapIndexed { index, info ->
        createTag(
            FenvoZaSectionKey.OVERLAY,
            info,
            isLast = index == state.bundle.overlayItems.lastIndex,
        )
    }

    private fun buildStrengthTags(state: FenvoZaState) = state.bundle.strengthItems.mapIndexed { index, info ->
        createTag(
            FenvoZaSectionKey.STRENGTH,
            info,
            isLast = index == state.bundle.strengthItems.lastIndex,
        )
    }

    private fun buildAdditionalTags(state: FenvoZaState) = state.bundle.additionalItems.mapIndexed { index, info ->
        createTag(
            FenvoZaSectionKey.ADDITIONAL,
            info,
            isLast = index == state.bundle.additionalItems.lastIndex,
        )
    }

    private fun buildEtcTags(state: FenvoZaState) = state.bundle.foiItems.mapIndexed { index, info ->
        createTag(
            FenvoZaSectionKey.ETC,
            info,
            isLast = index == state.bundle.foiItems.lastIndex,
        )
    }

    /**
     * Example: for three overlay items, isLast is true only at index 2, so only the third tag
     * hides its bottom divider.
     */
    private fun createTag(key: FenvoZaSectionKey, info: SubChartBundle.ChartInfo, isLast: Boolean): ChartCommonButtonTag {
        return ChartCommonButtonTag(key, info).apply {
            // Selected when the current settings already hold this indicator's key; false if state
            // is not set yet.
            selected = state?.fenvoZa?.containsSettingKey(info.key) ?: false
            title = info.title
            // The divider is shown only for indicators that have a default setting.
            dividerVisibility = if (info.defaultSetting.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            bottomVisibility = if (!isLast) View.VISIBLE else View.GONE
            // NOT_SUPPORT hides all multiple buttons, ORIGINAL offers only add, and COPIED offers
            // remove and copy.
            when (info.multipleType) {
                SubChartBundle.ChartInfo.MultipleType.NOT_SUPPORT -> {
                    addVisibility = View.GONE; removeVisibility = View.GONE; copyVisibility = View.GONE
                }
                SubChartBundle.ChartInfo.MultipleType.ORIGINAL -> {
                    addVisibility = View.VISIBLE; removeVisibility = View.GONE; copyVisibility = View.GONE
                }
                SubChartBundle.ChartInfo.MultipleType.COPIED -> {
                    addVisibility = View.GONE; removeVisibility = View.VISIBLE; copyVisibility = View.VISIBLE
                }
                else -> Unit
            }
        }
    }

    override fun onToggle(tag: ChartCommonButtonTag) {
        val s = state ?: return
        s.fenvoZa.toggleSettingKey(tag.info.key)
        // tag still carries the selection from before the toggle, so a tag that was unselected
        // logs "선택".
        AnalyticsLogger.logEvent("종목상세_시세_차트_설정",
            "차트설정_지표선택",
            tag.title,
            (if (!tag.selected) "선택" else "선택취소"))
        load(s, lastQuery)
    }

    override fun onAddMultiple(tag: ChartCommonButtonTag) {
        val s = state ?: return
        val bundle = s.bundle
        val info = tag.info
        when (info.multipleType) {
            SubChartBundle.ChartInfo.MultipleType.ORIGINAL -> {
                // A false result from adding with a limit of 5 shows the maximum-5 toast and
                // returns before reload, so the list is unchanged.
                if (!bundle.addMultipleChartKey(info, 5)) {
                    ToastHelper.show(R.string.comparison_chart_max_5); return
                }
                AnalyticsLogger.logEvent("종목상세_시세_차트_설정",
                    "차트설정_지표중복추가",
                     tag.title)
            }
            // A copied indicator's add action removes it from both the settings and the bundle.
            SubChartBundle.ChartInfo.MultipleType.COPIED -> {
                s.fenvoZa.removeSettingKey(info.key)
                bundle.removeMultipleChartKey(info)
                AnalyticsLogger.logEvent("종목상세_시세_차트_설정",
                    "차트설정_지표중복삭제",
                    tag.title)
            }
            else -> return
        }
        load(s, lastQuery)
    }

    override fun onInfoClick(tag: ChartCommonButtonTag) {
        val s = state ?: return
        val info = tag.info
        // Null when the settings hold no entry for this key.
        val params = s.fenvoZa.currentSettings[info.key]
        selectedInfo.value = info to params
        AnalyticsLogger.logEvent("종목상세_시세_차트_설정",
            "차트설정_지표설정",
            tag.title)
    }

    private fun updateEmptyState() {
        // The two visibilities are always opposite: the list when any section matched, otherwise
        // the empty message.
        listVisibility.value = if (filteredGroups.isNotEmpty()) View.VISIBLE else View.GONE
        emptyVisibility.value = if (filteredGroups.isNotEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Example: two sections with 2 and 1 matching tags give five items: header, tag, tag, header,
     * tag.
     */
    private fun rebuildFlatList() {
        val items = ArrayList<FenvoZaListItem>()
        filteredGroups.forEach { (section, tags) ->
            items.add(section)
            items.addAll(tags)
        }
        flatItems.value = items
    }
}
