/*
 * Holds one dated factor value with a flag for consolidated figures; baseDate is kept as a string
 * and value as a double, with no parsing or checks.
 */
package com.torlavia.stockplus.model.data.fundamental;

import o.Exposed;
import o.JsonField;

public class FundamentalFactorBaseData {

	@JsonField(value = "isConsolidated")
	@Exposed
	private boolean isConsolidated;

	@JsonField(value = "baseDate")
	@Exposed
	private String baseDate;

	@JsonField(value = "value")
	@Exposed
	private double value;

	/**
	 * Named as is plus the field name, following the bean pattern for booleans.
	 */
	public boolean isIsConsolidated() {
		return isConsolidated;
	}

	public void setIsConsolidated(boolean isConsolidated) {
		this.isConsolidated = isConsolidated;
	}

	public String getBaseDate() {
		return baseDate;
	}

	public void setBaseDate(String baseDate) {
		this.baseDate = baseDate;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "FundamentalFactorBaseData{" +
				"isConsolidated = '" + isConsolidated + '\'' +
				",baseDate = '" + baseDate + '\'' +
				",value = '" + value + '\'' +
				"}";
	}
}
