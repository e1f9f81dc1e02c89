package com.torlavia.stockplus.model.data.fundamental;

import o.Exposed;
import o.JsonField;

/**
 * One fundamental factor of a stock: its type, value and date, with the sector benchmark value and
 * the stock's rank among the compared companies.
 */
public class FundamentalFactorData {

	@JsonField(value = "code")
	@Exposed
	private String code;

	@JsonField(value = "shortCode")
	@Exposed
	private String shortCode;

	@JsonField(value = "koreanName")
	@Exposed
	private String koreanName;

	@JsonField(value = "factorType")
	@Exposed
	private String factorType;

	@JsonField(value = "value")
	@Exposed
	private Double value;

	@JsonField(value = "date")
	@Exposed
	private String date;

	@JsonField(value = "benchmarkValue")
	@Exposed
	private Double benchmarkValue;

	@JsonField(value = "sizeOfTarget")
	@Exposed
	private Integer sizeOfTarget;

	@JsonField(value = "rank")
	@Exposed
	private Integer rank;

	@JsonField(value = "isComparable")
	@Exposed
	private boolean isComparable;

	public String getCode() {
		return code;
	}

	public String getShortCode() {
		return shortCode;
	}

	public String getKoreanName() {
		return koreanName;
	}

	public String getFactorType() {
		return factorType;
	}

	/** The factor type as a constant, or null when the name is none of them. */
	public FactorType getFactorTypeEnum() {
		if (factorType == null) {
			return null;
		}
		for (FactorType type : FactorType.values()) {
			if (type.name().equals(factorType)) {
				return type;
			}
		}
		return null;
	}

	public Double getValue() {
		return value;
	}

	public String getDate() {
		return date;
	}

	public Double getBenchmarkValue() {
		return benchmarkValue;
	}

	public Integer getSizeOfTarget() {
		return sizeOfTarget;
	}

	public Integer getRank() {
		return rank;
	}

	public boolean isComparable() {
		return isComparable;
	}
}
