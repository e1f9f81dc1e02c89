/*
 * Reply to ChangePinPhase1Request: ChangePinCertificate entries under certs and Base64-converted
 * plain bytes, alongside the base result code and message.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.Base64Converter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonAdapter;

import lombok.Getter;

@Getter
public class ChangePinPhase1Response extends BaseResponse2 {
	@ColumnName("certs")
	private ChangePinCertificate[] certificates;
	@ColumnName("plain")
	@JsonAdapter(Base64Converter.class)
	private byte[] plain;
}
