/*
 * Reply to GetCertificateRequest: CertificateDetail entries under certs and a plain byte array
 * converted by Base64Converter, besides the base result code and message.
 */
package com.seltavel.cloud.request;

import com.seltavel.cloud.converters.Base64Converter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonAdapter;

import lombok.Getter;

@Getter
public class GetCertificateResponse extends BaseResponse2 {
	@ColumnName("certs")
	private CertificateDetail[] certificates;
	@ColumnName("plain")
	@JsonAdapter(Base64Converter.class)
	private byte[] plain;
}
