/*
 * Declares the closed set of events a screen accepts: singleton objects for events without values
 * and data classes for events that carry values.
 */
package ui

/**
 * Being sealed, its implementations are fixed at compile time to this module and package, so a
 * when over ScreenEvent can be exhaustive without an else branch.
 */
sealed interface ScreenEvent {
	/**
	 * toString returns a fixed string rather than the object's name, and hashCode a constant;
	 * equals stays identity-based, which suits a singleton.
	 */
	object PlainEvent : ScreenEvent {
		override fun toString(): String = "updateCustomInfoIndex"
		override fun hashCode(): Int = -745135832
	}
	object SimpleEvent : ScreenEvent {
		override fun toString(): String = "setIconSize"
		override fun hashCode(): Int = 285525112
	}
	object NullaryEvent : ScreenEvent {
		override fun toString(): String = "UserApiClientshippingAddresses2"
		override fun hashCode(): Int = -1125662703
	}
	object BareEvent : ScreenEvent {
		override fun toString(): String = "unshareCollision"
		override fun hashCode(): Int = -37666061
	}
	object EmptyEvent : ScreenEvent {
		override fun toString(): String = "isValidPerfMetric"
		override fun hashCode(): Int = 1212337945
	}
	data class SetInvestmentLevelImage(val url: String?) : ScreenEvent
	/**
	 * Data-class equality compares imagePaths element by element, so events with equal text and
	 * equal path lists are equal.
	 */
	data class SetAttachmentItems(val text: String, val imagePaths: List<String>) : ScreenEvent
	object BlankEvent : ScreenEvent {
		override fun toString(): String = "ProtoBufTypeBuilder"
		override fun hashCode(): Int = 74453201
	}
	data class SetAssetChartImage(val url: String, val assetKey: String) : ScreenEvent
	data class SetPostTagFilter(val assetKey: String?, val assetName: String?) : ScreenEvent
	data class OnChangedAppBarOffset(val offset: Int, val range: Int) : ScreenEvent
	data class OnChangedWebVisible(val isVisible: Boolean) : ScreenEvent
	data class OnChangedTextSize(val level: Int) : ScreenEvent
	/** The screen is asked to close. */
	object CLOSE : ScreenEvent
	/** The screen is asked to reload what it shows. */
	object REFRESH : ScreenEvent
}
