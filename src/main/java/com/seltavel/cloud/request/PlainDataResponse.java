/*
 * Response adding one Base64-converted plain byte array, which has no ColumnName, to the base
 * result fields.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.Base64Converter;
import com.seltavel.cloud.converters.JsonAdapter;

import lombok.Getter;

@Getter
public class PlainDataResponse extends BaseResponse2 {
	@JsonAdapter(Base64Converter.class)
	private byte[] plain;
}
