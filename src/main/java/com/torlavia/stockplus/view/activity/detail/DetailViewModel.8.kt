package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType
import com.torlavia.stockplus.ui.chart.MiniChartView
import com.torlavia.stockplus.ui.chartanalysis.CheckableTwoButtonDialogFragment
import com.torlavia.stockplus.ui.detail.dialog.MarketAlarmStockBottomsheetViewModel
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import realtime.AssetItem
import common.BaseViewModel
import realtime.DetailState
import o.EventSubscriber

public class DetailViewModel : BaseViewModel() {

	companion object {
		@JvmStatic
		public fun updateAssetItem(
			model: DetailViewModel,
			customInfoIndex: AssetItem,
		) {
			// The update runs in viewModelScope, so it is cancelled when this view model is
			// cleared and is not awaited by the caller.
			model.viewModelScope.launch {
				customInfoUpdate(customInfoIndex, model)
			}
		}
	}

	@EventSubscriber
	public fun onEvent(event: MiniChartView.MiniChartUpdateRequestEvent) {
		// The false flag is passed along with every mini chart update request; the event carries
		// only the target.
		updateMiniChart(event.target, false)
	}

	/**
	 * A group or item index of -1 marks that nothing is chosen, which holds for the default empty
	 * lists.
	 */
	data class DropDownAssetMenuUiState private constructor(val groupList: List<DetailDropdownAssetLayout.DropDownAssetGroup> = emptyList() , val groupItemIndex: Int = (-1) , val itemList: List<AssetItem> = emptyList() , val selectItemIndex: Int = (-1))

	@JvmField
	public val stateFlow: Flow<DetailState>

	public enum class ChartAnalysisBreakawayState private constructor() {
		Idle, Doing, Done

}
	public enum class ChartAnalysisBreakawayType private constructor() {
		Breakaway, Deactivation

}
	public sealed interface UiEvent {
		/**
		 * isHide is a var, so changing it after the event is sent alters its equality and hash.
		 */
		public data class OnChangedStatusFloating public constructor(public var isHide: Boolean = false) : UiEvent

		public data class StartGptFloatingAnimation public constructor(public var text: String) : UiEvent

		// Singleton event with identity-style equality and a fixed text and hash.
		public object EmptyEvent : UiEvent {
			override fun toString(): String = "BuiltInFictitiousFunctionClassFactory"

			/**
			 * Any EmptyEvent equals any other, so a flow that drops repeated equal values would
			 * drop a second EmptyEvent sent in a row.
			 */
			override fun equals(other: Any?): Boolean = this === other || other is EmptyEvent

			override fun hashCode(): Int = 655013207
		}

		public data class LaunchSimpleTrade(val orderData: DetailViewModel.OrderData) : UiEvent

		public data class FloatingSlideUpAndDownAnimation(val isDown: Boolean) : UiEvent

		public data class UpdatePriceSimpleTrade(val price: Double) : UiEvent

		public data class AlarmState(val items: List<MarketAlarmStockBottomsheetViewModel.MarketAlarmItem.Item> , val isCrix: Boolean) : UiEvent

		public data class ShowSimpleTradeTooltipAnim(val initAnimate: Boolean) : UiEvent

		public data class ChartAnalysisBreakdown(val dialog: CheckableTwoButtonDialogFragment) : UiEvent

		public data class ShowFollowHelpBottomSheet(val hashTag: String) : UiEvent

		public data class ShowBottomSheetForUsaRealTimeTicketGuide(val hasTicket: Boolean) : UiEvent

}
	/**
	 * scoreChange is private yet still takes part in equals, hashCode and toString, since it is a
	 * data class constructor property.
	 */
	public data class FundamentalDiagnosis public constructor(val fundamentalScoreType: FundamentalScoreType , val score: Int, private val scoreChange: Int) {
}
}
