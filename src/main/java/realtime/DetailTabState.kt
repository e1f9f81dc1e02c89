package realtime

import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.model.data.detail.DetailTabBuilderImpl
import com.torlavia.stockplus.model.data.detail.DetailTabType
import com.torlavia.stockplus.model.data.detail.StockDetailGroupTab

import java.util.ArrayList
import java.util.HashMap
import o.SettingStore
import com.torlavia.stockplus.model.data.detail.DetailTabBuilder

class DetailTabState(pathRelativizer: SettingStore) {
	val builder: DetailTabBuilder = DetailTabBuilderImpl(pathRelativizer)
	var selectedIndex = -1
	val childTabByType = HashMap<DetailTabType, DetailChildTab?>()
	val groupTabs = ArrayList<StockDetailGroupTab>()

	init {
		selectedIndex = -1
		childTabByType.clear()
		groupTabs.clear()
	}

	/**
	 * [index] 그룹 탭에서 기억된 childTab의 위치를 반환한다.
	 * 기억된 childTab이 없으면 첫 childTab을 기억하고 0을 반환한다.
	 */
	fun indexOfChildTab(index: Int): Int {
		// A negative index means no group tab is selected, so 0 is returned without touching the
		// map.
		if (index < 0) return 0

		val tabType = groupTabs[index].type
		val detailChildTab = childTabByType[tabType]
		if (detailChildTab != null) {
			var foundIndex =
				groupTabs[index].childTabList.indexOfFirst { it.detailChildTab == detailChildTab }
			// A remembered child tab that this group no longer lists falls back to position 0.
			if (foundIndex < 0 || foundIndex >= groupTabs[index].childTabList.size) foundIndex = 0
			return foundIndex
		}
		// The first visit to a group remembers its first child tab; an empty childTabList throws
		// here.
		childTabByType[tabType] = groupTabs[index].childTabList[0].detailChildTab
		return 0
	}

	/**
	 * 현재 선택한 탭의 type이 QUOTE면서 selected된 childTabType이 차트가 아닌 경우
	 */
	fun isQuoteNotChart(): Boolean {
		// Any out-of-range index or empty list inside is caught and reported as false.
		return runCatching {
			// This may record a default child tab for the selected group as a side effect.
			val childTab = groupTabs[selectedIndex].childTabList[indexOfChildTab(selectedIndex)].detailChildTab
			groupTabs[selectedIndex].type == DetailTabType.QUOTE && childTab != DetailChildTab.CHART
		}.getOrNull() ?: false
	}

	/**
	 * 선택된 groupTab의 childTab 종류 반환, 실패 시 null
	 */
	fun selectedChildTab(): DetailChildTab? {
		// A selectedIndex of -1 or past the end yields null instead of throwing.
		return runCatching {
			groupTabs[selectedIndex].childTabList[indexOfChildTab(selectedIndex)].detailChildTab
		}.getOrNull()
	}

	/**
	 * 선택된 groupTab 반환, 실패 시 null
	 */
	fun selectedGroupTab(): StockDetailGroupTab? {
		return runCatching {
			groupTabs[selectedIndex]
		}.getOrNull()
	}
}
