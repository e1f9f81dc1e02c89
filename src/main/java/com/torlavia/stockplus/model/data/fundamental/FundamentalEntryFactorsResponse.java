/*
 * Holds a factor list together with a minimum and a maximum value sent alongside it; nothing here
 * compares the bounds or checks the list's values against them.
 */
package com.torlavia.stockplus.model.data.fundamental;

import java.util.List;

import o.JsonField;

/**
 * 펀더멘털 분석 결과의 factors 에 대한 응답 모델
 */
public class FundamentalEntryFactorsResponse {

	@JsonField(value = "minimumValue")
	private float minimumValue;

	/**
	 * The key is matched exactly as spelled, so the field's key and the payload must change
	 * together.
	 */
	@JsonField(value = "maximimValue")
	private float maximimValue;

	@JsonField(value = "data")
	private List<FundamentalFactorData> data = null;

	public float getMinimumValue() {
		return minimumValue;
	}

	public void setMinimumValue(float minimumValue) {
		this.minimumValue = minimumValue;
	}

	public float getMaximimValue() {
		return maximimValue;
	}

	public void setMaximimValue(float maximimValue) {
		this.maximimValue = maximimValue;
	}

	public List<FundamentalFactorData> getData() {
		return data;
	}

	public void setData(List<FundamentalFactorData> data) {
		this.data = data;
	}
}
