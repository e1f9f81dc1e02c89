/*
 * Result code and message that the response classes here extend, read through Lombok getters.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.ColumnName;

import lombok.Getter;

@Getter
public class BaseResponse2 {
	@ColumnName("result_code")
	private int resultCode;
	@ColumnName("result_message")
	private String resultMessage;
}
