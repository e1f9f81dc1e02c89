/*
 * Lookup tables that map enum ordinals to small case numbers for switch statements over
 * SubChartBundle.ChartInfo.MultipleType and Validators1.ItemType. Each array is sized to its
 * enum's values() length, and a constant that is not listed keeps the default 0. Every assignment
 * is wrapped in a NoSuchFieldError catch, so a constant missing at run time leaves its slot at 0
 * instead of failing class initialization.
 */
package o;

import fcl.garnetec.setting.SubChartBundle;

final class ValidatorsSwitchMap {
	/**
	 * Maps NOT_SUPPORT, ORIGINAL and COPIED to 1, 2 and 3; for example, if ORIGINAL has ordinal 1,
	 * then entry 1 holds 2.
	 */
	static final int[] $SwitchMap$fcl$garnetec$setting$SubChartBundle$ChartInfo$MultipleType = new int[SubChartBundle.ChartInfo.MultipleType.values().length];
	static final int[] $SwitchMap$o$Validators1$ItemType;

	static {
		try {
			$SwitchMap$fcl$garnetec$setting$SubChartBundle$ChartInfo$MultipleType[SubChartBundle.ChartInfo.MultipleType.NOT_SUPPORT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$fcl$garnetec$setting$SubChartBundle$ChartInfo$MultipleType[SubChartBundle.ChartInfo.MultipleType.ORIGINAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$fcl$garnetec$setting$SubChartBundle$ChartInfo$MultipleType[SubChartBundle.ChartInfo.MultipleType.COPIED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		// Allocated inside the static block after the first table is filled; FIRST through EIGHTH
		// map to 1 through 8.
		$SwitchMap$o$Validators1$ItemType = new int[Validators1.ItemType.values().length];
		try {
			$SwitchMap$o$Validators1$ItemType[Validators1.ItemType.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$o$Validators1$ItemType[Validators1.ItemType.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$o$Validators1$ItemType[Validators1.ItemType.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$o$Validators1$ItemType[Validators1.ItemType.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$o$Validators1$ItemType[Validators1.ItemType.FIFTH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$o$Validators1$ItemType[Validators1.ItemType.SIXTH.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$o$Validators1$ItemType[Validators1.ItemType.SEVENTH.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$o$Validators1$ItemType[Validators1.ItemType.EIGHTH.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}

}
