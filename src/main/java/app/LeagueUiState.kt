/*
 * Defines the states a league view can be in. Empty has no data, Toggle carries an enabled flag,
 * and Ranking holds ranking rows plus a position, name and change, along with lists of names,
 * tags, changes, ids, values and infos. LeagueItem is one row made of display strings and a
 * Change. Empty, Toggle and Ranking replace the default toString with fixed label text that does
 * not match the field names.
 */
package app

import com.torlavia.stockplus.core.model.quotation.Change
import fcl.garnetec.ValueInfo

sealed interface LeagueUiState {

	object Empty : LeagueUiState {
		/**
		 * Every Empty compares equal to any other Empty. A constant hashCode keeps equals and
		 * hashCode consistent.
		 */
		override fun toString(): String = "BuiltInFictitiousFunctionClassFactory"

		override fun equals(other: Any?): Boolean = other is Empty

		override fun hashCode(): Int = -588279350
	}

	data class Toggle(
		val enabled: Boolean = false,
	) : LeagueUiState {
		/**
		 * This replaces the data class's generated toString, so the printed label differs from the
		 * property name.
		 */
		override fun toString(): String = "isValidPerfMetric(isCompatVectorFromResourcesEnabled=$enabled)"
	}

	/**
	 * Every field has a default, so Ranking() gives position 0, name "-" and Change.UNKNOWN with
	 * empty lists, and it is visible.
	 */
	data class Ranking(
		val rankings: List<LeagueItem> = emptyList(),
		val visible: Boolean = true,
		val position: Int = 0,
		val name: String = "-",
		val change: Change = Change.UNKNOWN,
		val names: List<String> = emptyList(),
		val tags: List<String> = emptyList(),
		val changes: List<Change> = emptyList(),
		val ids: List<Long> = emptyList(),
		val values: List<Double> = emptyList(),
		val infos: List<ValueInfo> = emptyList(),
	) : LeagueUiState {
		override fun toString(): String =
			"isCompatVectorFromResourcesEnabled(updateCustomInfoIndex=$rankings" +
				", isValidPerfMetric=$visible" +
				", UserApiClientshippingAddresses1=$position" +
				", setIconSize=$name" +
				", unshareCollision=$change" +
				", ProtoBufTypeBuilder=$names" +
				", isCompatVectorFromResourcesEnabled=$tags" +
				", findIgnoreUnknownProperties=$changes" +
				", UserApiClientshippingAddresses2=$ids" +
				", BuiltInFictitiousFunctionClassFactory=$values" +
				", OverwritingInputMerger=$infos)"
	}

	/**
	 * nameAndRank and earningRate are display strings, while earningChange is kept as a Change
	 * value.
	 */
	data class LeagueItem(
		val nameAndRank: String,
		val earningRate: String,
		val earningChange: Change,
	)
}
